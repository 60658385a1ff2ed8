/*
 * Wraps a long that is treated as an unsigned 64-bit value for ordering and text. compareTo orders
 * by the unsigned value, and toString prints the unsigned decimal form, while equals and hashCode
 * use the raw bits.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
    public final long value;


    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        long j1 = this.value;
        // Flipping the sign bit maps unsigned order onto signed order: all bits set becomes
        // Long.MAX_VALUE and so sorts above 1.
        return Long.compare(j1 ^ Long.MIN_VALUE, ((UnsignedLong) other).value ^ Long.MIN_VALUE);
    }


    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (o instanceof UnsignedLong) {
            long arg1 = ((UnsignedLong) o).value;
            if (this.value == arg1) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        String s1;
        long j = this.value;
        // Non-negative values print as they are.
        if (j >= 0) {
            CharsKt.checkRadix(10);
            s1 = Long.toString(j, 10);
            Intrinsics.checkNotNullExpressionValue(s1, "toString(...)");
        } else {
            // Unsigned division by 10 via a halved shift, then correct the remainder
            long j1 = (j >>> 1) / 10 << 1;
            // For all bits set (18446744073709551615), the shift and division give
            // 1844674407370955160 and a remainder of 15, which is corrected to 1844674407370955161
            // and 5.
            long j2 = j - (j1 * 10);
            if (j2 >= 10) {
                j1++;
                j2 -= 10;
            }
            CharsKt.checkRadix(10);
            String quotient = Long.toString(j1, 10);
            Intrinsics.checkNotNullExpressionValue(quotient, "toString(...)");
            CharsKt.checkRadix(10);
            String lastDigit = Long.toString(j2, 10);
            Intrinsics.checkNotNullExpressionValue(lastDigit, "toString(...)");
            // The quotient digits followed by the last digit give the full unsigned number.
            s1 = quotient.concat(lastDigit);
        }
        return s1;

    }
}
