/*
 * Serializer for WalletCardThemeDto with four nullable string elements, uid, image, key_color and
 * text_color, in that index order. The static block builds the descriptor once, and
 * childSerializers gives one nullable string serializer per index. deserialize reads elements in
 * whatever order the decoder reports and tracks which arrived in a bitmask. serialize writes all
 * four in index order.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletCardThemeDtoSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor refers to it, so both are created together here.
     */
    public static final WalletCardThemeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WalletCardThemeDtoSerializer walletCardThemeDtoSerializer = new WalletCardThemeDtoSerializer();
        INSTANCE = walletCardThemeDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardThemeDto", walletCardThemeDtoSerializer, 4);
        // Each element is added as non-optional, and each pushAnnotation call attaches to the
        // element added just before it.
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementAnnotation(1, 3));
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementAnnotation(2, 3));
        DescriptorHelpers.addAnnotatedElement(pluginGeneratedSerialDescriptor, "key_color", false, 3);
        DescriptorHelpers.addAnnotatedElement(pluginGeneratedSerialDescriptor, "text_color", false, 4);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, listed in index order 0 to 3.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{HandlerFactory.nullable(stringSerializer), HandlerFactory.nullable(stringSerializer), HandlerFactory.nullable(stringSerializer), HandlerFactory.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i3;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        boolean z = true;
        int i4 = 0;
        while (z) {
            // The decoder reports the next element index, and -1 ends the loop, so elements may
            // arrive in any order or be absent.
            int iDecodeElementIndex = input.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, strDecodeStringElement);
                // Each element sets its own bit: uid 1, image 2, key_color 4, text_color 8. For
                // example, with only uid and text_color present the mask is 9.
                i4 |= 1;
            } else if (iDecodeElementIndex == 1) {
                strDecodeStringElement2 = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, strDecodeStringElement2);
                i4 |= 2;
            } else if (iDecodeElementIndex == 2) {
                strDecodeStringElement3 = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, strDecodeStringElement3);
                i4 |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                strDecodeStringElement4 = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, strDecodeStringElement4);
                i3 = i4 | 8;
                i4 = i3;
            }
        }
        // Closes the structure before the object is built, so the decoder sees the read as
        // complete.
        input.endStructure(descriptor2);
        // Constructor order is uid, the presence mask, then image, key_color and text_color;
        // absent elements stay null.
        return new WalletCardThemeDto(strDecodeStringElement, i4, strDecodeStringElement2, strDecodeStringElement3, strDecodeStringElement4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WalletCardThemeDto value = (WalletCardThemeDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null values are still written through the nullable element call rather than skipped.
        output.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.uid);
        output.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.image);
        output.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.keyColor);
        output.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.textColor);
        output.endStructure(descriptor2);
    }
}
