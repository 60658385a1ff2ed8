/*
 * A failure result wrapping a ProblemDetails, which the constructor rejects if null. equals,
 * hashCode and the Failure(error=...) text all depend only on error, so two failures with equal
 * errors compare equal and hash alike.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult2 extends ResultBase {

    public final ProblemDetails error;

    public FailureResult2(ProblemDetails problemDetails) {
        super();
        Intrinsics.checkNotNullParameter(problemDetails, "error");
        this.error = problemDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult2)) {
            return false;
        }
        FailureResult2 failureResult2 = (FailureResult2) obj;
        return Intrinsics.areEqual(this.error, failureResult2.error);
    }

    public final int hashCode() {
        // error cannot be null after construction, so this never throws NullPointerException.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
