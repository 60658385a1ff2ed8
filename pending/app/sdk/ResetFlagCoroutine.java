/*
 * Coroutine body that marks a fling as pending on the shared Refresher2 model and then releases
 * the model's mutex. create binds a fresh instance to the same model and a new continuation, and
 * invoke runs that instance's body at once and returns the unit result.
 */
package app.sdk;

public final class ResetFlagCoroutine extends SuspendBlock implements BinaryFunction {
    public final Refresher2 model;

    public ResetFlagCoroutine(Refresher2 refresher2, Continuation2 continuation2) {
        super(2, continuation2);
        this.model = refresher2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetFlagCoroutine(this.model, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((ScopeRef) scope, (Continuation2) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Refresher2 refresher2 = this.model;
        // The flag is set before unlock, so whichever coroutine takes the mutex next sees it set.
        refresher2.hasPendingFling = true;
        refresher2.mutex.unlock(null);
        return VoidResult.INSTANCE;
    }
}
