/*
 * Serializes a wallet card barcode object as a three-element structure of label, number and
 * barcode format, each nullable. The static descriptor fixes the element names and indices, and
 * childSerializers gives one serializer per index. deserialize reads the elements in any order
 * while recording which ones appeared, and serialize always writes all three in index order.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletCardBarcodeSerializer implements PluginSerializer {
    public static final WalletCardBarcodeSerializer INSTANCE = new WalletCardBarcodeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; the 3
        // matches the three elements added below.
        PluginGeneratedSerialDescriptor barcodeDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.wallet.model.WalletCardBarcodeDto", INSTANCE, 3);
        // The order of addition sets the indices: barcode_label is 0, barcode_number is 1 and
        // card_barcode_format is 2.
        barcodeDescriptor.addElement("barcode_label", false);
        barcodeDescriptor.l(new FieldNumberAnnotation(1, 3));
        barcodeDescriptor.addElement("barcode_number", false);
        barcodeDescriptor.l(new FieldNumberAnnotation(2, 3));
        StringUtils3.addAnnotatedElement(barcodeDescriptor, "card_barcode_format", false, 3);
        descriptor = barcodeDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] typeSerializers = WalletCardBarcodeDto.CHILD_SERIALIZERS;
        TextSerializer text = TextSerializer.INSTANCE;
        // The array order must match the element indices. All three serializers are wrapped as
        // nullable, and the format at position 2 uses the serializer the DTO provides.
        return new KSerializer[]{HandlerFactory.nullable(text), HandlerFactory.nullable(text), HandlerFactory.nullable(typeSerializers[2])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.a(serialDesc);
        KSerializer[] typeSerializers = WalletCardBarcodeDto.CHILD_SERIALIZERS;
        String barcodeLabel = null;
        int mask = 0;
        String barcodeNumber = null;
        BarcodeFormat cardBarcodeFormat = null;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            // A value of -1 marks the end of the structure.
            if (index == -1) {
                break;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index outside 0 to 2 stops decoding with UnknownIndexException.
                        throw new UnknownIndexException(index);
                    } else {
                        cardBarcodeFormat = (BarcodeFormat) input.decodeNullableElement(serialDesc, 2, typeSerializers[2], cardBarcodeFormat);
                        // Each mask bit records a decoded element: 1 for the label, 2 for the
                        // number and 4 for the format. For example, input containing only
                        // barcode_number ends with mask 2 and the other two fields null.
                        mask |= 4;
                    }
                } else {
                    barcodeNumber = (String) input.decodeNullableElement(serialDesc, 1, TextSerializer.INSTANCE, barcodeNumber);
                    mask |= 2;
                }
            } else {
                barcodeLabel = (String) input.decodeNullableElement(serialDesc, 0, TextSerializer.INSTANCE, barcodeLabel);
                mask |= 1;
            }
        }
        input.endStructure(serialDesc);
        // The mask is passed to the constructor along with the three values; any element never
        // seen stays null.
        return new WalletCardBarcodeDto(mask, barcodeLabel, barcodeNumber, cardBarcodeFormat);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletCardBarcodeDto walletCardBarcodeDto = (WalletCardBarcodeDto) value;
        SerialDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.a(serialDesc);
        WalletCardBarcodeDtoCompanion companion = WalletCardBarcodeDto.Companion;
        TextSerializer text = TextSerializer.INSTANCE;
        // Every element is written through encodeNullableElement, null or not, and endStructure
        // then closes the object.
        output.encodeNullableElement(serialDesc, 0, text, walletCardBarcodeDto.barcodeLabel);
        output.encodeNullableElement(serialDesc, 1, text, walletCardBarcodeDto.barcodeNumber);
        output.encodeNullableElement(serialDesc, 2, WalletCardBarcodeDto.CHILD_SERIALIZERS[2], walletCardBarcodeDto.cardBarcodeFormat);
        output.endStructure(serialDesc);
    }
}
