/*
 * Marker subtype of PageEvent that declares no members of its own.
 */
package app.sdk;

public interface StateMarker extends PageEvent {
}
