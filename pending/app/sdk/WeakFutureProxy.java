/*
 * Future that passes waiting, listeners, completion and printing to a DelegateFuture created with
 * this proxy, while holding its FutureValue only through a weak reference so the proxy does not
 * keep it reachable.
 */
package app.sdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureProxy implements PendingResult {
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference owner;

    public WeakFutureProxy(FutureValue futureValue) {
        this.owner = new WeakReference(futureValue);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        FutureValue target = (FutureValue) this.owner.get();
        boolean cancelled = this.delegate.cancel(mayInterrupt);
        // The FutureValue's tag, future and cancellation are cleared only when this call cancelled
        // the delegate and the FutureValue has not been collected; a failed cancel leaves it
        // untouched.
        if (cancelled && target != null) {
            target.tag = null;
            target.future = null;
            target.cancellation.set((Object) null);
        }

        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled state is read straight from the delegate's value rather than through a
        // delegate method.
        return this.delegate.value instanceof Cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
