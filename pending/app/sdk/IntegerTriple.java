/*
 * ASN.1 value made of two required integers and an optional third. fromObject parses one from a
 * sequence, and toAsn1Primitive encodes it back as a DER sequence.
 */
package app.sdk;

import java.math.BigInteger;
import java.util.Enumeration;

public final class IntegerTriple extends Asn1Object {
    public Asn1Integer first;
    public Asn1Integer second;
    public Asn1Integer third;

    /**
     * A third value of 0 is treated as absent and stored as null, so encoding leaves it out.
     */
    public IntegerTriple(int i, BigInteger bigInteger, BigInteger bigInteger2) {
        this.first = new Asn1Integer(bigInteger);
        this.second = new Asn1Integer(bigInteger2);
        if (i != 0) {
            this.third = new Asn1Integer(i);
        } else {
            this.third = null;
        }
    }

    /**
     * Returns the argument itself if it is already an IntegerTriple and null for null. Otherwise
     * it reads the first two sequence elements as integers and takes a third only when one is
     * present.
     */
    public static IntegerTriple fromObject(Object obj) {
        if (obj instanceof IntegerTriple) {
            return (IntegerTriple) obj;
        }
        if (obj != null) {
            Asn1Sequence asn1Sequence = Asn1Sequence.getInstance(obj);
            IntegerTriple integerTriple = new IntegerTriple();
            Enumeration objects = asn1Sequence.getObjects();
            integerTriple.first = Asn1Integer.getInstance(objects.nextElement());
            integerTriple.second = Asn1Integer.getInstance(objects.nextElement());
            if (objects.hasMoreElements()) {
                // The third element is cast directly instead of being converted through
                // getInstance, so it must already be an Asn1Integer.
                integerTriple.third = (Asn1Integer) objects.nextElement();
            } else {
                integerTriple.third = null;
            }
            return integerTriple;
        }
        return null;
    }

    public final BigInteger getThird() {
        Asn1Integer asn1Integer = this.third;
        if (asn1Integer == null) {
            return null;
        }
        return asn1Integer.getValue();
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(3);
        asn1EncodableVector.add(this.first);
        asn1EncodableVector.add(this.second);
        // An absent third integer gives a two-element sequence.
        if (getThird() != null) {
            asn1EncodableVector.add(this.third);
        }
        DerSequence derSequence = new DerSequence(asn1EncodableVector);
        derSequence.cachedLength = -1;
        return derSequence;
    }

    public IntegerTriple() {
    }
}
