/*
 * Pairs a content-type object with an integrity check as a two-element ASN.1 structure. It is
 * built from parts or parsed from a sequence, and encodes back to a DER sequence in the same
 * order.
 */
package app.sdk;

import java.io.IOException;

public final class IntegrityDataSequence
        extends Asn1Object {
    public final Asn1Object contentType;
    public final IntegrityCheck integrityCheck;

    public IntegrityDataSequence(Asn1Sequence sequence) {
        IntegrityCheck check;
        // Any element count other than exactly two is rejected before either element is read.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("malformed sequence");
        }
        Asn1Encodable first = sequence.getObjectAt(0);
        // Ready ContentType or IntegrityDetails objects are kept as they are; anything else is
        // read as a sequence, where two elements make a ContentType and any other count goes to
        // IntegrityDetails.parse.
        if (!(first instanceof ContentType)) {
            if (!(first instanceof IntegrityDetails)) {
                Asn1Sequence innerSequence = Asn1Sequence.getInstance(first);
                if (innerSequence.size() == 2) {
                    this.contentType = new ContentType(Asn1Sequence.getInstance(innerSequence));
                } else {
                    IntegrityDetails integrityDetails;
                    this.contentType = integrityDetails = IntegrityDetails.parse(innerSequence);
                }
            } else {
                this.contentType = (Asn1Object) first;
            }
        } else {
            this.contentType = (Asn1Object) first;
        }
        Asn1Encodable second = sequence.getObjectAt(1);
        if (second instanceof IntegrityCheck) {
            this.integrityCheck = (IntegrityCheck) second;
        } else {
            // Raw bytes are decoded as an ASN.1 primitive first, and a decoding IOException
            // surfaces as IllegalArgumentException.
            if (((Object) second) instanceof byte[]) {
                try {
                    check = new IntegrityCheck(Asn1Primitive.fromByteArray((byte[]) (Object) second));
                } catch (IOException e) {
                    throw new IllegalArgumentException("Unable to parse integrity check details.");
                }
            } else {
                // A null second element leaves integrityCheck null instead of failing.
                check = second != null ? new IntegrityCheck(second) : null;
            }
            this.integrityCheck = check;
        }
    }

    @Override
    public final Asn1Primitive toAsn1Object() {
        // Content type is added before integrity check, matching the order the parsing constructor
        // expects.
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(2);
        asn1EncodableVector.add(this.contentType);
        asn1EncodableVector.add(this.integrityCheck);
        DerSequence derSequence = new DerSequence(asn1EncodableVector);
        derSequence.bodyLength = -1;
        return derSequence;
    }

    public IntegrityDataSequence(ContentType contentType, IntegrityCheck integrityCheck) {
        this.contentType = contentType;
        this.integrityCheck = integrityCheck;
    }
}
