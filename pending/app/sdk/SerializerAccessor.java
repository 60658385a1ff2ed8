/*
 * Returns the shared TypedSerializerImpl instance as the KSerializer for callers.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
   public final KSerializer serializer() {
      return TypedSerializerImpl.INSTANCE;
   }
}
