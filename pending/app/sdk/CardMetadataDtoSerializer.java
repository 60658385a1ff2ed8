/*
 * Serializer for CardMetadataDto, which has twelve nullable string fields. A static block builds a
 * single shared instance and a descriptor that lists the fields by their snake_case wire names in
 * a fixed order. deserialize reads elements in whatever order the decoder gives them and records
 * which ones it saw in a bitmask. serialize writes all twelve fields in descriptor order. The
 * element indexes used in childSerializers, deserialize and serialize must match the descriptor's
 * element order.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CardMetadataDtoSerializer implements PluginGeneratedSerializer {
    /**
     * Shared instance. It is created in the static block before the descriptor, because the
     * descriptor constructor takes this serializer as an argument.
     */
    public static final CardMetadataDtoSerializer INSTANCE;
    /**
     * Built once in the static block and returned by every call to getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        CardMetadataDtoSerializer cardMetadataDtoSerializer = new CardMetadataDtoSerializer();
        INSTANCE = cardMetadataDtoSerializer;
        // The third argument, 12, is the element count. It must match the twelve elements
        // registered below and the twelve child serializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.CardMetadataDto", cardMetadataDtoSerializer, 12);
        // The first two elements are registered through direct calls and the other ten through
        // DescriptorHelper.addAnnotatedElement. Each passes false, and each annotation number is
        // one more than the element's zero-based index, so sku_uid is element 0 with annotation 1.
        pluginGeneratedSerialDescriptor.k("sku_uid", false);
        pluginGeneratedSerialDescriptor.l(new ElementAnnotation(1, 3));
        pluginGeneratedSerialDescriptor.k("sku_display_name", false);
        pluginGeneratedSerialDescriptor.l(new ElementAnnotation(2, 3));
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "card_label", false, 3);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "card_logo", false, 4);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "expiry", false, 5);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "expiry_format", false, 6);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "status", false, 7);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "how_to_use", false, 8);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "merchant_terms", false, 9);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "notes", false, 10);
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "default_sku_id", false, 11);
        // activated_at is the last element, index 11. Its annotation number 12 sits one above that
        // index.
        DescriptorHelper.addAnnotatedElement(pluginGeneratedSerialDescriptor, "activated_at", false, 12);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        UtilKt utilKt = UtilKt.INSTANCE;
        // One nullable wrapper around UtilKt.INSTANCE for each element, in descriptor order. Index
        // n in this array serves element n.
        return new KSerializer[]{ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt), ScreenNavigatorLegacy.nullable(utilKt)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        // Opens the structure. It is closed by endStructure once the decoder reports that no
        // elements are left.
        Decoder2 composite = decoder.a(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        // Bitmask of the elements that were present, where bit n is set when element n is decoded.
        // If only sku_uid and status arrive, i is 1 | 64 = 65. The DTO constructor receives this
        // mask as its first argument.
        int i = 0;
        while (true) {
            // The decoder picks the order. -1 means no more elements, and any index from 0 to 11
            // maps to one field.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    composite.endStructure(serialDescriptor);
                    // Fields that never appeared stay null, and their bits stay clear in i.
                    return new CardMetadataDto(i, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12);
                case 0:
                    // The current value is passed in as the previous value. If an element appears
                    // twice, the later decode replaces the earlier one and the bit is simply set
                    // again.
                    str = (String) composite.decodeNullableElement(serialDescriptor, 0, UtilKt.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) composite.decodeNullableElement(serialDescriptor, 1, UtilKt.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) composite.decodeNullableElement(serialDescriptor, 2, UtilKt.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) composite.decodeNullableElement(serialDescriptor, 3, UtilKt.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) composite.decodeNullableElement(serialDescriptor, 4, UtilKt.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) composite.decodeNullableElement(serialDescriptor, 5, UtilKt.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) composite.decodeNullableElement(serialDescriptor, 6, UtilKt.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str8 = (String) composite.decodeNullableElement(serialDescriptor, 7, UtilKt.INSTANCE, str8);
                    i |= 128;
                    break;
                case 8:
                    str9 = (String) composite.decodeNullableElement(serialDescriptor, 8, UtilKt.INSTANCE, str9);
                    i |= 256;
                    break;
                case 9:
                    str10 = (String) composite.decodeNullableElement(serialDescriptor, 9, UtilKt.INSTANCE, str10);
                    i |= 512;
                    break;
                case 10:
                    str11 = (String) composite.decodeNullableElement(serialDescriptor, 10, UtilKt.INSTANCE, str11);
                    i |= 1024;
                    break;
                case 11:
                    str12 = (String) composite.decodeNullableElement(serialDescriptor, 11, UtilKt.INSTANCE, str12);
                    i |= 2048;
                    break;
                default:
                    // Any index outside -1 to 11 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a CardMetadataDto, otherwise the cast throws.
        CardMetadataDto dto = (CardMetadataDto) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        Encoder2 composite = encoder.a(serialDescriptor);
        UtilKt utilKt = UtilKt.INSTANCE;
        // Each field goes through encodeNullableElement, so null values are handed to the encoder
        // as well. Indexes 0 to 11 follow the descriptor order.
        composite.encodeNullableElement(serialDescriptor, 0, utilKt, dto.skuUid);
        composite.encodeNullableElement(serialDescriptor, 1, utilKt, dto.skuDisplayName);
        composite.encodeNullableElement(serialDescriptor, 2, utilKt, dto.cardLabel);
        composite.encodeNullableElement(serialDescriptor, 3, utilKt, dto.cardLogo);
        composite.encodeNullableElement(serialDescriptor, 4, utilKt, dto.expiry);
        composite.encodeNullableElement(serialDescriptor, 5, utilKt, dto.expiryFormat);
        composite.encodeNullableElement(serialDescriptor, 6, utilKt, dto.status);
        composite.encodeNullableElement(serialDescriptor, 7, utilKt, dto.howToUse);
        composite.encodeNullableElement(serialDescriptor, 8, utilKt, dto.merchantTerms);
        composite.encodeNullableElement(serialDescriptor, 9, utilKt, dto.notes);
        composite.encodeNullableElement(serialDescriptor, 10, utilKt, dto.defaultSkuId);
        composite.encodeNullableElement(serialDescriptor, 11, utilKt, dto.activatedAt);
        // Closes the structure opened by encoder.a.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CardMetadataDto has no type parameters, so there are no parameter serializers.
        return EmptySerializers.EMPTY;
    }
}
