/*
 * kotlinx.serialization serializer for WalletCardBalanceDto, which holds seven optional, nullable
 * string fields. The static block builds the descriptor once with each element's serial name.
 * deserialize reads elements in any order into locals and records which ones appeared in a bit
 * mask passed to the DTO constructor. serialize writes a field only when it is non-null or the
 * encoder asks for defaults. Element indices 0 to 6 tie the descriptor, childSerializers,
 * deserialize and serialize together, so adding or reordering a field means changing all four in
 * step.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletCardBalanceDtoSerializer implements GeneratedSerializer {
    public static final WalletCardBalanceDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is given it as its
        // owning serializer.
        WalletCardBalanceDtoSerializer walletBalanceDto = new WalletCardBalanceDtoSerializer();
        INSTANCE = walletBalanceDto;
        // The final 7 is the element count and must match the seven elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardBalanceDto", walletBalanceDto, 7);
        // The true flag marks each element optional, so an input that lacks the key leaves that
        // field unread instead of failing.
        pluginGeneratedSerialDescriptor.addElement("value", true);
        // The first two elements get ElementNumber annotations with 1 and 2 through
        // pushAnnotation, which applies to the element just added; addNumberedElement passes 3
        // through 7 for the remaining five.
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementNumber(1, 3));
        pluginGeneratedSerialDescriptor.addElement("balance", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementNumber(2, 3));
        DescriptorHelpers.addNumberedElement(pluginGeneratedSerialDescriptor, "original_balance", true, 3);
        DescriptorHelpers.addNumberedElement(pluginGeneratedSerialDescriptor, "value_currency", true, 4);
        DescriptorHelpers.addNumberedElement(pluginGeneratedSerialDescriptor, "original_balance_currency", true, 5);
        DescriptorHelpers.addNumberedElement(pluginGeneratedSerialDescriptor, "balance_currency", true, 6);
        DescriptorHelpers.addNumberedElement(pluginGeneratedSerialDescriptor, "balance_updated_at", true, 7);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, in descriptor order; the array must keep
        // exactly seven entries.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{JsonUtils2.nullable(stringSerializer), JsonUtils2.nullable(stringSerializer), JsonUtils2.nullable(stringSerializer), JsonUtils2.nullable(stringSerializer), JsonUtils2.nullable(stringSerializer), JsonUtils2.nullable(stringSerializer), JsonUtils2.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WalletCardBalanceDtoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.getClass();
        // bit mask of the elements that were read
        int seenMask = 0;
        String value = null;
        String balance = null;
        String originalBalance = null;
        String valueCurrency = null;
        String originalBalanceCurrency = null;
        String balanceCurrency = null;
        String balanceUpdatedAt = null;
        // The loop ends only when decodeElementIndex returns -1, so elements may arrive in any
        // order and absent ones stay null.
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // Each case passes the local's current value as the previous value and sets
                    // the bit 1 << index; for example, input with only balance and
                    // balance_currency gives a mask of 2 | 32 = 34.
                    value = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
                    seenMask |= 1;
                    continue;
                case 1:
                    balance = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, balance);
                    seenMask |= 2;
                    continue;
                case 2:
                    originalBalance = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, originalBalance);
                    seenMask |= 4;
                    continue;
                case 3:
                    valueCurrency = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, valueCurrency);
                    seenMask |= 8;
                    continue;
                case 4:
                    originalBalanceCurrency = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, originalBalanceCurrency);
                    seenMask |= 16;
                    continue;
                case 5:
                    balanceCurrency = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, balanceCurrency);
                    seenMask |= 32;
                    continue;
                case 6:
                    balanceUpdatedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, balanceUpdatedAt);
                    seenMask |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 means the input and this switch disagree, and
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed only after every element is read; the mask then goes with the
        // values, so the constructor learns which elements were present and not only their values.
        beginStructure.endStructure(descriptor);
        return new WalletCardBalanceDto(seenMask, value, balance, originalBalance, valueCurrency, originalBalanceCurrency, balanceCurrency, balanceUpdatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object data) {
        WalletCardBalanceDto value = (WalletCardBalanceDto) data;
        // A null encoder or value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = WalletCardBalanceDtoSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each field is written only if it is non-null or the encoder asks for default values. By
        // default, a DTO with only balance set writes just element 1, and every null field is left
        // out.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor);
        String str = value.value;
        if (shouldEncodeElementDefault || str != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(descriptor);
        String str2 = value.balance;
        if (shouldEncodeElementDefault2 || str2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(descriptor);
        String str3 = value.originalBalance;
        if (shouldEncodeElementDefault3 || str3 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(descriptor);
        String str4 = value.valueCurrency;
        if (shouldEncodeElementDefault4 || str4 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(descriptor);
        String str5 = value.originalBalanceCurrency;
        if (shouldEncodeElementDefault5 || str5 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str5);
        }
        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(descriptor);
        String str6 = value.balanceCurrency;
        if (shouldEncodeElementDefault6 || str6 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str6);
        }
        boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(descriptor);
        String str7 = value.balanceUpdatedAt;
        if (shouldEncodeElementDefault7 || str7 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str7);
        }
        // The structure is closed after all seven fields have been considered, whether or not any
        // were written.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the array is empty.
        return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
    }
}
