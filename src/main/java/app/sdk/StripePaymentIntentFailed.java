/*
 * Failure value that wraps one ProblemDetails, with equality, hash and text all based on that
 * single field.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class StripePaymentIntentFailed extends FailureBase {
    public final ProblemDetails error;

    public StripePaymentIntentFailed(ProblemDetails problemDetails) {
        this.error = problemDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StripePaymentIntentFailed) && Intrinsics.areEqual(this.error, ((StripePaymentIntentFailed) obj).error);
    }

    @Override
    public final int hashCode() {
        // hashCode calls error.hashCode() directly, so it needs a non-null error, while equals
        // accepts null through Intrinsics.areEqual.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "StripePaymentIntentFailed(error=" + this.error + ")";
    }
}
