/*
 * Builds a two-element DER sequence from firstElement followed by taggedElement wrapped in a
 * TargetSpec.
 */
package app.sdk;

public final class PaymentRequestBuilder extends Asn1Object {
    public EncodableElement firstElement;
    public Asn1Primitive taggedElement;

    @Override
    public final Asn1Primitive build() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(firstElement);
        vector.add(new TargetSpec(true, 0, taggedElement, 0));
        DerSequence sequence = new DerSequence(vector);
        sequence.encodedLength = -1;
        return sequence;
    }
}
