/*
 * Coroutine body that sets the owning Refresher2's refreshing flag and calls its callback's
 * onRefresh with null, finishing without suspending. create builds a fresh instance for the same
 * owner, and invoke creates one and runs it at once.
 */
package app.sdk;

public final class ResetStateCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final Refresher2 owner;

    public ResetStateCoroutine(Refresher2 refresher2, Continuation2 continuation) {
        super(2, continuation);
        this.owner = refresher2;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new ResetStateCoroutine(owner, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ResetStateCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before refreshing is set.
        ResultKt.throwOnFailure($result);

        Refresher2 r = this.owner;
        r.refreshing = true;
        r.callback.onRefresh(null);
        return Unit.INSTANCE;
    }

}
