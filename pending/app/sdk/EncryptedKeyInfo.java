/*
 * Pairs an algorithm identifier with an octet-string payload, built either from values or read
 * from a sequence, and encodes both back as a DER sequence in that order.
 */
package app.sdk;

public final class EncryptedKeyInfo extends Asn1Object {
    public final AlgorithmIdentifier algorithm;
    public final Asn1OctetString payload;

    public EncryptedKeyInfo(AlgorithmIdentifier algorithmIdentifier, byte[] bytes) {
        this.algorithm = algorithmIdentifier;
        this.payload = new DerOctetString(ArrayCopier.copy(bytes));
    }

    public EncryptedKeyInfo(Asn1Sequence asn1Sequence) {
        // Expects the algorithm at index 0 and the payload at index 1, the same order
        // toASN1Primitive writes them.
        this.algorithm = AlgorithmIdentifier.getInstance(asn1Sequence.getObjectAt(0));
        this.payload = Asn1OctetString.getInstance(asn1Sequence.getObjectAt(1));
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(this.algorithm);
        vector.add(this.payload);
        DerSequence sequence = new DerSequence(vector);
        // Body length is not computed yet
        sequence.bodyLength = -1;
        return sequence;
    }
}
