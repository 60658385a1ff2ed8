/*
 * Holds its own 57-byte copy taken from a caller's array, so later writes to that array do not
 * reach it; the one-argument constructor accepts only exactly 57 bytes.
 */
package app.sdk;

public final class Buffer57 extends ByteWriter {
    public final byte[] buffer = new byte[57];

    public Buffer57(byte[] bArr) {
        this(checkLength(bArr), 0);
    }

    /**
     * The check runs inside the this(...) call because delegation must be the first statement.
     */
    private static byte[] checkLength(byte[] bArr) {
        if (bArr.length != 57) {
            throw new IllegalArgumentException("'buf' must have length 57");
        }
        return bArr;
    }

    /**
     * Copies 57 bytes from offset i. Fewer remaining bytes throws IndexOutOfBoundsException.
     */
    public Buffer57(byte[] bArr, int i) {
        super(false);
        System.arraycopy(bArr, i, this.buffer, 0, 57);
    }
}
