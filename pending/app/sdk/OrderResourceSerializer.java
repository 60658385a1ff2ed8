/*
 * Serializes OrderBody as a structure with a single optional, nullable string element, orderUrl.
 * Decoding reads element indices until the decoder returns -1 and records presence in a bit mask.
 * Encoding writes the element only when it is non-null or when output.C returns true for the
 * descriptor.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrderResourceSerializer implements GeneratedSerializer {
    public static final OrderResourceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = OrderResourceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.getClass();
        String orderUrl = null;
        int decoding = 1;
        // Bit 0 is set once orderUrl has been read. Input without that element gives mask 0 and a
        // null URL.
        int seenMask = 0;
        while (decoding != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Index 0 is the only element, so any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value already decoded is passed back as the previous value, so a repeated
                // key replaces it.
                orderUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, orderUrl);
                seenMask = 1;
                continue;
            }
            decoding = 0;
        }
        input.endStructure(serialDescriptor);
        return new OrderBody(seenMask, orderUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderBody self = (OrderBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null orderUrl is skipped unless output.C returns true for this descriptor.
        if (output.C(serialDescriptor) || self.orderUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.orderUrl);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JsonUtils2.nullable(StringSerializer.INSTANCE)};
    }

    static {
        OrderResourceSerializer instance = new OrderResourceSerializer();
        INSTANCE = instance;
        // The descriptor declares exactly one element; the true passed to addElement marks
        // orderUrl as optional, matching the mask check on decode.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.OrderResource", instance, 1);
        builder.addElement("orderUrl", true);
        builder.m(new ResourcePath("/order", 1));
        descriptor = builder;
    }
}
