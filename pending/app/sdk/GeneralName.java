/*
 * Represents an ASN.1 GeneralName choice: a context tag from 0 to 8 paired with the object that
 * tag carries. getInstance turns a tagged object, an encoded byte array or an existing instance
 * into this pairing, picking the inner type by tag. toPrimitive wraps the name back under its tag.
 * toString prints "tag: value", decoding the text-bearing tags.
 */
package app.sdk;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class GeneralName extends Asn1Object implements Choice {
    public final Asn1Object name;
    public final int tag;

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        String separator = ": ";
        int tagNo = this.tag;
        stringBuffer.append(tagNo);
        stringBuffer.append(separator);
        Asn1Object asn1Object = this.name;
        // Tags 1, 2 and 6 hold IA5String text and print it decoded. Tag 4 prints through its
        // distinguished name's own encoder, and any other tag uses the object's toString.
        if (tagNo == 1 || tagNo == 2) {
            stringBuffer.append(TextCodec.decode(Ia5String.fromObject(asn1Object).contents));
        } else if (tagNo == 4) {
            DistinguishedName distinguishedName = DistinguishedName.fromObject(asn1Object);
            stringBuffer.append(distinguishedName.encoder.format(distinguishedName));
        } else if (tagNo != 6) {
            stringBuffer.append(asn1Object.toString());
        } else {
            stringBuffer.append(TextCodec.decode(Ia5String.fromObject(asn1Object).contents));
        }
        return stringBuffer.toString();
    }

    public GeneralName(int tag, Asn1Object asn1Object) {
        this.name = asn1Object;
        this.tag = tag;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        boolean explicit;
        int tagNo = this.tag;
        // Tag 4 is marked explicit because in X.509 a directory name is a Name CHOICE, and a
        // CHOICE cannot be implicitly tagged. Every other tag is built as implicit.
        if (tagNo == 4) {
            explicit = true;
        } else {
            explicit = false;
        }
        return new TargetSpec(explicit, tagNo, this.name, 0);
    }

    public static GeneralName getInstance(Object obj) {
        // Null and existing GeneralName instances are returned unchanged, so getInstance(null)
        // yields null.
        if (obj != null && !(obj instanceof GeneralName)) {
            if (obj instanceof TaggedObject) {
                TaggedObject tagged = (TaggedObject) obj;
                Encodable baseObject = tagged.baseObject;
                int tagNo = tagged.tagNo;
                switch (tagNo) {
                    case 0:
                    case 3:
                    case 5:
                        // Tags 0, 3 and 5 read their implicitly tagged content as a sequence.
                        return new GeneralName(tagNo, ElementSequence.fromTagged(tagged, false));
                    case 1:
                    case 2:
                    case 6:
                        Asn1Primitive primitive = baseObject.toPrimitive();
                        // Implicit tagging can leave the content as a plain octet string, so those
                        // octets are rewrapped as an IA5String. Content that is already an
                        // IA5String is used directly.
                        GeneralName generalName = new GeneralName(tagNo, primitive instanceof Ia5String ? Ia5String.fromObject(primitive) : new Ia5String(OctetString.fromObject(primitive).octets));
                        return generalName;
                    case 4:
                        // Tag 4 is explicit, so the inner sequence is taken whole and converted
                        // into a DistinguishedName.
                        return new GeneralName(tagNo, DistinguishedName.fromObject(ElementSequence.fromTagged(tagged, true)));
                    case 7:
                        return new GeneralName(tagNo, OctetString.fromTagged(tagged, false));
                    case 8:
                        ConcurrentHashMap cache = Context2.cache;
                        Asn1Primitive idPrimitive = baseObject.toPrimitive();
                        Context2 identifier;
                        if (idPrimitive instanceof Context2) {
                            identifier = Context2.fromObject(idPrimitive);
                        } else {
                            // Raw octets are looked up in the identifier cache by their content,
                            // and a miss builds a new Context2 from the same bytes.
                            byte[] bytes = OctetString.fromObject(idPrimitive).octets;
                            ByteKey key = new ByteKey(bytes);
                            Context2 cached = (Context2) Context2.cache.get(key);
                            if (cached == null) {
                                cached = new Context2(bytes);
                            }
                            identifier = cached;
                        }
                        return new GeneralName(tagNo, identifier);
                    default:
                        // Tags above 8 and negative tags are rejected, with the tag number
                        // included in the message.
                        throw new IllegalArgumentException(ArrayUtils.concat(tagNo, "unknown tag: "));
                }
            } else if (obj instanceof byte[]) {
                try {
                    // The bytes are decoded to a primitive and then classified by the same rules.
                    // A decode failure is rethrown as IllegalArgumentException.
                    return getInstance(Asn1Primitive.fromByteArray((byte[]) obj));
                } catch (IOException e) {
                    throw new IllegalArgumentException("unable to parse encoded general name");
                }
            } else {
                throw new IllegalArgumentException("unknown object in getInstance: ".concat(obj.getClass().getName()));
            }
        }
        return (GeneralName) obj;
    }
}
