/*
 * Accumulates shorts in a growable backing array whose first size entries are valid. toArray
 * returns a copy trimmed to size.
 */
package app.sdk;

import java.util.Arrays;

public final class ShortArrayBuilder extends BuilderChecks {
    public short[] data;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        short[] shortArrayOf = Arrays.copyOf(this.data, this.size);
        RuntimeChecks.checkNotNullExpressionValue(shortArrayOf, "copyOf(...)");
        return shortArrayOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows only when the array is too small, to the larger of the request and double the
        // current length. For example, length 8 with request 10 grows to 16, and with request 20
        // grows to 20.
        short[] sArr = this.data;
        if (sArr.length < i) {
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] copyOf = Arrays.copyOf(sArr, i);
            RuntimeChecks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }
}
