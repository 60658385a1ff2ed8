/*
 * Serializes a Short through kotlinx.serialization as the primitive kind "kotlin.Short", using one
 * shared instance and one shared descriptor.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer {
   public static final ShortSerializer instance = new ShortSerializer();
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeShort();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed with shortValue, so an Int of 70000 is written as
      // 4464, which is 70000 minus 65536. A value that is not a Number throws ClassCastException.
      short shortValue = ((Number)value).shortValue();
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeShort(shortValue);
   }
}
