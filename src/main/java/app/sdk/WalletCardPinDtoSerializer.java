/*
 * kotlinx.serialization serializer for WalletCardPinDto, which has two nullable string elements,
 * pin and pin_field_name, tagged with protobuf numbers 1 and 2. The static block builds the shared
 * descriptor when INSTANCE is created. deserialize takes elements in whatever order the decoder
 * gives them and records which ones it saw in a bit mask that goes to the DTO constructor.
 * serialize always writes both elements, in index order.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.protobuf.ProtoNumber;

import kotlin.jvm.internal.Intrinsics;

public final class WalletCardPinDtoSerializer implements GeneratedSerializer {
    public static final WalletCardPinDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indexes 0 and 1, and both are nullable strings, so null values
        // round-trip.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 marks pin as read and bit 1 marks pin_field_name. For example, input holding only
        // pin_field_name ends with seen = 2.
        int seen = 0;
        boolean running = true;
        Object pin = null;
        Object pinFieldName = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The earlier value is passed as the previous value, so a repeated index is
                // decoded again over it instead of being rejected.
                pin = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pin);
                seen |= 1;
            } else if (index == 1) {
                pinFieldName = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pinFieldName);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Absent elements stay null here, and the seen mask passed with them tells the constructor
        // which elements were present.
        return new WalletCardPinDto(seen, (String) pin, (String) pinFieldName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WalletCardPinDto walletCardPinDto = (WalletCardPinDto) obj;
        // The null checks run before beginStructure, so a null argument fails before anything is
        // written.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(walletCardPinDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // These indexes must match the addElement order in the static block.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, walletCardPinDto.pin);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, walletCardPinDto.pinFieldName);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so there are no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The @ProtoNumber(number) annotation the compiler plugin would record on an element. */
    private static ProtoNumber protoNumber(final int number) {
        // Creates the annotation at runtime, and number() returns the captured tag.
        return new ProtoNumber() {
            @Override
            public int number() {
                return number;
            }

            @Override
            public Class<ProtoNumber> annotationType() {
                return ProtoNumber.class;
            }
        };
    }

    static {
        WalletCardPinDtoSerializer walletCardPinDtoSerializer = new WalletCardPinDtoSerializer();
        INSTANCE = walletCardPinDtoSerializer;
        // The 2 is the element count and must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardPinDto", walletCardPinDtoSerializer, 2);
        // false marks the element as not optional, so the descriptor reports it as required.
        pluginGeneratedSerialDescriptor.addElement("pin", false);
        // pushAnnotation attaches to the element added just before it, so each addElement must
        // come before its tag.
        pluginGeneratedSerialDescriptor.pushAnnotation(protoNumber(1));
        pluginGeneratedSerialDescriptor.addElement("pin_field_name", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(protoNumber(2));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
