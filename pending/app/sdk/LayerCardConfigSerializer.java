/*
 * Serializes and deserializes LayerCardConfiguration with kotlinx.serialization through a single
 * descriptor of four elements: three strings and a boolean, all nullable. serialize writes all
 * four values in index order, nulls included. deserialize reads elements in whatever order the
 * decoder yields them and records which indexes were seen in a bit mask. It passes that mask with
 * the values to the LayerCardConfiguration constructor. The descriptor is built once in the static
 * initializer and shared by both directions.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LayerCardConfigSerializer implements GeneratedSerializer {
    public static final LayerCardConfigSerializer INSTANCE = new LayerCardConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here. The
        // element count of 4 must match the elements added below, whose order fixes indexes 0 to
        // 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.LayerCardConfigurationDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("default_product_code", false);
        pluginGeneratedSerialDescriptor.l(new ElementTag(1, 3));
        pluginGeneratedSerialDescriptor.k("default_product_theme_code", false);
        pluginGeneratedSerialDescriptor.l(new ElementTag(2, 3));
        DescriptorHelpers.addTaggedElement(pluginGeneratedSerialDescriptor, "default_sku_uid", false, 3);
        DescriptorHelpers.addTaggedElement(pluginGeneratedSerialDescriptor, "is_layer", false, 4);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the element indexes: three nullable strings for indexes 0 to
        // 2, then a nullable boolean for index 3.
        return new KSerializer[]{HandlerFactory.nullable(stringSerializer), HandlerFactory.nullable(stringSerializer), HandlerFactory.nullable(stringSerializer), HandlerFactory.nullable(PrimitiveSerializers.BOOLEAN)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(serialDescriptor);
        // getClass throws NullPointerException if the decoder returned no composite decoder.
        composite.getClass();
        boolean reading = true;
        // i gathers one bit for each element seen: 1, 2, 4 and 8 for indexes 0 to 3.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed in, so a repeated index is decoded with what was
                // read before.
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // If the input holds only default_product_code and is_layer, i ends as 1 | 8 = 9
                // and the other two strings stay null.
                i |= 1;
            } else if (index == 1) {
                str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (index == 2) {
                str3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                if (index != 3) {
                    // An index outside 0 to 3 stops deserialization with UnknownFieldException,
                    // and endStructure is never reached.
                    throw new UnknownFieldException(index);
                }
                bool = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, PrimitiveSerializers.BOOLEAN, bool);
                i |= 8;
            }
        }
        // The structure is closed only after the loop has seen -1.
        composite.endStructure(serialDescriptor);
        return new LayerCardConfiguration(i, str, str2, str3, bool);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LayerCardConfiguration value = (LayerCardConfiguration) obj;
        NullChecks.checkParameter(encoder, "encoder");
        // Both arguments are null-checked before anything is written.
        NullChecks.checkParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nulls are encoded as well, so every element is written each time, in index order.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.productCode);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.productThemeCode);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.skuUid);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, PrimitiveSerializers.BOOLEAN, value.isLayer);
        composite.endStructure(serialDescriptor);
    }
}
