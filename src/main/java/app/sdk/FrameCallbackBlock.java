/*
 * A two-argument Kotlin suspend lambda that, when run, returns the running thread's Choreographer
 * without suspending.
 */
package app.sdk;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FrameCallbackBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public FrameCallbackBlock(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The arity is 2 to match invoke, and the first argument is ignored.
        return new FrameCallbackBlock(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((FrameCallbackBlock) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        // Choreographer.getInstance is per thread and throws if the running thread has no Looper.
        return Choreographer.getInstance();
    }
}
