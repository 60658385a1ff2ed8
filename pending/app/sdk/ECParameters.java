/*
 * Parses an ASN.1 sequence of 3 to 5 elements into three required integers, an optional fourth
 * integer and optional extra info. The extra info is a nested two-element sequence of an object
 * identifier and an integer. toASN1Primitive writes the present parts back in the same order and
 * leaves out any absent optional part.
 */
package app.sdk;

import java.util.Enumeration;

public final class ECParameters extends Asn1Object {

    public final Asn1Integer first;

    public final Asn1Integer second;

    public final Asn1Integer third;

    public final Asn1Integer fourth;

    public final ExtraInfo extraInfo;

    public ECParameters(Asn1Sequence sequence) {
        // Any size outside 3 to 5 is rejected before any element is read.
        if (sequence.size() < 3 || sequence.size() > 5) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        Enumeration elements = sequence.elements();
        this.first = Asn1Integer.getInstance(elements.nextElement());
        this.second = Asn1Integer.getInstance(elements.nextElement());
        this.third = Asn1Integer.getInstance(elements.nextElement());
        ExtraInfo extraInfo = null;
        // The fourth element is optional. If it exists but is not an integer, it is kept as the
        // candidate for the extra info.
        Asn1Encodable nextElement = elements.hasMoreElements() ? (Asn1Encodable) elements.nextElement() : null;
        if (nextElement == null || !(nextElement instanceof Asn1Integer)) {
            this.fourth = null;
        } else {
            this.fourth = Asn1Integer.getInstance(nextElement);
            nextElement = elements.hasMoreElements() ? (Asn1Encodable) elements.nextElement() : null;
        }
        if (nextElement != null) {
            Asn1Primitive toASN1Primitive = nextElement.toASN1Primitive();
            // If the candidate yields no primitive, extraInfo stays null, just as when no
            // candidate exists.
            if (toASN1Primitive != null) {
                Asn1Sequence seqInstance = Asn1Sequence.getInstance(toASN1Primitive);
                ExtraInfo extraInfoResult = new ExtraInfo();
                // The nested sequence must hold exactly the identifier and the integer. Any other
                // size throws.
                if (seqInstance.size() != 2) {
                    throw new IllegalArgumentException("Bad sequence size: " + seqInstance.size());
                }
                extraInfoResult.oid = Asn1ObjectIdentifier.getInstance(seqInstance.getObjectAt(0));
                extraInfoResult.value = Asn1Integer.getInstance(seqInstance.getObjectAt(1));
                extraInfo = extraInfoResult;
            }
        }
        this.extraInfo = extraInfo;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        // The vector starts with capacity 5, the most parts an instance can hold.
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(5);
        asn1EncodableVector.add(this.first);
        asn1EncodableVector.add(this.second);
        asn1EncodableVector.add(this.third);
        Asn1Integer asn1Integer = this.fourth;
        if (asn1Integer != null) {
            asn1EncodableVector.add(asn1Integer);
        }
        ExtraInfo extraInfo = this.extraInfo;
        if (extraInfo != null) {
            asn1EncodableVector.add(extraInfo);
        }
        DerSequence sequence = new DerSequence(asn1EncodableVector);
        sequence.bodyLength = -1;
        return sequence;
    }
}
