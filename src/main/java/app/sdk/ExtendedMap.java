/*
 * Map type, marked as a Kotlin mapped type, that adds a no-argument getValue accessor.
 */
package app.sdk;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    V getValue();
}
