/*
 * Implements ExecutorService without ever running a task: execute and shutdown do nothing, and
 * every submit and invokeAny returns null. Each invokeAll and shutdownNow returns a new empty
 * list. The service reports itself shut down and terminated from the start, so awaitTermination
 * returns true at once without waiting.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class NoOpExecutorService implements ExecutorService {
    @Override
    public final void shutdown() {
    }

    @Override
    public final List shutdownNow() {
        return new ArrayList();
    }

    @Override
    public final boolean isShutdown() {
        return true;
    }

    @Override
    public final boolean isTerminated() {
        return true;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        return true;
    }

    @Override
    public final Future submit(Callable callable) {
        // Callers get null instead of a Future, so calling get or cancel on the result throws
        // NullPointerException.
        return null;
    }

    @Override
    public final Future submit(Runnable runnable) {
        return null;
    }

    @Override
    public final List invokeAll(Collection collection) {
        return new ArrayList();
    }

    @Override
    public final Object invokeAny(Collection collection) {
        return null;
    }

    @Override
    public final void execute(Runnable runnable) {
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) {
        return new ArrayList();
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return null;
    }
}
