/*
 * Marker interface with no members. A type is identified only by implementing it.
 */
package app.sdk;

public interface EmptyTag {}
