package app.sdk;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface adding no members to KMappedMarker.
 */
public interface CompositeMarker extends KMappedMarker {
}
