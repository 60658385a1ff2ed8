/*
 * Models an ASN.1 sequence made of an algorithm reference and optional parameters. fromObject
 * parses an existing sequence into this form. toPrimitive rebuilds the sequence as a
 * definite-length ItemArray, or as a StreamingSequence when definiteLength is false.
 */
package app.sdk;

import java.util.Enumeration;

public final class DerSequence3 extends Asn1Object implements EncodableType {
    public Context2 algorithm;
    public Asn1Object parameters;
    public boolean definiteLength;

    public DerSequence3(Context2 algRef, Asn1Object optionalParams) {
        this.definiteLength = true;
        this.algorithm = algRef;
        this.parameters = optionalParams;
    }

    /**
     * This constructor leaves the fields at their defaults; fromObject fills them.
     */
    public DerSequence3() {
    }

    /**
     * Returns the argument as is when it is already this type and null for null. Any other object
     * is parsed as a sequence whose first element must be the algorithm.
     */
    public static DerSequence3 fromObject(Object obj) {
        if (obj instanceof DerSequence3) {
            return (DerSequence3) obj;
        }
        if (obj != null) {
            Asn1Sequence seq = Asn1Sequence.getInstance(obj);
            DerSequence3 derAlg = new DerSequence3();
            derAlg.definiteLength = true;
            Enumeration enumeration = seq.getObjects();
            derAlg.algorithm = (Context2) enumeration.nextElement();
            if (enumeration.hasMoreElements()) {
                // A second element, if present, must be a tagged object, and its inner content is
                // stored as a primitive.
                derAlg.parameters = ((TaggedObject) enumeration.nextElement()).content.toPrimitive();
            }
            // This records which length form the parsed sequence used, so that toPrimitive emits
            // the same form.
            derAlg.definiteLength = seq instanceof ItemArray;
            return derAlg;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.add(this.algorithm);
        if (this.parameters != null) {
            // The parameters are wrapped in explicit tag 0. Without parameters, the sequence holds
            // only the algorithm.
            v.add(new ExplicitTaggedObject(true, 0, this.parameters));
        }
        if (this.definiteLength) {
            return new ItemArray(v);
        }
        StreamingSequence sequence = new StreamingSequence(v);
        sequence.length = -1;
        return sequence;
    }
}
