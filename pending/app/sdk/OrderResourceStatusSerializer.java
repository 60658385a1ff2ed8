/*
 * Serializes and deserializes a status value whose single optional element, parent, is encoded
 * with OrderResourceSerializer. The descriptor is built once in the static block and shared by
 * every call. deserialize reads elements until the decoder reports the end and records which ones
 * were present. serialize writes parent only when needed.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrderResourceStatusSerializer implements StructSerializer {
   public static final OrderResourceStatusSerializer INSTANCE = new OrderResourceStatusSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor declares exactly one element, so only index 0 is valid when decoding.
      PluginGeneratedSerialDescriptor statusDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.OrderResource.Status", INSTANCE, 1);
      statusDescriptor.k("parent", true);
      statusDescriptor.m(new ElementAnnotation("status", 1));
      descriptor = statusDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order matches element indices: entry 0 serializes parent.
      return new KSerializer[]{OrderResourceSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      ElementDecoder input = decoder.a(serialDesc);
      // Dereferences the structure decoder, so a null result fails here before any element is
      // read.
      input.getClass();
      OrderBody parent = null;
      boolean reading = true;
      int seenMask = 0;

      while (reading) {
         // An index of -1 ends the loop; any index other than 0 or -1 throws
         // UnexpectedElementException.
         int index = input.nextElementIndex(serialDesc);
         if (index != -1) {
            if (index != 0) {
               throw new UnexpectedElementException(index);
            }

            parent = (OrderBody)input.readElement(serialDesc, 0, OrderResourceSerializer.INSTANCE, parent);
            // Marks bit 0 as seen. Example: an input with no elements yields OrderStatus(0, null),
            // and one with parent yields OrderStatus(1, parent).
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // finish must follow the loop so the decoder can close the structure.
      input.finish(serialDesc);
      return new OrderStatus(seenMask, parent);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OrderStatus status = (OrderStatus)value;
      RuntimeHelpers.checkNotNullParameter(encoder, "encoder");
      RuntimeHelpers.checkNotNullParameter(status, "value");
      SerialDescriptor serialDesc = descriptor;
      ElementEncoder output = encoder.a(serialDesc);
      boolean encodeDefaults = output.shouldEncodeDefault(serialDesc);
      OrderBody parent = status.parent;
      // The parent is written only when defaults are encoded or it differs from the default.
      if (encodeDefaults || !RuntimeHelpers.areEqual(parent, new OrderBody(null))) {
         output.writeElement(serialDesc, 0, OrderResourceSerializer.INSTANCE, parent);
      }

      output.finish(serialDesc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY;
   }
}
