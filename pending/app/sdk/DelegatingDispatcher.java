/*
 * Wraps a task dispatcher under a fixed label. Dispatch calls go to the wrapped dispatcher. Delay
 * and timeout calls go to that dispatcher only if it implements DelaySupport, and otherwise to
 * MainDispatchers.mainDelayDispatcher. toString returns the label, so the label is what shows when
 * the dispatcher is printed.
 */
package app.sdk;

public final class DelegatingDispatcher extends TaskDispatcher implements DelaySupport {
    public final DelaySupport delegate;
    public final TaskDispatcher fallback;
    public final String label;

    public DelegatingDispatcher(TaskDispatcher dispatcher, String str) {
        DelaySupport delay;
        if (dispatcher instanceof DelaySupport) {
            delay = (DelaySupport) dispatcher;
        } else {
            delay = null;
        }
        // Example: a plain TaskDispatcher without delay support gets the main delay dispatcher
        // here, so scheduleResumeAfterDelay still works through this wrapper.
        this.delegate = delay == null ? MainDispatchers.mainDelayDispatcher : delay;
        this.fallback = dispatcher;
        this.label = str;
    }

    @Override
    public final boolean isDispatchNeeded(SemaphoreToken context) {
        return this.fallback.isDispatchNeeded(context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, TimeoutCoroutine continuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final JobBase invokeOnTimeout(long timeMillis, TimeoutCoroutine20 block, SemaphoreToken context) {
        return this.delegate.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final String toString() {
        return this.label;
    }

    @Override
    public final void dispatch(SemaphoreToken context, Runnable block) {
        this.fallback.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(SemaphoreToken context, Runnable block) {
        this.fallback.dispatchYield(context, block);
    }
}
