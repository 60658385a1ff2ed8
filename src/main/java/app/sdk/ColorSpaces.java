/*
 * Defines four long ids for color spaces and maps an id back to its name by exact equality,
 * returning Unknown for any other value.
 */
package app.sdk;

public abstract class ColorSpaces {
    public static final int stable;
    public static final long RGB;
    public static final long XYZ;
    public static final long LAB;
    public static final long CMYK;

    public static final boolean isSame(long j, long j2) {
        return j == j2;
    }

    static {
        stable = 0;
        // Each value packs two ints: one in the upper 32 bits, one in the lower 32 bits.
        long packedHigh = 3;
        long shifted = packedHigh << 32;
        // & binds tighter than |, so RGB is (3 << 32) | 0, XYZ ends in 1 and LAB in 2, while CMYK
        // is (4 << 32) | 3.
        RGB = 0 & 0xffffffffL | shifted;
        XYZ = 1 & 0xffffffffL | shifted;
        LAB = shifted | 2 & 0xffffffffL;
        CMYK = packedHigh & 0xffffffffL | (long) 4 << 32;
    }

    public static String toName(long j) {
        return isSame(j, RGB) ? "Rgb" : isSame(j, XYZ) ? "Xyz" : isSame(j, LAB) ? "Lab" : isSame(j, CMYK) ? "Cmyk" : "Unknown";
    }
}
