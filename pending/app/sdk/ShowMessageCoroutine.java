/*
 * Coroutine body that sends one ShowMessageEvent carrying the given message to the view model.
 * create copies sink and message into a fresh instance bound to the new continuation, and invoke
 * builds that instance and runs its body at once.
 */
package app.sdk;

public final class ShowMessageCoroutine extends SuspendingTask implements BiCallback {
    public final CurrencySelectViewModel sink;
    public final String message;

    public ShowMessageCoroutine(CurrencySelectViewModel sink, String message, Continuation2 continuation) {
        super(2, continuation);
        this.sink = sink;
        this.message = message;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowMessageCoroutine(this.sink, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) create((TaskScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before any event is sent.
        ResultChecks.throwOnFailure(result);
        ShowMessageEvent event = new ShowMessageEvent(this.message);
        this.sink.send(event);
        return UnitValue.INSTANCE;
    }
}
