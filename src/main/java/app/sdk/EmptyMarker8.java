/*
 * Declares an interface with no members, usable only as a type marker.
 */
package app.sdk;

public interface EmptyMarker8 {
}
