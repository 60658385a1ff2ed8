/*
 * Holds either a result value or a Throwable, each set by its own constructor with the other field
 * left null. Two instances are equal when their values are equal, or failing that, when both
 * errors exist and have the same toString text.
 */
package app.sdk;

import java.util.Arrays;

public final class ValueOrError {
    public final Object value;
    public final Throwable error;

    public ValueOrError(Object value) {
        this.value = value;
        this.error = null;
    }

    public ValueOrError(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueOrError)) {
            return false;
        }
        ValueOrError other = (ValueOrError) o;
        Object obj = this.value;
        // A null value skips this check, so instances built with a null value only match through
        // their errors or by identity.
        if (obj != null && obj.equals(other.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th != null) {
            Throwable th2 = other.error;
            if (th2 != null) {
                // Errors of different objects still match when their toString text is identical.
                if (th.toString().equals(th2.toString())) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, and either may be null.
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
