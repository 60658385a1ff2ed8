/*
 * Wraps a packed long that names a text unit kind. Equality and hashing use the raw value, and
 * toString names it through describe.
 */
package app.sdk;

public final class TextUnitKind {
    public final long packedValue;

    public TextUnitKind(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isSameValue(long l, long l2) {
        return l == l2;
    }

    /**
     * Recognises three exact values: 0 is Unspecified, 1L<<32 is Sp and 2L<<32 is Em. Anything
     * else, such as 1, is reported as Invalid.
     */
    public static String describe(long l) {
        long l2 = 0L;
        if (TextUnitKind.isSameValue(l, l2)) {
            return "Unspecified";
        }
        long l3 = 4294967296L;
        if (TextUnitKind.isSameValue(l, l3)) {
            return "Sp";
        }
        l3 = 8589934592L;
        if (TextUnitKind.isSameValue(l, l3)) {
            return "Em";
        }
        return "Invalid";
    }

    public boolean equals(Object object) {
        return object instanceof TextUnitKind && this.packedValue == ((TextUnitKind)object).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return TextUnitKind.describe(this.packedValue);
    }
}
