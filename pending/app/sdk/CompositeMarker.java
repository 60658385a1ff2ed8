package app.sdk;

/**
 * Marker interface adding no members to MappedMarker.
 */
public interface CompositeMarker extends MappedMarker {
}
