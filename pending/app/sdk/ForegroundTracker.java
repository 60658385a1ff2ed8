/*
 * Reports to a listener only when the whole application crosses between zero and at least one
 * resumed or started activity, not on each activity. Two atomic counters hold those totals, and
 * two flags, both starting true, stop a transition from firing twice.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final Callbacks2 listener;
    public final AtomicInteger resumedCount = new AtomicInteger(0);
    public final AtomicInteger startedCount = new AtomicInteger(0);
    public final AtomicBoolean pausedFlag = new AtomicBoolean(true);
    public final AtomicBoolean stoppedFlag = new AtomicBoolean(true);

    public ForegroundTracker(Callbacks2 callbacks2) {
        this.listener = callbacks2;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        hH0.y(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        hH0.y(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        hH0.y(activity, "activity");
        // onPaused fires only when the last resumed activity pauses and the app was not already
        // marked paused; getAndSet makes the check and the flip one atomic step.
        if (this.resumedCount.decrementAndGet() == 0 && !this.pausedFlag.getAndSet(true)) {
            this.listener.onPaused();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        hH0.y(activity, "activity");
        // The first resume (count 0 to 1) fires onResumed only if the app was marked paused.
        if (this.resumedCount.incrementAndGet() == 1 && this.pausedFlag.getAndSet(false)) {
            this.listener.onResumed();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        hH0.y(activity, "activity");
        hH0.y(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        hH0.y(activity, "activity");
        if (this.startedCount.incrementAndGet() == 1 && this.stoppedFlag.getAndSet(false)) {
            this.listener.onStarted();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        hH0.y(activity, "activity");
        // If the last started activity stops while pausedFlag is false, onStopped is skipped and
        // stoppedFlag stays false, so the next start from zero does not fire onStarted.
        if (this.startedCount.decrementAndGet() == 0 && this.pausedFlag.get()) {
            this.listener.onStopped();
            this.stoppedFlag.set(true);
        }
    }
}
