package app.sdk;

// A coroutine to update the state within the ViewModel
public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {

    /**
     * Captured at construction and passed unchanged to every copy made by create, so each run acts
     * on the same view model and item.
     */
    public final MyOrdersListViewModel $holder;
    public final AuecoreLibrary $this_transformStatus;

    public StateUpdateCoroutine(MyOrdersListViewModel myOrdersListViewModel,
            AuecoreLibrary auecoreLibrary, Continuation continuation) {
        super(2, continuation);
        this.$holder = myOrdersListViewModel;
        this.$this_transformStatus = auecoreLibrary;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs it at once with Unit, so
     * each call starts from the first step.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateUpdateCoroutine)create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.$holder, this.$this_transformStatus, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unused here; the body has no suspension point and always completes in a single step.
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);  // Rethrows a failure passed in from the previous step

        // Navigate to the view-order page
        MyOrdersListViewModel.updateState(this.$holder, new GoToViewOrderPage(this.$this_transformStatus.order));
        return Unit.INSTANCE;  // Return Unit to indicate success
    }
}
