/*
 * Wraps a long identifier with value-based equality and hashing. The static helpers do the same
 * work on a bare long, so toStringValue(5) gives "PointerId(value=5)".
 */
package app.sdk;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static String toStringValue(long j) {
        return "PointerId(value=" + j + ")";
    }

    public static final boolean equalsValue(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerId) && this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringValue(this.value);
    }
}
