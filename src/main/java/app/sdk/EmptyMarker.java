/*
 * Interface with no members; implementing it adds only a type.
 */
package app.sdk;

public interface EmptyMarker {}
