/*
 * Tracks one fixed analytics event from a suspend block that never actually suspends. The
 * constructor captures the owner, activity and saved state. invoke builds a fresh copy bound to
 * the given continuation and runs invokeSuspend on it straight away. The body reads the owner's
 * analytics, sends one event and returns the unit result.
 */
package app.sdk;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Suspend block that tracks a fixed event through the owner's analytics when run.
 */
public final class AnalyticsSetupContinuation extends SuspendBlock implements Function1 {

    public final AnalyticsOwner owner;
    public final Activity activity;
    public final Bundle savedState;

    public AnalyticsSetupContinuation(
            final AnalyticsOwner owner,
            final Activity activity,
            final Bundle savedState,
            final Continuation2 continuation
    ) {
        super(1, continuation);
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final Continuation2 create(final Continuation2 continuation) {
        // Each call returns a new block that shares the captured owner, activity and state, so
        // running one copy leaves the others unaffected.
        return new AnalyticsSetupContinuation(owner, activity, savedState, continuation);
    }

    @Override
    public final Object invoke(final Object continuation) {
        return create((Continuation2) continuation).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineState hr = CoroutineState.COROUTINE_SUSPENDED;
        // Any failure carried in the incoming result is rethrown before an event is sent.
        ResultChecks.throwOnFailure(result);
        final AnalyticsContext analytics = owner.getAnalytics();
        // The event arguments are fixed, so every run sends an identical event no matter which
        // activity or state was captured.
        final TrackedEvent dd = new TrackedEvent(1, 22);
        analytics.getTracker().track(dd);
        return VoidResult.INSTANCE;
    }
}
