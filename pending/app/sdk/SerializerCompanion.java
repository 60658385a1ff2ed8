package app.sdk;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single serializer instance for layer card configs.
 */
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return LayerCardConfigSerializer.INSTANCE;
    }
}
