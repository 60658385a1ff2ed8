/*
 * A Number that keeps its text as given and parses it on each conversion, so equality and hashing
 * follow the text. It serializes as a BigDecimal of that text and refuses to be read back
 * directly.
 */
package app.sdk;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber2 extends Number {
    public final String value;

    public StringNumber2(String str) {
        this.value = str;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    /**
     * Writes a BigDecimal in its place, and readObject only throws.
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
        // Compares the text only, so "1.0" and "1" are unequal even though they hold the same
        // number.
        if (obj instanceof StringNumber2) {
            String str = this.value;
            String str2 = ((StringNumber2) obj).value;
            if (str == str2 || str.equals(str2)) {
                return true;
            }
        }
        return false;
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
        String str = this.value;
        // Tries int, then long cast down to int, then BigDecimal: "3000000000" fails as an int and
        // becomes -1294967296 through the long cast, while "1.5" reaches BigDecimal and gives 1.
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
        // Text that is not a plain long, such as "2.9", goes through BigDecimal and is truncated
        // to 2.
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
