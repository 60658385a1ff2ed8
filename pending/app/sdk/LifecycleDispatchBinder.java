/*
 * Ties a queued dispatcher to a lifecycle. The constructor registers an observer built with the
 * cancellable task, unless the lifecycle is already destroyed; in that case it cancels the task
 * and releases at once. release unregisters the observer, marks the queue finished and drains it.
 */
package app.sdk;

public final class LifecycleDispatchBinder {
    public final QueuedDispatcher dispatchQueue;
    public final LifecycleCallback observer;
    public final LifecycleSource lifecycle;
    public final LifecycleState minState;

    public LifecycleDispatchBinder(LifecycleSource lifecycleSource, LifecycleState lifecycleState, QueuedDispatcher dispatchQueue, CancellableTask cancellableTask) {
        this.lifecycle = lifecycleSource;
        this.minState = lifecycleState;
        this.dispatchQueue = dispatchQueue;
        this.observer = new LifecycleCallback(2, this, cancellableTask);
        if (lifecycleSource.getCurrentState() == LifecycleState.DESTROYED) {
            cancellableTask.cancel(null);
            release();
            return;
        }
        lifecycleSource.addObserver(this.observer);
    }

    public final void release() {
        this.lifecycle.removeObserver(this.observer);
        QueuedDispatcher dispatchQueue = this.dispatchQueue;
        dispatchQueue.finished = true;
        dispatchQueue.drain();
    }
}
