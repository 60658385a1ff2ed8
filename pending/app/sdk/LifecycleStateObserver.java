/*
 * Reacts to lifecycle events in one of two modes, fixed by the constructor that ran and stored in
 * kind. Mode 0 hands a pending fragment result to its listener when the owner starts, and cleans
 * up on destroy. Mode 1 waits for the resumed event to run a block once and resume a continuation
 * with the outcome, or resumes it with a cancellation on destroy.
 */
package app.sdk;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

public final class LifecycleStateObserver implements StateChangeObserver {
    public final int kind;
    /**
     * callback and target hold different types per kind and are cast back in onStateChanged, so
     * they must match the constructor used.
     */
    public final Object callback;
    public final Object target;
    public final LifecycleRegistry lifecycle;

    public LifecycleStateObserver(FragmentManager target, ResultListener callback, LifecycleRegistry lifecycle) {
        kind = 0;
        this.target = target;
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    public LifecycleStateObserver(LifecycleRegistry lifecycle, Continuation3 callback, _awaitResumed$$inlined$withResumed$1 target) {
        kind = 1;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onStateChanged(FragmentState source, LifecycleEvent event) {
        int i = this.kind;
        Object obj = this.callback;
        Object obj2 = this.target;
        LifecycleRegistry lifecycle = this.lifecycle;
        switch (i) {
            case 0:
                FragmentManager manager = (FragmentManager) obj2;
                Bundle bundle;
                // The result is removed right after delivery, so a later ON_START does not hand
                // the same bundle over again.
                if (event == LifecycleEvent.ON_START && (bundle = (Bundle) manager.mResults.get("CardScanRequestKey")) != null) {
                    ((ResultListener) obj).onResult(bundle);
                    manager.mResults.remove("CardScanRequestKey");
                    Log.isLoggable("FragmentManager", 2);
                }
                // On destroy the observer passes itself to lifecycle.c and drops the listener
                // entry stored under the same key.
                if (event == LifecycleEvent.ON_DESTROY) {
                    lifecycle.c(this);
                    manager.mResultListeners.remove("CardScanRequestKey");
                }
                return;
            default:
                LifecycleEvent resumedEvent = LifecycleEvent.Companion.eventFor(LifecycleState.RESUMED);
                // lifecycle.c(this) runs before the block. A throwable from the block is turned by
                // ResultKt.m into the resumed value, so the continuation resumes either way.
                if (event == resumedEvent) {
                    lifecycle.c(this);
                    _awaitResumed$$inlined$withResumed$1 block = (_awaitResumed$$inlined$withResumed$1) obj2;
                    Object result;
                    try {
                        result = block.invoke();
                    } catch (Throwable e) {
                        result = ResultKt.m(e);
                    }
                    ((Continuation3) obj).resumeWith(result);
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    // A destroy that arrives before resume ends the wait with a
                    // ScopeCancellationException instead of running the block.
                    lifecycle.c(this);
                    ((Continuation3) obj).resumeWith(ResultKt.m(new ScopeCancellationException(null, 1)));
                }
                return;
        }
    }
}
