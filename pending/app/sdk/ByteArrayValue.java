/*
 * Represents a byte string as an ASN.1 primitive whose equality and hash follow the byte contents.
 * The input is passed through ArrayCopier.cloneBytes before it is stored, and encoding writes the
 * bytes under tag 21.
 */
package app.sdk;

import java.util.Arrays;

public final class ByteArrayValue extends Asn1Primitive implements NamedItem {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = ArrayCopier.cloneBytes(bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        // A primitive of any other type, and null, compares unequal.
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayValue) other).bytes);
    }

    @Override
    public final int hashCode() {
        return ArrayCopier.hashBytes(this.bytes);
    }

    @Override
    public final void encode(ParentWriter out, boolean withTag) {
        out.writeBytesField(this.bytes, 21, withTag);
    }

    @Override
    public final int encodedLength() {
        int length = this.bytes.length;
        // The total is one tag byte, plus the bytes StreamSizes needs for the length field, plus
        // the content; 5 content bytes give 1 + byteLength(5) + 5.
        return StreamSizes.byteLength(length) + 1 + length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String getLabel() {
        return ByteStrings.fromBytes(this.bytes);
    }
}
