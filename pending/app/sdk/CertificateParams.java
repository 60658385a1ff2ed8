/*
 * Holds three ASN.1 AlgorithmIdentifier values (hash, padding and MGF), each of which has a fixed
 * default. getInstance parses a sequence of explicitly tagged elements into a new instance that
 * starts from the defaults. c encodes the instance back into such a sequence and leaves out every
 * field equal to its default. Because parsing fills the defaults back in, an encoded value parses
 * to the same three fields.
 */
package app.sdk;

public final class CertificateParams extends Asn1Object {
    public static final AlgorithmIdentifier DEFAULT_HASH = new AlgorithmIdentifier(HashOids.HASH, DerNull.a);
    public static final AlgorithmIdentifier DEFAULT_PADDING = new AlgorithmIdentifier(PkcsOids.PADDING, DEFAULT_HASH);
    public static final AlgorithmIdentifier DEFAULT_MGF = new AlgorithmIdentifier(PkcsOids.MGF, new DerOctetString(new byte[0]));

    public AlgorithmIdentifier hashAlgorithm;
    public AlgorithmIdentifier paddingAlgorithm;
    public AlgorithmIdentifier mgfAlgorithm;

    /**
     * Returns the argument unchanged if it is already a CertificateParams, and returns null for
     * null. Otherwise every element must be a tagged object with tag 0, 1 or 2. A non-tagged
     * element fails the cast, and any other tag throws IllegalArgumentException. A repeated tag
     * overwrites the earlier value, and a missing tag keeps its default. For example, a sequence
     * holding only tag 1 yields the default hash and MGF with the parsed padding.
     */
    public static CertificateParams getInstance(Object obj) {
        if (obj instanceof CertificateParams) {
            return (CertificateParams) obj;
        }
        if (obj != null) {
            Asn1Sequence sequence = Asn1Sequence.r(obj);
            CertificateParams params = new CertificateParams();
            params.hashAlgorithm = DEFAULT_HASH;
            params.paddingAlgorithm = DEFAULT_PADDING;
            params.mgfAlgorithm = DEFAULT_MGF;
            for (int i = 0; i != sequence.size(); i++) {
                Asn1TaggedObject taggedObject = (Asn1TaggedObject) sequence.t(i);
                int i2 = taggedObject.a;
                if (i2 == 0) {
                    params.hashAlgorithm = AlgorithmIdentifier.h(Asn1Sequence.s(taggedObject, true));
                } else if (i2 == 1) {
                    params.paddingAlgorithm = AlgorithmIdentifier.h(Asn1Sequence.s(taggedObject, true));
                } else {
                    if (i2 != 2) {
                        throw new IllegalArgumentException("unknown tag");
                    }
                    params.mgfAlgorithm = AlgorithmIdentifier.h(Asn1Sequence.s(taggedObject, true));
                }
            }
            return params;
        }
        return null;
    }

    @Override // app.sdk.Asn1Object
    public final Asn1Primitive c() {
        // Elements are added in tag order 0, 1, 2, and each one is compared with its default using
        // equals. An instance with all defaults therefore encodes as an empty sequence.
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(3);
        AlgorithmIdentifier algorithmIdentifier = DEFAULT_HASH;
        AlgorithmIdentifier algorithmIdentifier2 = this.hashAlgorithm;
        if (!algorithmIdentifier2.equals(algorithmIdentifier)) {
            asn1EncodableVector.b(new DerTaggedObject(true, 0, algorithmIdentifier2, 0));
        }
        AlgorithmIdentifier algorithmIdentifier3 = DEFAULT_PADDING;
        AlgorithmIdentifier algorithmIdentifier4 = this.paddingAlgorithm;
        if (!algorithmIdentifier4.equals(algorithmIdentifier3)) {
            asn1EncodableVector.b(new DerTaggedObject(true, 1, algorithmIdentifier4, 0));
        }
        AlgorithmIdentifier algorithmIdentifier5 = DEFAULT_MGF;
        AlgorithmIdentifier algorithmIdentifier6 = this.mgfAlgorithm;
        if (!algorithmIdentifier6.equals(algorithmIdentifier5)) {
            asn1EncodableVector.b(new DerTaggedObject(true, 2, algorithmIdentifier6, 0));
        }
        DerSequence derSequence = new DerSequence(asn1EncodableVector);
        derSequence.b = -1;
        return derSequence;
    }
}
