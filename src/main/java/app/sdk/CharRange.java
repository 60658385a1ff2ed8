package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression {
    public CharRange(char c, char c2) {
        super(c, c2);
    }

    public final boolean contains(char c) {
        return Intrinsics.compare(start, c) <= 0 && Intrinsics.compare(c, end) <= 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                CharRange charRange = (CharRange) obj;
                if (start != charRange.start || end != charRange.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return end + (start * 31);
    }

    public final boolean isEmpty() {
        return Intrinsics.compare(start, end) > 0;
    }

    public final String toString() {
        return start + ".." + end;
    }

    static {
        // Empty range: start lies after end
        new CharRange('\u0001', (char) 0);
    }
}
