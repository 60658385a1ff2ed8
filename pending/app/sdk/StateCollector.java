/*
 * Coroutine body bound to a gift media view model. Invoking it creates a fresh instance for the
 * given continuation and runs it once, which replaces the view model's UI state with a new
 * GiftMediaUiState built from 0. The body never suspends, so invoke always returns Unit.
 */
package app.sdk;

public final class StateCollector extends SuspendLambda implements SuspendFunction2 {
    public final GiftMediaViewModel viewModel;

    public StateCollector(GiftMediaViewModel giftMediaViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = giftMediaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateCollector collector = (StateCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StateCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.uiState.setValue(new GiftMediaUiState(0));
        return Unit.INSTANCE;
    }
}
