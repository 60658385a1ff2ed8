/*
 * Forwards start and cancel to an OperationBase held in a shared AtomicReference, so the real
 * operation can be supplied after this wrapper exists. start throws IllegalStateException while
 * the reference is empty.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredOperation extends OperationBase {

    public final AtomicReference delegate;

    public DeferredOperation(AtomicReference atomicReference) {
        super();
        delegate = atomicReference;
    }

    @Override
    public void start(Object input, Options options) {
        OperationBase activityResultLauncher = (OperationBase) delegate.get();
        if (activityResultLauncher == null) {
            throw new IllegalStateException(
                    "Operation cannot be started before fragment is in created state");
        } else {
            activityResultLauncher.start(input, options);
        }
    }

    @Override
    public void cancel() {
        final OperationBase previous;
        // getAndSet empties the slot, so a later start throws and a second cancel finds null and
        // does nothing.
        if ((previous = ((OperationBase) delegate.getAndSet((OperationBase) null))) != null) {
            previous.cancel();
        }
    }
}
