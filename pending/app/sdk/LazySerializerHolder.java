/*
 * Returns the serializer held by a shared lazy holder, cast to KSerializer.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) ((LazyHolder) SerializableModel.cachedSerializer).getValue();
    }
}
