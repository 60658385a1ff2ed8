/*
 * ASN.1 set that writes its elements under tag 49 (0x31, the DER SET tag). It reports its encoded
 * length as the sum of its elements' primitive lengths plus 4.
 */
package app.sdk;

public final class SequenceValue extends Asn1Set {
    public SequenceValue(Asn1Encodable element) {
        super(element);
    }

    public SequenceValue(Asn1EncodableVector j, boolean z) {
        super(j, z);
    }

    public SequenceValue(boolean z, Asn1Encodable[] elements) {
        super(z, elements);
    }

    @Override
    public final void encode(Selection out, boolean z) {
        out.writeEncodedElements(z, 49, this.elements);
    }

    @Override
    public final int encodedLength() {
        Asn1Encodable[] elements = this.elements;
        int i = 0;
        for (Asn1Encodable element : elements) {
            i += element.toAsn1Primitive().encodedLength();
        }
        // A fixed 4 is added to the element total, so two elements of 3 bytes each give 10.
        return i + 4;
    }
}
