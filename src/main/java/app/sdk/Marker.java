/*
 * Declares an empty marker interface with no members.
 */
package app.sdk;

public interface Marker {}
