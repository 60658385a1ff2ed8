/*
 * Supplies the shared EnableBiometricsEventPropsSerializer instance as this type's KSerializer.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return EnableBiometricsEventPropsSerializer.INSTANCE;
    }
}
