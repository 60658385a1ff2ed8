/*
 * Returns the shared OrderCompletedEventPropsSerializer instance as a KSerializer.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

    public final KSerializer serializer() {
        return OrderCompletedEventPropsSerializer.INSTANCE;
    }
}
