/*
 * Returns the serializer held in Ai2.a on every call.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return Ai2.a;
    }
}
