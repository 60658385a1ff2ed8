/*
 * A two-argument suspend lambda. When invoked with a coroutine scope and a continuation, it builds
 * a fresh copy bound to that continuation and runs that copy's body. The body hands a
 * BrazeLaunchBlock to withContext on the DEFAULT dispatcher, so the work runs off the caller's
 * thread. All five captured values pass unchanged from this lambda to its copy and then into the
 * block.
 */
package app;

import app.sdk.Continuation2;
import app.sdk.CoroutineDispatchers;
import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.Function0;
import app.sdk.ActivityInjectionHelper;
import app.sdk.ResultKt;
import app.sdk.SuspendFunction2;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

import com.braze.Braze;

public final class BrazeLaunchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final Braze braze;
    public final Object payload;
    public final SuspendFunction2 scope;
    public final Function0 block;

    public BrazeLaunchCoroutine(boolean enabled, Braze braze, Object payload, SuspendFunction2 scope, Function0 block, Continuation2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.braze = braze;
        this.payload = payload;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored. The captured fields are copied, so each invocation gets
        // its own instance tied to the given continuation.
        return new BrazeLaunchCoroutine(this.enabled, this.braze, this.payload, this.scope, this.block, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((BrazeLaunchCoroutine) create((CoroutineScope) arg1, (Continuation2) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object coroutineSingletons) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here before any work is
        // dispatched.
        ResultKt.throwOnFailure(coroutineSingletons);
        return ActivityInjectionHelper.withContext(CoroutineDispatchers.DEFAULT, new BrazeLaunchBlock(enabled, braze, payload, scope, block, null));
    }
}
