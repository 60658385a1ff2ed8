/*
 * Returns the single shared GeneratedSerializer instance as this type's KSerializer.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {

    public final KSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }

}
