/*
 * Wraps one ErrorBody as a value, with equality, hash code and text form all taken from that
 * single field.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorAlert extends AbstractBase2 {
    public final ErrorBody failure;

    public ErrorAlert(ErrorBody failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorAlert)) {
            return false;
        }
        ErrorAlert errorAlert = (ErrorAlert) other;
        return Intrinsics.areEqual(this.failure, errorAlert.failure);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through a null-aware helper, this throws
        // NullPointerException when failure is null.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorAlert(failure=" + this.failure + ")";
    }
}
