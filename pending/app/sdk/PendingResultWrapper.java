/*
 * Wraps another pending result and forwards every call to it unchanged. of() returns an existing
 * wrapper as it is rather than nesting one wrapper inside another. The no-argument constructor
 * builds its own delegate through FutureAdapter instead of taking one.
 */
package app.sdk;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PendingResultWrapper implements PendingResult {

    public final PendingResult delegate;

    public FutureValue listener;

    public PendingResultWrapper(PendingResult delegate) {
        // getClass() throws NullPointerException on a null delegate, so construction fails right
        // away.
        delegate.getClass();
        this.delegate = delegate;
    }

    public static PendingResultWrapper of(PendingResult delegate) {
        if (delegate instanceof PendingResultWrapper) {
            return (PendingResultWrapper) delegate;
        }
        return new PendingResultWrapper(delegate);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    public PendingResultWrapper() {
        // The resolver receives this instance while delegate is still unassigned, so it must not
        // call through the wrapper during construction.
        this.delegate = FutureAdapter.getFuture(new FutureResolver(this));
    }
}
