/*
 * Holds a 128-bit value as two longs, compared half by half, and prints it as 36 characters.
 */
package app.sdk;

import java.io.Serializable;

public final class UuidValue implements Serializable {
    public static final UuidValue NIL = new UuidValue(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public UuidValue(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UuidValue)) {
            return false;
        }
        UuidValue that = (UuidValue) other;
        return this.mostSigBits == that.mostSigBits && this.leastSigBits == that.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Folds both halves into an int: XOR them, then XOR the low and high 32 bits; example:
        // most 1 and least 0 give 1.
        long j = this.mostSigBits ^ this.leastSigBits;
        return ((int) j) ^ ((int) (j >> 32));
    }

    @Override
    public final String toString() {
        // The offsets leave two characters per byte, so the 36 positions split 8, 4, 4, 4 and 12
        // around separators at 8, 13, 18 and 23; writing starts from the least significant half.
        byte[] bArr = new byte[36];
        long j = this.leastSigBits;
        UuidFormat.formatBytesInto(j, bArr, 24, 6);
        bArr[23] = 45;
        UuidFormat.formatBytesInto(j >>> 48, bArr, 19, 2);
        bArr[18] = 45;
        long j2 = this.mostSigBits;
        UuidFormat.formatBytesInto(j2, bArr, 14, 2);
        bArr[13] = 45;
        UuidFormat.formatBytesInto(j2 >>> 16, bArr, 9, 2);
        bArr[8] = 45;
        UuidFormat.formatBytesInto(j2 >>> 32, bArr, 0, 4);
        return new String(bArr, TextCharsets.DEFAULT);
    }
}
