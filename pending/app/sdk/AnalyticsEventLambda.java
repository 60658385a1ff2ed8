/*
 * Coroutine body that, when run, records an ActivityEvent for the captured activity (with the int
 * 1) through the owner's analytics tracker. The owner and activity are fixed at construction, and
 * create copies them onto a new continuation. invoke builds that fresh instance and runs
 * invokeSuspend, which rethrows a failed resume result before tracking and then returns Unit.
 */
package app.sdk;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class AnalyticsEventLambda extends SuspendLambda implements Function1 {
    public final Activity activity;
    public final AnalyticsHost owner;

    public AnalyticsEventLambda(AnalyticsHost owner, Activity activity, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AnalyticsEventLambda(this.owner, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((AnalyticsEventLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.owner.getAnalytics().track(new ActivityEvent(this.activity, 1));
        return Unit.INSTANCE;
    }
}
