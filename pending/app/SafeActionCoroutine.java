/*
 * Runs a supplied action as the body of a coroutine, so that any Exception it throws is caught
 * rather than propagated. The exception is logged through BrazeLogger at error priority, with a
 * lazily built message holding the stored text, and then passed to the failure handler. invoke
 * builds a fresh instance through create, which copies the action, handler and message and binds
 * the scope. It then runs invokeSuspend with Unit at once; the body never suspends, so the result
 * is Unit.
 */
package app;

import com.braze.support.BrazeLogger;

import app.sdk.Continuation2;
import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.Function0;
import app.sdk.ResultKt;
import app.sdk.SuspendFunction2;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

public final class SafeActionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object scope;
    public final Function0 action;
    public final FailureHandler failureHandler;
    public final String message;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the action never runs in
        // that case.
        ResultKt.throwOnFailure(result);
        // The scope bound in create is passed to the logger as the log source.
        CoroutineScope safeActionCoroutine = (CoroutineScope) this.scope;

        try {
            action.invoke();
        } catch (Exception e) {
            BrazeLogger.INSTANCE.brazelog(safeActionCoroutine, BrazeLogger.Priority.E, e, new SafeActionFailureMessage(message));
            failureHandler.handle(e);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        SafeActionCoroutine coroutine = new SafeActionCoroutine(this.action, this.failureHandler, this.message, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SafeActionCoroutine) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public SafeActionCoroutine(Function0 action, FailureHandler failureHandler, String message, Continuation2 completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.action = action;
        this.failureHandler = failureHandler;
        this.message = message;
    }
}
