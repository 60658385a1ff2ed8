/*
 * Represents a name as an array of NameComponent entries built from an ASN.1 sequence, and keeps
 * an encoded sequence to return from toPrimitive. Equality first compares encodings, then falls
 * back to NameStyle.areEqual. The hash is computed once from each component's type ids and
 * normalized values, then cached. Formatting to text is delegated to the NameStyle given at
 * construction.
 */
package app.sdk;

import java.util.Enumeration;

public final
class DistinguishedName
    extends Asn1Object
    implements Asn1Choice
{
    public static final DefaultNameStyle DEFAULT_VERSION = DefaultNameStyle.INSTANCE;
    public EncodedSequence names;
    public NameComponent[] rdns;
    public boolean hashed;
    public int cachedHash;
    public NameStyle encoder;

    /**
     * Returns the same instance, wraps any other non-null object through Asn1Sequence.fromObject,
     * and returns null for null.
     */
    public static DistinguishedName fromObject(Object obj) {
        if (obj instanceof DistinguishedName) {
            return (DistinguishedName)obj;
        }
        if (obj != null) {
            return new DistinguishedName(Asn1Sequence.fromObject(obj));
        }
        return null;
    }

    public DistinguishedName(NameStyle dn, Asn1Sequence seq) {
        this.encoder = dn;
        this.rdns = new NameComponent[seq.size()];
        boolean canUseSequence = true;
        int index = 0;
        Enumeration e = seq.getObjects();
        while (e.hasMoreElements()) {
            NameComponent rdn;
            Object o = e.nextElement();
            // Existing NameComponent elements are kept as they are; other non-null elements are
            // wrapped, and null stays null.
            if (o instanceof NameComponent) {
                rdn = (NameComponent)o;
            } else if (o != null) {
                ElementSet attr = ElementSet.fromObject(o);
                rdn = new NameComponent();
                rdn.payload = attr;
            } else {
                rdn = null;
            }
            // A null element also keeps this true, since null == null.
            canUseSequence &= rdn == o;
            this.rdns[index++] = rdn;
        }
        // The source sequence is reused only when every element already was a NameComponent
        this.names = canUseSequence ? (EncodedSequence)seq.toEncodedSequence() : new EncodedSequence(this.rdns);
    }

    public DistinguishedName(Asn1Sequence seq) {
        this(DEFAULT_VERSION, seq);
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return this.names;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only names and raw sequences can match; any other type is unequal.
        if (!(obj instanceof DistinguishedName || obj instanceof Asn1Sequence)) {
            return false;
        }
        Asn1Primitive derO = ((Asn1Encodable)obj).toPrimitive();
        if (this.names.isEqual(derO)) {
            return true;
        }
        // The fallback rebuilds a name from the other side's encoding and compares with
        // NameStyle.areEqual; any exception counts as unequal.
        try {
            return NameStyle.areEqual(this, new DistinguishedName(Asn1Sequence.fromObject(((Asn1Encodable)obj).toPrimitive())));
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.hashed) {
            return this.cachedHash;
        }
        this.hashed = true;
        NameComponent[] rdns = this.rdns;
        NameComponent[] rdnArray = (NameComponent[])rdns.clone();
        int hash = 0;
        // XOR makes the hash independent of the order of components and items; each item
        // contributes its type id hash and its normalized value hash.
        for (int i = 0; i != rdnArray.length; i++) {
            NameComponent rdn = rdnArray[i];
            if (rdn.payload.elements.length > 1) {
                TypeAndValue[] atvs = rdn.getItems();
                for (int j = 0; j != atvs.length; j++) {
                    hash ^= atvs[j].type.id.hashCode();
                    hash ^= ErrorKeys.normalize(atvs[j].value).hashCode();
                }
            } else {
                hash ^= rdn.getFirstItem().type.id.hashCode();
                hash ^= ErrorKeys.normalize(rdnArray[i].getFirstItem().value).hashCode();
            }
        }
        this.cachedHash = hash;
        return hash;
    }

    @Override
    public String toString() {
        return this.encoder.format(this);
    }

    /**
     * Leaves every field at its default: null array, encoder and sequence, and no cached hash.
     */
    public DistinguishedName() {
    }
}
