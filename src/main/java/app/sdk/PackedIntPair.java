/*
 * Stores an int pair in one long. Static helpers pack, replace, add, subtract, compare and format
 * these packed values without allocating a wrapper. Instances wrap the long only for equality,
 * hashing and printing.
 */
package app.sdk;

// Two ints packed into one long: first in the high 32 bits, second in the low 32 bits.
public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long j) {
        this.value = j;
    }

    public static long pack(int i, int i2) {
        // Masking the second int stops sign extension from filling the high half. Example: pack(1,
        // -1) gives 0x00000001FFFFFFFF.
        return (i2 & 4294967295L) | ((long) i << 32);
    }

    public static long replaceComponents(int width, int height, int mask, long copySource) {
        // Mask bit 1 keeps the source's high int, and bit 2 keeps its low int; otherwise width and
        // height are used.
        return ((long)((mask & 1) != 0 ? ((int)(copySource >> 32)) : width) << 32
                | (long)((mask & 2) != 0 ? ((int)(copySource & 0xFFFFFFFFL)) : height) & 0xFFFFFFFFL);
    }

    public static final boolean valuesEqual(long j, long other) {
        return j == other;
    }


    public static final long minus(long j, long j2) {
        // Each half is computed in int arithmetic and wraps within its 32 bits, so nothing carries
        // between halves. Example: (1, 2) minus (3, 5) gives (-2, -3).
        return (((long)((int)(j >> 32) - (int)(j2 >> 32)) << 32)
                | ((int)(j & 0xFFFFFFFFL) - (int)(j2 & 0xFFFFFFFFL)) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        return (((long)((int)(j >> 32) + (int)(j2 >> 32)) << 32)
                | ((int)(j & 0xFFFFFFFFL) + (int)(j2 & 0xFFFFFFFFL)) & 4294967295L);
    }

    public static String format(long packed) {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("(").append((int)(packed >> 32)).append(", "), (int)(packed & 0xFFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.value == ((PackedIntPair) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long value = this.value;
        return StringBuilderHelper.appendAndClose(builder.append((int) (value >> 32)).append(", "), (int) (value & 4294967295L), ')');
    }
}
