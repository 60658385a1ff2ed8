/*
 * Completion handler attached to a job that acts on one waiting continuation, in one of two ways
 * chosen by kind. Kind 0 cancels the continuation, using a cause built from the parent job. It is
 * also the only kind that asks to run while the job is still cancelling. Any other kind resumes
 * the continuation with Unit. For a reusable continuation that has been claimed, the cause is
 * parked in its shared dispatch state instead of cancelling it at once.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableResumer extends CompletionNode {
    /**
     * Branch selector fixed at construction: 0 means cancel, any other value means resume
     * normally.
     */
    public final int kind;
    public final ResumableContinuation continuation;
    public CancellableResumer(ResumableContinuation continuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = continuation;
    }
    
    @Override
    public final boolean isOnCancelling() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }
    
    @Override
    public final void invokeWithCause(Throwable cause) {
        switch (this.kind) {
            case 0: {
                final ParentJob parent = this.getJob();
                ResumableContinuation continuation = this.continuation;
                // The cause is built once from the attached job before any state is read, so the
                // postponed path and the immediate path hand on the same cause.
                Throwable cancelCause = continuation.wrapCause(parent);
                if (continuation.hasState()) {
                    ReusableDispatch dispatched = (ReusableDispatch)continuation.state;
                    // A claimed reusable continuation keeps the cause for later instead of being cancelled now
                    postpone:
                    while (true) {
                        // If the state already holds a Throwable, a cause was parked earlier and
                        // this call does nothing more. Otherwise the state is reset to null and
                        // cancellation goes ahead below. Each compareAndSet is retried only while
                        // the state still holds the value it expected; if another thread changed
                        // it, the outer loop reads it again and re-decides.
                        AtomicReferenceFieldUpdater updater = ReusableDispatch.STATE_UPDATER;
                        Object current = updater.get(dispatched);
                        MarkerSymbol claimed = DispatchSymbols.REUSABLE_CLAIMED;
                        if (Intrinsics.areEqual(current, claimed)) {
                            do {
                                if (updater.compareAndSet(dispatched, claimed, cancelCause)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        if (current instanceof Throwable) {
                            return;
                        }
                        do {
                            if (updater.compareAndSet(dispatched, current, null)) {
                                break postpone;
                            }
                        } while (updater.get(dispatched) == current);
                    }
                }
                // Reached when there is no reusable state or that state was just cleared. hasState
                // is checked again after completing, and finish runs only when it reports no
                // state.
                continuation.completeWithCause(cancelCause);
                if (!continuation.hasState()) {
                    continuation.finish();
                }
                return;
            }
            default: {
                Unit value = Unit.INSTANCE;
                this.continuation.resumeWith(value);
                return;
            }
        }
    }
}
