package app.sdk;

/**
 * Marker interface without members.
 */
public interface EmptyMarker13 {
}
