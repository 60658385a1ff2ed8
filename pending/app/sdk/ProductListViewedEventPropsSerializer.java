package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for a structure with one required int field, total_product_list_count, at index 0.
 */
public final class ProductListViewedEventPropsSerializer implements PluginSerializer {
   public static final ProductListViewedEventPropsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ProductListViewedEventPropsSerializer serializer = new ProductListViewedEventPropsSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.analytics.event.ProductListViewedEventProps", serializer, 1);
      generated.addElement("total_product_list_count", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{PrimitiveSerializers.intSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      StructureDecoder reader = decoder.beginStructure(desc);
      boolean reading = true;
      // seen is a bitmask of the fields read. Bit 0 set means the count was present, which lets
      // the constructor reject input where it is missing.
      int seen = 0;
      int count = 0;

      while (reading) {
         int index = reader.nextElementIndex(desc);
         // -1 ends the structure. Any index other than 0 is an error.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldError(index);
            }

            count = reader.readInt(desc, 0);
            seen = 1;
         } else {
            reading = false;
         }
      }

      reader.endStructure(desc);
      return new ProductListViewedEventProps(seen, count);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProductListViewedEventProps props = (ProductListViewedEventProps)value;
      Checks.notNullParam(encoder, "encoder");
      Checks.notNullParam(props, "value");
      SerialDescriptor desc = descriptor;
      StructureEncoder writer = encoder.beginStructure(desc);
      // The count is always written, since the field is not optional.
      writer.writeInt(0, props.totalProductListCount, desc);
      writer.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY;
   }
}
