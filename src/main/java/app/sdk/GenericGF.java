package app.sdk;

/**
 * Arithmetic in a field of the given size, using exp and log tables built from the primitive
 * polynomial.
 */
public final class GenericGF {
    public static final GenericGF GF256;
    public final int generatorBase;
    public final int[] logTable;
    public final int size;
    public final GenericGFPoly zeroPoly;

    static {
        // Only GF256 is kept. The other instances are built and then discarded.
        new GenericGF(4201, 4096, 1);
        new GenericGF(1033, 1024, 1);
        new GenericGF(67, 64, 1);
        new GenericGF(19, 16, 1);
        GF256 = new GenericGF(285, 256, 0);
        new GenericGF(301, 256, 1);
    }

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // When doubling overflows the field, XOR with the primitive polynomial and mask to
            // size - 1 to reduce it.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only size - 1 entries are filled. logTable[0] stays 0 and has no meaning, which is why
        // multiply checks for zero first.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GenericGFPoly(this, new int[]{0});
    }

    public final int multiply(int first, int second) {
        if (first == 0 || second == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Exponents add modulo size - 1. In GF256, multiply(2, 2) takes log 1 + 1 = 2 and gives
        // expTable[2] = 4.
        return this.expTable[(iArr[first] + iArr[second]) % (this.size - 1)];
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return ArrayUtils.appendClosing(sb, this.size, ')');
    }

    public final int[] expTable;
    public final int primitive;
}
