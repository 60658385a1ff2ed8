/*
 * Serializer for a wallet card balance response with two nullable string fields, balance and
 * balance_updated_at. The shared descriptor, built at class load, fixes their order as indices 0
 * and 1. Both serialize and deserialize go through a composite encoder or decoder on that
 * descriptor. Decoding records which fields arrived in a bit mask, which is passed to the result's
 * constructor.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletCardBalanceResponseDtoSerializer implements GeneratedSerializer {
    public static final WalletCardBalanceResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WalletCardBalanceResponseDtoSerializer serializer = new WalletCardBalanceResponseDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardBalanceResponseDto", serializer, 2);
        pluginGeneratedSerialDescriptor.k("balance", false);
        pluginGeneratedSerialDescriptor.l(new DefaultValueProvider(1, 2));
        pluginGeneratedSerialDescriptor.k("balance_updated_at", false);
        pluginGeneratedSerialDescriptor.l(new DefaultValueProvider(2, 2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order matches the element indices, and both entries wrap the string serializer
        // as nullable.
        return new KSerializer[]{JsonUtils2.asNullableSerializer(stringSerializer), JsonUtils2.asNullableSerializer(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Decoder2 composite = decoder.a(serialDescriptor);
        composite.getClass();
        String balance = null;
        // Bit 0 is set when balance is read and bit 1 when the update time is read: input with
        // only balance gives mask 1, and input with both fields gives 3.
        int seenMask = 0;
        String updatedAt = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements remain and ends the loop; any index other than 0 or
            // 1 throws an UnknownFieldException.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                balance = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, balance);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                updatedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, updatedAt);
                seenMask |= 2;
            }
        }
        Object obj = balance;
        // endStructure runs after the loop, so the decoder closes the object before the result is
        // built.
        composite.endStructure(serialDescriptor);
        return new WalletCardBalanceResponse(seenMask, (String) obj, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WalletCardBalanceResponse walletCardBalanceResponse = (WalletCardBalanceResponse) obj;
        // Both arguments are null-checked before any output, so a null throws before anything is
        // written.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(walletCardBalanceResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        Encoder2 composite = encoder.a(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Fields are written by index in descriptor order, and a null value goes through the same
        // nullable element call.
        composite.writeNullableSerializableElement(serialDescriptor, 0, stringSerializer, walletCardBalanceResponse.balance);
        composite.writeNullableSerializableElement(serialDescriptor, 1, stringSerializer, walletCardBalanceResponse.balanceUpdatedAt);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty serializer array is returned.
        return EmptySerializers.EMPTY_SERIALIZERS;
    }
}
