/*
 * Serializes and deserializes OrderNumberPreview, a structure with a single required element,
 * parent, that OrderNumberSerializer handles. The descriptor is built once in the static
 * initializer and shared by getDescriptor, deserialize and serialize. Element index 0 is the only
 * index any of them accepts or writes.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrderNumberPreviewSerializer implements SerializerWithChildren {
    public static final OrderNumberPreviewSerializer INSTANCE = new OrderNumberPreviewSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when passed
        // here; 1 is the element count.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.GiftsResource.OrderNumber.Preview",
                INSTANCE, 1);
        descriptor1.addElement("parent", false);
        descriptor1.m(new ClassAnnotation("preview", 0));
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{OrderNumberSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        structure.getClass();
        OrderNumber parent = null;
        boolean reading = true;
        int seen = 0;
        // Reads element indexes until -1 signals the end. Index 0 decodes parent, passing the
        // previous value as the prior one when the element repeats; any other index throws
        // UnknownIndexException.
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownIndexException(index);
                }
                parent = (OrderNumber) structure.decodeSerializableElement(serialDescriptor, 0, OrderNumberSerializer.INSTANCE, parent);
                // Bit 0 marks parent as present. seen stays 0 when the input has no parent
                // element, and both values go to the OrderNumberPreview constructor.
                seen = 1;
            }
        }
        structure.endStructure(serialDescriptor);
        return new OrderNumberPreview(seen, parent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderNumberPreview preview = (OrderNumberPreview) value;
        NullChecks.checkParameter(encoder, "encoder");
        NullChecks.checkParameter(preview, "value");
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        // Always writes parent at index 0, matching the single element that deserialize reads
        // back.
        structure.encodeSerializableElement(serialDescriptor, 0, OrderNumberSerializer.INSTANCE, preview.parent);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.empty;
    }
}
