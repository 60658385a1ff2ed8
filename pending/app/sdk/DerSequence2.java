/*
 * ASN.1 object pairing an octet string with a Context2 value, read from and written as a
 * two-element sequence in that order.
 */
package app.sdk;

import java.util.Enumeration;

public final class DerSequence2 extends Asn1Object {
  public Asn1OctetString first;
  public Context2 second;

  public DerSequence2(Context2 check, byte[] headers) {
    this.first = new DerOctetString(headers);
    this.second = check;
  }

  public static DerSequence2 getInstance(Asn1Encodable obj) {
    if (obj instanceof DerSequence2) {
      return (DerSequence2) obj;
    }

    if (obj != null) {
      // Expects at least two elements with the octet string first; a shorter sequence or other
      // element types make nextElement or the casts throw.
      Asn1Sequence objSequence = Asn1Sequence.getInstance(obj);
      DerSequence2 result = new DerSequence2();
      Enumeration en = objSequence.getObjects();
      result.first = (Asn1OctetString) en.nextElement();
      result.second = (Context2) en.nextElement();
      return result;
    }

    // A null input gives null rather than an exception.
    return null;
  }

  @Override
  public Asn1Primitive toASN1Primitive() {
    Asn1EncodableVector v = new Asn1EncodableVector(2);
    v.add(this.first);
    v.add(this.second);
    DerSequence sequence = new DerSequence(v);
    sequence.contentsLength = -1;
    return sequence;
  }

  public DerSequence2() {}
}
