/*
 * Wraps a continuation so that it is resumed at most once, whether the result comes before or
 * after the caller suspends. The result field moves from UNDECIDED either straight to a value,
 * when resumeWith gets there first, or to COROUTINE_SUSPENDED, when getOrThrowResult does; a later
 * resume then moves it to RESUMED and passes the value to the delegate. Every change is made by
 * compare-and-set on the volatile field.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeResumeContinuation implements Continuation2, StackFrame {
    /**
     * Atomic updater over the private result field; the name string must match that field's
     * declaration.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeResumeContinuation.class, Object.class, "result");
    public final Continuation2 delegate;
    private volatile Object result;

    /**
     * Lets the caller pick the starting marker; the one-argument constructor always starts from
     * UNDECIDED.
     */
    public SafeResumeContinuation(Continuation2 continuation2, HR coroutineSingletons) {
        this.delegate = continuation2;
        this.result = coroutineSingletons;
    }

    /**
     * If nothing has arrived yet, swaps UNDECIDED for COROUTINE_SUSPENDED and returns that marker
     * so the caller suspends; if resumeWith already stored a result, returns it, or throws the
     * exception held in a vA1.
     */
    public final Object getOrThrowResult() {
        try {
            Object obj = this.result;
            HR coroutineSingletons = HR.UNDECIDED;
            if (obj == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                HR coroutineSingletons2 = HR.COROUTINE_SUSPENDED;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                        return HR.COROUTINE_SUSPENDED;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
                obj = this.result;
            }
            // RESUMED means the delegate already received the result, so the caller is told to
            // suspend.
            if (obj == HR.RESUMED) {
                obj = HR.COROUTINE_SUSPENDED;
            } else if (obj instanceof vA1) {
                throw ((vA1) obj).a;
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        return continuation2 instanceof StackFrame ? (StackFrame) continuation2 : null;
    }

    @Override
    public final SemaphoreToken getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        // UNDECIDED stores the result for getOrThrowResult to pick up; COROUTINE_SUSPENDED is
        // swapped for RESUMED before the delegate is resumed; any other state is a second resume
        // and throws IllegalStateException.
        while (true) {
            Object obj2 = this.result;
            HR coroutineSingletons = HR.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else {
                HR coroutineSingletons2 = HR.COROUTINE_SUSPENDED;
                if (obj2 != coroutineSingletons2) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                HR coroutineSingletons3 = HR.RESUMED;
                do {
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (atomicReferenceFieldUpdater2.get(this) == coroutineSingletons2);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeResumeContinuation(Continuation2 continuation2) {
        HR coroutineSingletons = HR.UNDECIDED;
        this.delegate = continuation2;
        this.result = coroutineSingletons;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
