/*
 * Companion accessor that returns the shared ProductListViewedEventPropsSerializer instance.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return ProductListViewedEventPropsSerializer.instance;
    }
}
