/*
 * Holds an ASN.1 structure of an algorithm identifier followed by a sequence of policy entries.
 * getInstance returns an existing instance as is, parses any other non-null object as a sequence,
 * and returns null for null. toAsn1Primitive writes the same two-element sequence back out.
 */
package app.sdk;

public final class CertPolicyList extends Asn1Object {
    public final AlgorithmInfo algorithm;
    public final PolicyEntry[] entries;

    public static CertPolicyList getInstance(Object obj)
    {
        if (obj instanceof CertPolicyList)
        {
            return (CertPolicyList)obj;
        }
        if (obj != null)
        {
            return new CertPolicyList(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public CertPolicyList(Asn1Sequence seq)
    {
        // Element 0 must be the algorithm and element 1 the inner entry sequence; elements past
        // index 1 are not read.
        this.algorithm = AlgorithmInfo.getInstance(seq.getObjectAt(0));
        Asn1Sequence policyList = Asn1Sequence.getInstance(seq.getObjectAt(1));
        this.entries = new PolicyEntry[policyList.size()];
        for (int i = 0; i != entries.length; i++)
        {
            entries[i] = PolicyEntry.getInstance(policyList.getObjectAt(i));
        }
    }

    public CertPolicyList(AlgorithmInfo algorithm, PolicyEntry[] entries)
    {
        this.algorithm = algorithm;
        // The array is copied so later writes to the caller's array do not change this object's
        // entries.
        this.entries = new PolicyEntry[entries.length];
        System.arraycopy(entries, 0, this.entries, 0, entries.length);
    }

    @Override
    public final Asn1Primitive toAsn1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.add(algorithm);
        v.add(new DerSequence(entries));
        DerSequence res = new DerSequence(v);
        res.cachedLength = -1;
        return res;
    }
}
