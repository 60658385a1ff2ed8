/*
 * Holds a version, flags and five byte arrays, and converts them to and from a seven-element ASN.1
 * sequence. fromSequence reads the elements by position, and toPrimitive writes them in the same
 * order: version, flags, iv, salt, key, nonce, tag.
 */
package app.sdk;

public final class SequenceParams extends Asn1Object {
    public int flags;
    public byte[] iv;
    public byte[] key;
    public byte[] nonce;
    public byte[] salt;
    public byte[] tag;
    public int version;

    public static SequenceParams fromSequence(Asn1Primitive asn1Primitive) {
        // A null input gives null. Elements of other types than integer or octet string at these
        // positions throw ClassCastException.
        if (asn1Primitive == null) {
            return null;
        }
        Asn1Sequence sequence = Asn1Sequence.fromObject(asn1Primitive);
        SequenceParams sequenceParams = new SequenceParams();
        sequenceParams.version = ((Asn1Integer) sequence.elementAt(0)).intValue();
        sequenceParams.flags = ((Asn1Integer) sequence.elementAt(1)).intValue();
        // Each field takes the parsed object's octets array itself, so the fields share those
        // arrays with the parsed objects.
        sequenceParams.iv = ((Asn1OctetString) sequence.elementAt(2)).octets;
        sequenceParams.salt = ((Asn1OctetString) sequence.elementAt(3)).octets;
        sequenceParams.key = ((Asn1OctetString) sequence.elementAt(4)).octets;
        sequenceParams.nonce = ((Asn1OctetString) sequence.elementAt(5)).octets;
        sequenceParams.tag = ((Asn1OctetString) sequence.elementAt(6)).octets;
        return sequenceParams;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector((byte) 0, 0);
        // The order of adds must match the positions fromSequence reads, or a round trip mixes up
        // the fields.
        asn1EncodableVector.add(new Asn1Integer(this.version));
        asn1EncodableVector.add(new Asn1Integer(this.flags));
        asn1EncodableVector.add(new DerOctetString(this.iv));
        asn1EncodableVector.add(new DerOctetString(this.salt));
        asn1EncodableVector.add(new DerOctetString(this.key));
        asn1EncodableVector.add(new DerOctetString(this.nonce));
        asn1EncodableVector.add(new DerOctetString(this.tag));
        DerSequence derSequence = new DerSequence(asn1EncodableVector);
        derSequence.bodyLength = -1;
        return derSequence;
    }
}
