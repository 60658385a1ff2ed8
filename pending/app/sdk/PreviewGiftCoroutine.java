/*
 * Coroutine body that sends one Preview event to its PreviewGiftViewModel. create copies it for a
 * new continuation, invoke creates a copy and runs it at once, and invokeSuspend checks the resume
 * value before calling handleEvent.
 */
package app.sdk;

import com.peltenor.peltenor.di.gift.PreviewGiftViewEvent;
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel;

public final class PreviewGiftCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PreviewGiftViewModel this$0;

    public PreviewGiftCoroutine(PreviewGiftViewModel previewGiftViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = previewGiftViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PreviewGiftCoroutine(this.this$0, continuation);
    }

    @Override // app.sdk.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        PreviewGiftCoroutine coroutine = (PreviewGiftCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here always returns Unit and never the suspended marker, so invoke reports
        // Unit without reading that return.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so a failed start never reaches handleEvent.
        ResultKt.throwOnFailure(obj);
        this.this$0.handleEvent(PreviewGiftViewEvent.Preview.INSTANCE);
        return Unit.INSTANCE;
    }
}
