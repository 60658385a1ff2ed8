/*
 * Holds a shared lowercase hex digit table and an int field that caches hashCode's result. equals
 * returns true for the same instance and false for null or an object of another class.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class HashedBytes implements Comparable {
    /**
     * Indexed by a four-bit value, so HEX_DIGITS[10] is 'a' and HEX_DIGITS[15] is 'f'.
     */
    public static final char[] HEX_DIGITS;
    public int cachedHash;

    static {
        char[] charArray = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        HEX_DIGITS = charArray;
    }

    @Override
    public final int compareTo(Object obj) {
        HashedBytes other = (HashedBytes) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        if (other != this) {
            throw null;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HashedBytes.class == obj.getClass()) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not yet computed", so the hash is computed again whenever the cached
        // value is 0.
        int i = this.cachedHash;
        if (i == 0) {
            i = Arrays.hashCode((byte[]) null);
            this.cachedHash = i;
        }
        return i;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
