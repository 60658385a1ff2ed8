/*
 * A coroutine body that takes a flow source argument, ignores it, and finishes with Unit without
 * suspending.
 */
package app.sdk;

public final class NoOpContinuation extends SuspendLambda implements SuspendFunction2 {
    public NoOpContinuation(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The new instance always gets arity 2, whatever arity this one was built with.
        return new NoOpContinuation(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to FlowSource fails for an argument of any other type.
        NoOpContinuation lambda = (NoOpContinuation) create((FlowSource) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
