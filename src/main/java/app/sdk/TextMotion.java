/*
 * Value type pairing an int and a flag, with two shared instances: STATIC (2, false) and ANIMATED
 * (1, true). Equality and hash use both fields. toString names the matching constant and returns
 * "Invalid" for any other pair.
 */
package app.sdk;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final boolean b;
    public final int a;

    public TextMotion(int a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion)obj;
        return this.a == textMotion.a && this.b == textMotion.b;
    }

    public int hashCode() {
        // For STATIC this is Boolean.hashCode(false) 1237 + 2 * 31 = 1299.
        return Boolean.hashCode(this.b) + Integer.hashCode(this.a) * 0x1F;

    }

    public String toString() {
        // The match is by value, so new TextMotion(1, true) also prints "TextMotion.Animated".
        return this.equals(TextMotion.STATIC) ? "TextMotion.Static" :
            (this.equals(TextMotion.ANIMATED) ? "TextMotion.Animated" : "Invalid");

    }
}
