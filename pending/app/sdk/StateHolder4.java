/*
 * Holds the currently running mutation in an atomic reference and admits a new one only if its
 * priority does not compare lower. An admitted mutation replaces the current one and cancels the
 * previous job. mutate wraps a block together with this holder and awaits it through the given
 * continuation.
 */
package app.sdk;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class StateHolder4 {
    public final AtomicReference current = new AtomicReference(null);
    public final MutableFlow scope = ErrorKeys.createFlow();

    public static final void enqueue(StateHolder4 stateHolder4, Mutation mutation) {
        while (true) {
            AtomicReference atomicReference = stateHolder4.current;
            Mutation previous = (Mutation) atomicReference.get();
            // A lower-priority newcomer is refused with CancellationException; one of equal
            // priority is admitted and replaces the current mutation.
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // The swap is retried while the reference still holds the same previous value. If
                // another thread changed it, the outer loop rereads it and repeats the priority
                // check.
                if (atomicReference.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        ScopeCancellationException scopeCancellationException = new ScopeCancellationException("Mutation interrupted", 3);
                        previous.job.cancel(scopeCancellationException);
                    }
                    return;
                }
            } while (atomicReference.get() == previous);
        }
    }

    public static Object mutate(StateHolder4 stateHolder4, Function1 function1, AsyncContinuation continuation) {
        return ScopeRunner.awaitBlock(new MutateBlock(FlowStore.Default, stateHolder4, function1, null), continuation);
    }
}
