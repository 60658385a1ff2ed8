/*
 * Appends big-endian ints and longs and variable-length integers to a growable byte buffer, with
 * position marking the next free byte. writeInt and writeLong reserve space themselves.
 * writeVarint does not: the caller must pass the tail size, for example from VARINT_SIZES, and
 * call ensureCapacity first.
 */
package app.sdk;

public final class ProtoWriter {

    /**
     * Number of continuation bytes a varint needs, indexed by the value's leading zero count.
     */
    public static final int[] VARINT_SIZES;

    static {
        VARINT_SIZES = new int[65];
        for (int i = 0; i < VARINT_SIZES.length; i++) {
            // For example, 0 leading zeros (64 significant bits) gives 63/7 = 9 tail bytes, 56
            // gives 1, and 57 through 64 give 0.
            VARINT_SIZES[i] = (63 - i) / 7;
        }
    }

    public byte[] buffer = new byte[32];
    public int position = 0;

    public final void writeVarint(int varintTailSize, long value) {
        for (int i = 0; i < varintTailSize; i++) {
            // Writes the low seven bits with the continuation bit set.
            buffer[position + i] = (byte) ((value & 0x7F) | 0x80L);
            value >>>= 7;
        }
        // The last byte has its top bit clear only if the tail size was large enough to shift
        // value below 128.
        buffer[position + varintTailSize] = (byte) value;
        position += (1 + varintTailSize);
    }

    public final void ensureCapacity(int size) {
        if (position + size > buffer.length) {
            // The new size is twice the highest power of two not above the needed length. For
            // example, position 30 plus 4 needs 34, whose highest one bit is 32, giving 64.
            final byte[] buf = new byte[Integer.highestOneBit(position + size) << 1];

            // copies the current contents to the start of the larger array
            ByteArrays.copy(buffer, 0, 0, buf, position);

            this.buffer = buf;
        }
    }

    public final void writeInt(int value) {
        ensureCapacity(4);
        for (int i = 3; i >= 0; i--) {
            // Most significant byte first, so 0x01020304 is written as 01 02 03 04.
            buffer[position++] = (byte) (value >> (8 * i));
        }
    }

    public final void writeLong(long value) {
        ensureCapacity(8);
        for (int i = 7; i >= 0; i--) {
            buffer[position++] = (byte) (value >> (8 * i));
        }
    }
}
