/*
 * Converts a card-features record to and from a structured format through the
 * kotlinx.serialization encoder and decoder interfaces. A descriptor is built once and lists ten
 * named elements at indices 0 to 9. childSerializers, deserialize and serialize all depend on that
 * same index order. Every element is nullable: element 2 uses the component serializer, element 7
 * the layer-config serializer, and the rest the primitive serializer. Decoding collects whichever
 * elements arrive plus a bitmask of the indices seen, and encoding writes them back in index
 * order, leaving out two of them when they are null.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CardFeaturesDtoSerializer implements PluginSerializer {
    /**
     * Built once in the static block below and returned by getDescriptor; it is shared by every
     * encode and decode call.
     */
    private static final SerialDescriptor descriptor;
    public static final CardFeaturesDtoSerializer INSTANCE = new CardFeaturesDtoSerializer();

    static {
        // Static initializers run in textual order, so INSTANCE already exists here and the
        // descriptor gets a non-null serializer reference. The name string and the element count
        // of 10 must stay in step with the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.CardFeaturesDto", INSTANCE, 10);
        // Element names are added in index order, and that position is the index used by
        // decodeElementIndex and the encode calls. Inserting or reordering a name shifts every
        // later index.
        pluginGeneratedSerialDescriptor.addElement("supports_balance_check", false);
        pluginGeneratedSerialDescriptor.l(new SerialAnnotation(1, 3));
        pluginGeneratedSerialDescriptor.addElement("supports_apple_wallet_export", false);
        pluginGeneratedSerialDescriptor.l(new SerialAnnotation(2, 3));
        // Only elements 2 and 7, URL autocomplete and layer configuration, are added with true
        // here. These are the same two elements that serialize omits when they are null.
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "balance_check_url_autocomplete", true, 3);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "supports_transaction_history", false, 4);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "is_number_external", false, 5);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "is_scheme_card", false, 6);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "is_swap_card", false, 7);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "layer_configuration", true, 8);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "is_expired", false, 9);
        StringUtils3.addOptionalElement(pluginGeneratedSerialDescriptor, "is_donation", false, 10);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        PrimitiveSerializers primitiveSerializers = PrimitiveSerializers.INSTANCE;
        // Array position must equal element index. Position 2 uses the component serializer,
        // position 7 the layer-config serializer, and every entry is wrapped as nullable, so a
        // JSON null is accepted for any field.
        return new KSerializer[]{JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(ComponentSerializers.INSTANCE), JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(LayerCardConfigSerializer.INSTANCE), JsonUtils2.nullable(primitiveSerializers), JsonUtils2.nullable(primitiveSerializers)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Boolean balanceCheckResult;
        LayerCardConfig layerConfigurationResult;
        ComponentIds urlAutocompleteResult;
        Boolean numberExternalResult;
        Boolean transactionHistoryResult;
        Boolean walletExportResult;
        Boolean swapCardResult;
        Boolean schemeCardResult;
        Boolean expiredResult;
        int updatedMask;
        Boolean donationResult;
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element is read through this structure decoder, and it must be closed with
        // endStructure once the loop finishes.
        StructureDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // getClass() throws NullPointerException if beginStructure returned null, so this fails
        // before any element is read.
        compositeDecoderBeginStructure.getClass();
        // Each field starts as null, so an element missing from the input stays null. mask records
        // which indices actually appeared.
        Boolean balanceCheck = null;
        int mask = 0;
        Boolean numberExternal = null;
        ComponentIds urlAutocomplete = null;
        Boolean transactionHistory = null;
        Boolean walletExport = null;
        Boolean swapCard = null;
        Boolean schemeCard = null;
        LayerCardConfig layerConfiguration = null;
        Boolean expired = null;
        Boolean donation = null;
        boolean decoding = true;
        while (true) {
            if (decoding) {
                // Returns the index of the next element present in the input, or -1 when the
                // structure is exhausted. The loop keeps running until -1 arrives.
                int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The previous value is passed back in, so a repeated key overwrites it.
                        // The mask bit is set with OR, so it stays set unchanged.
                        balanceCheck = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, PrimitiveSerializers.INSTANCE, balanceCheck);
                        // Bit n marks element n as present. For example, input holding only
                        // elements 0 and 8 gives mask 1 | 256 = 257.
                        updatedMask = mask | 1;
                        mask = updatedMask;
                        break;
                    case 1:
                        walletExport = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, PrimitiveSerializers.INSTANCE, walletExport);
                        updatedMask = mask | 2;
                        mask = updatedMask;
                        break;
                    case 2:
                        urlAutocomplete = (ComponentIds) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, ComponentSerializers.INSTANCE, urlAutocomplete);
                        updatedMask = mask | 4;
                        mask = updatedMask;
                        break;
                    case 3:
                        transactionHistory = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, PrimitiveSerializers.INSTANCE, transactionHistory);
                        updatedMask = mask | 8;
                        mask = updatedMask;
                        break;
                    case 4:
                        numberExternal = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, PrimitiveSerializers.INSTANCE, numberExternal);
                        updatedMask = mask | 16;
                        mask = updatedMask;
                        break;
                    case 5:
                        schemeCard = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, PrimitiveSerializers.INSTANCE, schemeCard);
                        updatedMask = mask | 32;
                        mask = updatedMask;
                        break;
                    case 6:
                        swapCard = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, PrimitiveSerializers.INSTANCE, swapCard);
                        updatedMask = mask | 64;
                        mask = updatedMask;
                        break;
                    case 7:
                        layerConfiguration = (LayerCardConfig) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, LayerCardConfigSerializer.INSTANCE, layerConfiguration);
                        updatedMask = mask | 128;
                        mask = updatedMask;
                        break;
                    case 8:
                        expired = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, PrimitiveSerializers.INSTANCE, expired);
                        updatedMask = mask | 256;
                        mask = updatedMask;
                        break;
                    case 9:
                        donation = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, PrimitiveSerializers.INSTANCE, donation);
                        updatedMask = mask | 512;
                        mask = updatedMask;
                        break;
                    default:
                        // Any index outside 0 to 9 throws, so endStructure is never reached for
                        // that input.
                        throw new UnknownIndexException(index);
                }
            } else {
                // Runs once after -1 arrives. It copies the decoded fields out and then leaves the
                // loop.
                balanceCheckResult = balanceCheck;
                layerConfigurationResult = layerConfiguration;
                urlAutocompleteResult = urlAutocomplete;
                numberExternalResult = numberExternal;
                transactionHistoryResult = transactionHistory;
                walletExportResult = walletExport;
                swapCardResult = swapCard;
                schemeCardResult = schemeCard;
                expiredResult = expired;
                donationResult = donation;
                break;
            }
        }
        // Closes the structure only after every element has been consumed. It must come before
        // building the result so the decoder finishes this object first.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The constructor takes the presence mask first, then the fields in element-index order
        // (0, 1, 2, ... 9). This differs from the order of the local declarations above.
        return new CardFeaturesDto(mask, balanceCheckResult, walletExportResult, urlAutocompleteResult, transactionHistoryResult, numberExternalResult, schemeCardResult, swapCardResult, layerConfigurationResult, expiredResult, donationResult);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        // A value of any other type throws ClassCastException here, before the null checks run.
        CardFeaturesDto value = (CardFeaturesDto) o;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        PrimitiveSerializers primitiveSerializers = PrimitiveSerializers.INSTANCE;
        // Elements 0, 1, 3, 4, 5, 6, 8 and 9 are always written, with a null value encoded as null
        // rather than omitted.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, primitiveSerializers, value.supportsBalanceCheck);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, primitiveSerializers, value.supportsAppleWalletExport);
        // Element 2 is written only when the encoder says defaults should be encoded or the field
        // is non-null. Otherwise a null URL autocomplete is left out of the output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.balanceCheckUrlAutocomplete != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, ComponentSerializers.INSTANCE, value.balanceCheckUrlAutocomplete);
        }
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, primitiveSerializers, value.supportsTransactionHistory);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, primitiveSerializers, value.numberExternal);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, primitiveSerializers, value.schemeCard);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, primitiveSerializers, value.swapCard);
        // Same rule as element 2: a null layer configuration is omitted unless the encoder asks
        // for defaults.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.layerConfiguration != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, LayerCardConfigSerializer.INSTANCE, value.layerConfiguration);
        }
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, primitiveSerializers, value.expired);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, primitiveSerializers, value.donation);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The record has no type parameters, so no serializers are supplied for them.
        return EmptySerializers.EMPTY;
    }
}
