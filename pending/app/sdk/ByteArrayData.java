/*
 * Holds a byte array as a BaseValue whose super flag is false, storing what ArrayCopier.copy
 * returns for the given array.
 */
package app.sdk;

public final class ByteArrayData extends BaseValue {
    public final byte[] bytes;

    public ByteArrayData(byte[] bArr) {
        super(false);
        this.bytes = ArrayCopier.copy(bArr);
    }
}
