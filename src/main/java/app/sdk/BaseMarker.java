package app.sdk;

/**
 * Marker for the app's value, event and item types; it declares no members.
 */
public interface BaseMarker {
}
