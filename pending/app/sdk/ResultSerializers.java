/*
 * Serializer lookup that always returns the shared ProductAddedEventSerializer instance.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class ResultSerializers {
    public final KSerializer serializer() {
        return ProductAddedEventSerializer.INSTANCE;
    }
}
