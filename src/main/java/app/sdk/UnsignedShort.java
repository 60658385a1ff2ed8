/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking with 65535 turns negative shorts into large values: the short -1 compares as
        // 65535 and so ranks above 1.
        return Intrinsics.compare(this.value & 65535, ((UnsignedShort) obj).value & 65535);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality compares the raw bits, which agrees with the unsigned order.
        return (obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
