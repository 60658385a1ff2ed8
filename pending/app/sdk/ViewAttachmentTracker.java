/*
 * Tracks one view's attach state and hands out a ViewScope for it. restart cancels any running
 * job, launches a ViewAttachCoroutine on the main dispatcher, and drops the current scope.
 * getScope either reuses the scope once after an attach on the main thread, or cancels the job and
 * creates a new scope. The attach and detach callbacks act only when a listener is set.
 */
package app.sdk;

import android.os.Looper;
import android.view.View;

public final class ViewAttachmentTracker implements View.OnAttachStateChangeListener {
    public final View view;
    public AttachListener listener;
    public ViewScope scope;
    public JobHandle job;
    public boolean attached;

    public ViewAttachmentTracker(View view) {
        this.view = view;
    }

    /**
     * Synchronized together with getScope, so the job and scope fields are updated as a pair
     * relative to that method.
     */
    public final synchronized void restart() {
        CancellableJob current = job;
        if (current != null) {
            current.cancel(null);
        }
        DispatcherBase defaultDispatcher = DispatcherDefaults.DEFAULT;
        job = CoroutineScopeKt.launch(GlobalScope.INSTANCE, DispatcherHolder.INSTANCE.main, null, new ViewAttachCoroutine(this, null), 2);
        scope = null;
    }

    public final synchronized ViewScope getScope() {
        ViewScope current = scope;
        // reuse the scope only once, on the main thread, right after the view was attached
        if (current != null && Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && attached) {
            // Clearing attached means a second call with no new attach gets a fresh scope.
            attached = false;
            return current;
        }
        CancellableJob running = job;
        if (running != null) {
            running.cancel(null);
        }
        job = null;
        ViewScope newScope = new ViewScope(view);
        scope = newScope;
        return newScope;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        AttachListener current = listener;
        if (current != null) {
            attached = true;
            current.owner.attach(current.view);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        AttachListener current = listener;
        if (current != null) {
            // On detach, the listener's job is cancelled and the listener is removed from its
            // registry; its target is also removed, but only when it is a LifecycleObserver.
            current.job.cancel(null);
            if (current.target instanceof LifecycleObserver) {
                current.registry.removeObserver((LifecycleObserver) current.target);
            }
            current.registry.removeObserver(current);
        }
    }
}
