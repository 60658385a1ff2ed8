/*
 * Wraps a raw value that may be a success value or a failure object. Static helpers pull out the
 * exception or the value from such raw objects.
 */
package app.sdk;

public final class ValueResult {
    public static final FailureMarker FAILURE = new FailureMarker();
    public final Object value;

    public ValueResult(Object obj) {
        this.value = obj;
    }

    /**
     * Returns the wrapped exception for a FailureValue and null for anything else.
     */
    public static final Throwable exceptionOf(Object value) {
        Throwable th;
        if (value instanceof FailureValue) {
            th = ((FailureValue) value).exception;
        } else {
            th = null;
        }
        return th;
    }

    /**
     * Only a FailureMarker becomes null. Any other value, including a FailureValue, is returned as
     * it is.
     */
    public static final Object valueOrNull(Object value) {
        if (value instanceof FailureMarker) {
            return null;
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Two results are equal when their values are equal, with null-safe comparison.
        if (obj instanceof ValueResult) {
            equal = Intrinsics.areEqual(this.value, ((ValueResult) obj).value);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A failure prints its own text. Any other value is printed as Value(...).
        if (obj instanceof FailureValue) {
            return ((FailureValue) obj).toString();
        }
        return "Value(" + obj + ')';
    }
}
