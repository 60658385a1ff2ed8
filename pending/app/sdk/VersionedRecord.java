/*
 * ASN.1 structure holding a version integer, a count and an algorithm identifier, encoded as a DER
 * sequence in that order. The sequence constructor reads elements 0, 1 and 2 by position.
 */
package app.sdk;

public final class VersionedRecord extends Asn1Object {
    public final AlgorithmIdentifier algorithm;
    public final int count;
    public final Asn1Integer version;

    public VersionedRecord(int i, AlgorithmIdentifier algorithmIdentifier) {
        // Records built from fields always carry version 0.
        this.version = new Asn1Integer(0L);
        this.count = i;
        this.algorithm = algorithmIdentifier;
    }

    /**
     * Returns an existing record as is, builds one from i after Asn1Sequence.toSequence, or
     * returns null for null input.
     */
    public static VersionedRecord fromObject(Asn1Encodable i) {
        if (i instanceof VersionedRecord) {
            return (VersionedRecord) i;
        }
        if (i != null) {
            return new VersionedRecord(Asn1Sequence.toSequence(i));
        }
        return null;
    }

    @Override // app.sdk.Asn1Object
    public final Asn1Primitive toAsn1Primitive() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector((byte) 0, 0);
        asn1EncodableVector.add(this.version);
        asn1EncodableVector.add(new Asn1Integer(this.count));
        asn1EncodableVector.add(this.algorithm);
        DerSequence derSequence = new DerSequence(asn1EncodableVector);
        derSequence.bodyLength = -1;
        return derSequence;
    }

    public VersionedRecord(Asn1Sequence asn1Sequence) {
        this.version = Asn1Integer.toInteger(asn1Sequence.getObjectAt(0));
        // intValueExact throws if the encoded count does not fit in an int, instead of truncating
        // it.
        this.count = Asn1Integer.toInteger(asn1Sequence.getObjectAt(1)).intValueExact();
        this.algorithm = AlgorithmIdentifier.fromObject(asn1Sequence.getObjectAt(2));
    }
}
