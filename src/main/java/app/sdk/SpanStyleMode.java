/*
 * Int-backed mode whose names are None (0), All (1), Weight (2) and Style (3); any other value
 * prints as Invalid. Equality and hashing use only the wrapped int.
 */
package app.sdk;

public final class SpanStyleMode {
    public final int value;

    public SpanStyleMode(int i) {
        this.value = i;
    }

    public static final boolean equalsImpl0(int i, int i2) {
        return i == i2;
    }

    public static String toStringImpl(int i) {
        return equalsImpl0(i, 0) ? "None" : equalsImpl0(i, 1) ? "All" : equalsImpl0(i, 2) ? "Weight" : equalsImpl0(i, 3) ? "Style" : "Invalid";
    }

    public boolean equals(Object obj) {
        return (obj instanceof SpanStyleMode) && this.value == ((SpanStyleMode) obj).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return toStringImpl(this.value);
    }
}
