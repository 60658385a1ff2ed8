/*
 * Wraps a byte array as an encodable primitive whose label and string form are the bytes rendered
 * through HexUtils. Equality compares contents with another BytesValue, and encoding writes the
 * bytes with the value 18 through the parent writer.
 */
package app.sdk;

import java.util.Arrays;

public final class BytesValue extends EncodablePrimitive implements NamedItem {
    /**
     * The array is stored as passed, so later changes by the caller show up in the label, hash and
     * encoding.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // app.sdk.NamedItem
    public final String getLabel() {
        return HexUtils.fromBytes(this.bytes);
    }

    @Override // app.sdk.EncodablePrimitive
    public final boolean contentEquals(EncodablePrimitive primitive) {
        if (!(primitive instanceof BytesValue)) {
            return false;
        }
        byte[] bArr = ((BytesValue) primitive).bytes;
        return Arrays.equals(this.bytes, bArr);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ArrayCopier.arrayHash(this.bytes);
    }

    @Override // app.sdk.EncodablePrimitive
    public final void encode(ParentWriter parentWriter, boolean z) {
        parentWriter.writeEncoded(this.bytes, 18, z);
    }

    @Override // app.sdk.EncodablePrimitive
    public final int encodedLength() {
        byte[] bArr = this.bytes;
        // The size is the length field's size, one further byte and the payload; a 5-byte array
        // gives lengthOf(5) + 6.
        return StreamSizes.lengthOf(bArr.length) + 1 + bArr.length;
    }

    @Override // app.sdk.EncodablePrimitive
    public final boolean isComposite() {
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return HexUtils.fromBytes(this.bytes);
    }
}
