/*
 * An ASN.1 object that encodes as a DER SEQUENCE of four INTEGERs: a fixed 1024 first, then the
 * three constructor values in order. Each call to toAsn1Object builds a new sequence from the same
 * stored integers.
 */
package app.sdk;

import java.math.BigInteger;

public final class ThreeIntegerSequence extends Asn1Object {
    public final Asn1Integer first;
    public final Asn1Integer second;
    public final Asn1Integer third;

    public ThreeIntegerSequence(BigInteger first, BigInteger second, BigInteger third) {
        this.first = new Asn1Integer(first);
        this.second = new Asn1Integer(second);
        this.third = new Asn1Integer(third);
    }

    @Override
    public Asn1Primitive toAsn1Object() {
        // Capacity 4 matches the four elements added below.
        Asn1EncodableVector encodables = new Asn1EncodableVector(4);

        encodables.add(new Asn1Integer(1024));
        encodables.add(this.first);
        encodables.add(this.second);
        encodables.add(this.third);

        DerSequence sequence = new DerSequence(encodables);
        sequence.cachedLength = -1;
        return sequence;
    }
}
