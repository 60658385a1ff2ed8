/*
 * Holds a private 56-byte copy taken from a caller's array, so later writes to that array leave
 * the block unchanged.
 */
package app.sdk;

public final class PaddedBlock extends BlockBase {
    public final byte[] block;

    public PaddedBlock(byte[] buf, int off) {
        super(false);
        this.block = new byte[56];
        System.arraycopy(buf, off, this.block, 0, 56);
    }

    public PaddedBlock(byte[] buf) {
        // Whole-array form: rejects any length but 56 before copying.
        this(requireLength56(buf), 0);
    }

    private static byte[] requireLength56(byte[] buf) {
        if (buf.length != 56) {
            throw new IllegalArgumentException("'buf' must have length 56");
        }
        return buf;
    }
}
