/*
 * ASN.1 sequence of two or three Context2 values, parsed from any sequence encoding and written
 * back as a DER sequence that includes the third value only when it is set.
 */
package app.sdk;

public final class TripleSequence extends Asn1Object {
	public Context2 first;
	public Context2 second;
	public Context2 third;

	public TripleSequence(Context2 ministryInternalData, Context2 codeData) {
		this.first = ministryInternalData;
		this.second = codeData;
		this.third = null;
	}

	public TripleSequence(Context2 ministryInternalData, Context2 codeData, Context2 canData) {
		this.first = ministryInternalData;
		this.second = codeData;
		this.third = canData;
	}

	public static TripleSequence parse(Asn1Encodable object) {
		// An existing instance is returned unchanged and null yields null; anything else is read
		// as a sequence whose first two elements are cast to Context2.
		if (object instanceof TripleSequence) {
			return (TripleSequence) object;
		} else if (object != null) {
			Asn1Sequence seq = Asn1Sequence.getInstance(object);
			TripleSequence ret = new TripleSequence();
			ret.first = (Context2) seq.getObjectAt(0);
			ret.second = (Context2) seq.getObjectAt(1);
			if (seq.size() > 2) {
				ret.third = (Context2) seq.getObjectAt(2);
			}
			return ret;
		} else {
			return null;
		}
	}

	@Override
	public final Asn1Primitive toPrimitive() {
		Asn1EncodableVector v = new Asn1EncodableVector(3);
		v.add(this.first);
		v.add(this.second);
		if (this.third != null) {
			v.add(this.third);
		}
		DerSequence sequence = new DerSequence(v);
		sequence.encodedLength = -1;
		return sequence;
	}

	public TripleSequence() {}
}
