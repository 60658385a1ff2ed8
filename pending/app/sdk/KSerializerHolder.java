/*
 * Hands out the shared SuccessStatusSerializer instance, the same object on every call.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class KSerializerHolder {

    public final KSerializer serializer() {
        return SuccessStatusSerializer.INSTANCE;
    }
}
