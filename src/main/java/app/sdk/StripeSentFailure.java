/*
 * A failure result carrying one exception, with equality, hash and text form derived from that
 * exception alone.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class StripeSentFailure extends FailureBase {
    public final Exception exception;

    public StripeSentFailure(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripeSentFailure)) {
            return false;
        }
        // areEqual treats two null exceptions as equal.
        return Intrinsics.areEqual(this.exception, ((StripeSentFailure) obj).exception);
    }

    /**
     * Calls hashCode on the exception directly, so it needs a non-null exception.
     */
    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "StripeSentFailure(exception=" + this.exception + ")";
    }
}
