/*
 * kotlinx.serialization serializer for WalletCardNoteResponseDto, a structure with one nullable
 * string element named message. One descriptor built in the static block serves both deserialize
 * and serialize, and childSerializers lists a nullable String serializer for that element.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletCardNoteResponseDtoSerializer implements GeneratedSerializer {
    public static final WalletCardNoteResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor constructor takes it as
        // an argument.
        WalletCardNoteResponseDtoSerializer walletCardNoteResponseDtoSerializer = new WalletCardNoteResponseDtoSerializer();
        INSTANCE = walletCardNoteResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardNoteResponseDto", walletCardNoteResponseDtoSerializer, 1);
        // The element is registered as not optional, and the descriptor was declared with exactly
        // one element.
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.l(new ElementAnnotation(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ObjectHolder2.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.getClass();
        String str = null;
        boolean zDecodeNullableSerializableElement = true;
        int i = 0;
        // Elements are read until decodeElementIndex returns -1. Index 0 is message, and any other
        // index throws UnknownFieldException.
        while (zDecodeNullableSerializableElement) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                zDecodeNullableSerializableElement = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed back in, so a repeated message key decodes again
                // from the last value. i becomes 1 once message is read and stays 0 if the input
                // had none.
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The seen-field mask and the message, which may be null, go to the DTO constructor; it
        // receives 0 and null when message was absent.
        return new WalletCardNoteResponseDto(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WalletCardNoteResponseDto value = (WalletCardNoteResponseDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // message is handed to the encoder even when it is null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.message);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty serializer array is returned.
        return EmptySerializers.typeParametersSerializers;
    }
}
