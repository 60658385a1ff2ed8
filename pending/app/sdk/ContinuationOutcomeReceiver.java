/*
 * Bridges an Android OutcomeReceiver callback to a continuation. Whichever of onResult or onError
 * arrives first resumes it. The inherited AtomicBoolean flag starts false, so any later callback
 * does nothing.
 */
package app.sdk;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation3 continuation;

    public ContinuationOutcomeReceiver(Continuation3 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // compareAndSet flips the flag exactly once, so a second callback, or a race between error
        // and result, cannot resume the continuation twice.
        if (compareAndSet(false, true)) {
            // The error is wrapped as a failure result and handed to the continuation instead of
            // being thrown here.
            this.continuation.resumeWith(ResultSupport.createFailure(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
