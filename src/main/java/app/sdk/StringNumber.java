package app.sdk;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

/**
 * A Number backed by its decimal text. Parsing happens on every conversion, so bad text fails with
 * NumberFormatException there, not at construction.
 */
public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    /**
     * Serialization writes a BigDecimal, so deserializing yields a BigDecimal rather than a
     * StringNumber.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        StringNumber stringNumber = (StringNumber) obj;
        String str = this.value;
        String str2 = stringNumber.value;
        // Comparison is by text, so "1" and "1.0" are unequal.
        return str == str2 || str.equals(str2);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Falls back from int to long to BigDecimal. For example, "4294967297" becomes 1 through
        // the long cast, and "1.9" becomes 1 through BigDecimal.
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return new BigDecimal(str).longValue();
        }
    }

    public final String toString() {
        return this.value;
    }
}
