/*
 * Holds two ASN.1 integers and converts to and from a two-element sequence.
 */
package app.sdk;

import java.math.BigInteger;
import java.util.Enumeration;

public final class PairSequence extends Asn1Object {
    public Asn1Integer first;
    public Asn1Integer second;

    public PairSequence(BigInteger bigInteger, BigInteger bigInteger2) {
        this.first = new Asn1Integer(bigInteger);
        this.second = new Asn1Integer(bigInteger2);
    }

    /**
     * Returns the object itself if it is already a PairSequence, and null for null. Otherwise it
     * reads the first two elements of the object's sequence form, in order.
     */
    public static PairSequence getInstance(Asn1Encodable obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        if (obj != null) {
            Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
            PairSequence pairSequence = new PairSequence();
            Enumeration objects = sequence.getObjects();
            // A sequence with fewer than two elements makes nextElement throw, and a non-integer
            // element fails the cast. Any elements after the second are ignored.
            pairSequence.first = (Asn1Integer) objects.nextElement();
            pairSequence.second = (Asn1Integer) objects.nextElement();
            return pairSequence;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(this.first);
        vector.add(this.second);
        DerSequence derSequence = new DerSequence(vector);
        derSequence.bodyLength = -1;
        return derSequence;
    }

    /**
     * Left empty for getInstance, which fills both fields afterwards.
     */
    public PairSequence() {
    }
}
