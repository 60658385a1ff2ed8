/*
 * Two-argument coroutine body that marks a Refresher as refreshing and emits null on its trigger,
 * finishing in one call with no suspension.
 */
package app.sdk;

public final class RefreshSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final Refresher refresher;

    public RefreshSuspendLambda(Refresher refresher, Continuation continuation) {
        super(2, continuation);
        this.refresher = refresher;
    }

    /**
     * Each run gets a fresh instance bound to the same refresher; the first argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSuspendLambda(this.refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Refresher refresher = this.refresher;
        // Set before emitting so anything reacting to the trigger already sees refreshing as true.
        refresher.refreshing = true;
        refresher.trigger.emit(null);
        return Unit.INSTANCE;
    }
}
