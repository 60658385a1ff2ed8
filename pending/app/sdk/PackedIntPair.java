package app.sdk;

public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long j) {
        this.value = j;
    }

    /**
     * The first int goes in the high 32 bits; the second is masked so a negative value does not
     * fill them with ones: pack(1, -1) is 0x00000001FFFFFFFF.
     */
    public static long pack(int i, int i2) {
        return (i2 & 4294967295L) | ((long) i << 32);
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
        // Prints the high half, then the low half: "(1, -1)".
        return StringHelpers.appendAndClose(builder.append((int) (value >> 32)).append(", "), (int) (value & 4294967295L), ')');
    }
}
