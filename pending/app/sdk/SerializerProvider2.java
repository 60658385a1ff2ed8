/*
 * Returns the shared DataSerializer.INSTANCE as the KSerializer that callers use.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
