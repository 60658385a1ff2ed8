package app.sdk;

import android.view.Choreographer;

public final class FrameCallbackBlock extends SuspendLambda implements SuspendFunction2 {
    public FrameCallbackBlock(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The argument is ignored. Every call creates a fresh block with arity 2.
        return new FrameCallbackBlock(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((FrameCallbackBlock) create((CoroutineScope) obj, (Continuation2) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Never suspends. It returns the Choreographer of the running thread, which throws
        // IllegalStateException if that thread has no Looper.
        return Choreographer.getInstance();
    }
}
