/*
 * Converts between this object and an ASN.1 sequence holding a major version, a minor version, key
 * data as an octet string and an algorithm identifier. Both constructors wrap the key bytes in a
 * new GeneratorMatrix. toAsn1Object emits the four parts in the same order the sequence
 * constructor reads them.
 */
package app.sdk;

public final class SequenceHolder extends Asn1Object {
    public final AlgorithmIdentifier extensions;
    public final int majorVersion;
    public final int minorVersion;
    public final GeneratorMatrix keyInfo;

    public SequenceHolder(int i, int i2, GeneratorMatrix keyInfo, AlgorithmIdentifier algorithmIdentifier) {
        this.majorVersion = i;
        this.minorVersion = i2;
        this.keyInfo = new GeneratorMatrix(keyInfo.getMatrix());
        this.extensions = algorithmIdentifier;
    }

    public SequenceHolder(Asn1Sequence asn1Sequence) {
        // Positions are fixed: 0 and 1 must be ASN.1 integers, 2 an octet string and 3 an
        // algorithm identifier, or the casts throw ClassCastException.
        this.majorVersion = ((Asn1Integer) asn1Sequence.getObjectAt(0)).intValue();
        this.minorVersion = ((Asn1Integer) asn1Sequence.getObjectAt(1)).intValue();
        this.keyInfo = new GeneratorMatrix(((Asn1OctetString) asn1Sequence.getObjectAt(2)).octets);
        this.extensions = AlgorithmIdentifier.getInstance(asn1Sequence.getObjectAt(3));
    }

    public static SequenceHolder fromAsn1Object(Asn1Primitive asn1Primitive) {
        // A null input returns null instead of throwing.
        if (asn1Primitive != null) {
            return new SequenceHolder(Asn1Sequence.getInstance(asn1Primitive));
        }
        return null;
    }

    @Override
    public final Asn1Primitive toAsn1Object() {
        TraversableWrapper traversableWrapper = new TraversableWrapper((byte) 0, 0);
        traversableWrapper.add(new Asn1Integer(this.majorVersion));
        traversableWrapper.add(new Asn1Integer(this.minorVersion));
        traversableWrapper.add(new DerOctetString(this.keyInfo.getMatrix()));
        traversableWrapper.add(this.extensions);
        DerSequence derSequence = new DerSequence(traversableWrapper);
        derSequence.bodyLength = -1;
        return derSequence;
    }
}
