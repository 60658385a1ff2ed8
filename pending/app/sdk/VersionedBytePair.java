/*
 * ASN.1 object for a version-0 sequence of two octet strings. It is parsed from and encoded back
 * to that sequence, and both byte arrays pass through ArrayCopier.cloneBytes on the way in.
 */
package app.sdk;

public final class VersionedBytePair
      extends Asn1Object
 {
  public final byte[] primaryBytes;
  public final byte[] secondaryBytes;

  // VersionedBytePair ::= SEQUENCE {
  // version INTEGER,
  // primaryBytes OCTET STRING,
  // secondaryBytes OCTET STRING
  //}

  public VersionedBytePair(Asn1Sequence seq)
 {
        // Any version other than 0 is rejected before the octet strings are read.
        if (!Asn1Integer.getInstance(seq.getObjectAt(0)).hasValue(0))
 {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        this.primaryBytes = ArrayCopier.cloneBytes(Asn1OctetString.getInstance(seq.getObjectAt(1)).octets);
        this.secondaryBytes = ArrayCopier.cloneBytes(Asn1OctetString.getInstance(seq.getObjectAt(2)).octets);
    }

  @Override
  public final Asn1Primitive toASN1Primitive()
 {
       Asn1EncodableVector vec = new Asn1EncodableVector((byte) 0, 0);

        // The encoding writes version 0 first, matching the check done when parsing.
        vec.add(new Asn1Integer(0L));
        vec.add(new DerOctetString(primaryBytes));
        vec.add(new DerOctetString(secondaryBytes));

        DerSequence sequence = new DerSequence(vec);
        sequence.contentsLength = -1;
        return sequence;
      }

  public VersionedBytePair(byte[] private_p, byte[] public_p)
 {
        // The first argument becomes primaryBytes and the second becomes secondaryBytes, the same
        // order used in the sequence.
        this.primaryBytes = ArrayCopier.cloneBytes(private_p);
        this.secondaryBytes = ArrayCopier.cloneBytes(public_p);
      }
 }
