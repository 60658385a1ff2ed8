/*
 * Coroutine body that sends one PartialSwapEvent carrying the stored token to a
 * PartialSwapViewModel. create copies the view model and token into a new instance bound to the
 * given continuation. invoke builds that copy, runs invokeSuspend on it directly and returns Unit.
 */
package app.sdk;

public final class RequestCoroutine extends SuspendLambda implements Function2 {
    public final PartialSwapViewModel sink;
    public final String token;

    public RequestCoroutine(PartialSwapViewModel partialSwapViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.sink = partialSwapViewModel;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestCoroutine(this.sink, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestCoroutine coroutine = (RequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit a = Unit.a;
        coroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.Q(obj);
        // The body never suspends: the event is dispatched and Unit is returned in one step.
        PartialSwapEvent event = new PartialSwapEvent(this.token);
        this.sink.dispatch(event);
        return Unit.a;
    }
}
