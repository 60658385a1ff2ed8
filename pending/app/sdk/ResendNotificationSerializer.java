/*
 * kotlinx.serialization serializer for ResendNotification, a structure with one element, parent,
 * encoded with GiftsResourceIdSerializer. The descriptor is built once in the static initializer
 * and shared by every call. Deserializing loops over element indices until the decoder signals the
 * end, rejects any index other than 0, and passes a presence mask plus the parent to the
 * constructor. Serializing writes parent at index 0 and then closes the structure.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ResendNotificationSerializer implements GeneratedClassSerializer {
   public static final ResendNotificationSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ResendNotificationSerializer instance = new ResendNotificationSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.GiftsResource.Id.ResendNotification", instance, 1);
      // The false argument marks parent as not optional in the descriptor.
      generated.addElement("parent", false);
      generated.m(new ResourcePathAnnotation("resend-notification", 0));
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{GiftsResourceIdSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ResendNotificationSerializer.descriptor;
      StructureDecoder structure = decoder.a(descriptor);
      structure.getClass();
      boolean reading = true;
      // Bit 0 is set once parent has been read; if the input has no parent, the constructor
      // receives 0 and null.
      int seenMask = 0;
      GiftsResourceId parent = null;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownElementException(index);
            }

            parent = (GiftsResourceId) structure.decodeSerializableElement(descriptor, 0, GiftsResourceIdSerializer.INSTANCE, parent);
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // endStructure must follow the last element read so the decoder can finish this structure.
      structure.endStructure(descriptor);
      return new ResendNotification(seenMask, parent);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ResendNotification notification = (ResendNotification) value;
      NullChecks.checkNotNullParameter(encoder, "encoder");
      NullChecks.checkNotNullParameter(notification, "value");
      SerialDescriptor descriptor = ResendNotificationSerializer.descriptor;
      StructureEncoder structure = encoder.a(descriptor);
      structure.encodeSerializableElement(descriptor, 0, GiftsResourceIdSerializer.INSTANCE, notification.parent);
      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Empty, because there are no type parameters to serialize.
      return EmptySerializers.EMPTY_SERIALIZERS;
   }
}
