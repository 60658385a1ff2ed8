/*
 * Encodes and decodes CommonProps with kotlinx.serialization as a structure of two string fields,
 * server_region and store. One descriptor, built in the static block, is shared by every method,
 * and its element order fixes indices 0 and 1. deserialize walks the element indices the decoder
 * reports and records in a bitmask which fields it saw; it passes that mask to the CommonProps
 * constructor. serialize writes both fields in index order.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegionPropsSerializer implements GeneratedSerializer {
    public static final RegionPropsSerializer INSTANCE = new RegionPropsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.analytics.event.CommonProps", INSTANCE, 2);
        // server_region is marked required and store optional, and the order of these two calls
        // sets element indices 0 and 1.
        generatedDescriptor.addElement("server_region", false);
        generatedDescriptor.addElement("store", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same string serializer serves both elements, listed in descriptor order.
        StringSerializer ktypes = StringSerializer.INSTANCE;
        return new KSerializer[]{ktypes, ktypes};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean subDecode = true;
        // Bitmask of fields read: bit 1 for server_region and bit 2 for store, so input with only
        // server_region yields 1 and input with both yields 3.
        int i = 0;
        String serverRegion = null;
        String store = null;
        SerialDescriptor descriptor = RegionPropsSerializer.descriptor;
        CompositeDecoder queryContextCompositeDecoderDecoder = decoder.beginStructure(descriptor);
        queryContextCompositeDecoderDecoder.getClass();
        while (subDecode) {
            int elementIndex = queryContextCompositeDecoderDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (elementIndex == -1) {
                subDecode = false;
            } else if (elementIndex == 0) {
                serverRegion = queryContextCompositeDecoderDecoder.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                store = queryContextCompositeDecoderDecoder.decodeStringElement(descriptor, 1);
                i |= 2;
            } else {
                // Any index outside 0 and 1 aborts decoding.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // endStructure runs after the loop has consumed every element, before the object is built.
        queryContextCompositeDecoderDecoder.endStructure(descriptor);
        return new CommonProps(i, serverRegion, store);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommonProps obj = (CommonProps) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor descriptor = RegionPropsSerializer.descriptor;
        CompositeEncoder queryContextCompositeEncoderEncoder = encoder.beginStructure(descriptor);
        // Both fields are written every time, including the optional store.
        queryContextCompositeEncoderEncoder.encodeStringElement(descriptor, 0, obj.serverRegion);
        queryContextCompositeEncoderEncoder.encodeStringElement(descriptor, 1, obj.store);
        queryContextCompositeEncoderEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
