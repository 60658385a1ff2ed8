/*
 * Handles each OccasionEvent for a DesignUploadViewModel in a fresh coroutine instance: create
 * copies the event into state, invoke runs invokeSuspend once, and invokeSuspend branches on the
 * event type. A LoadEvent hands work to a ReminderSender. A ClearEvent writes the current view
 * state back through a StateFlow.
 */
package app.sdk;

import java.util.List;

public final class StateObserverCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object state;
    public final DesignUploadViewModel viewModel;

    public StateObserverCoroutine(DesignUploadViewModel designUploadViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = designUploadViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        StateObserverCoroutine stateObserverCoroutine = new StateObserverCoroutine(this.viewModel, continuation2);
        stateObserverCoroutine.state = obj;
        return stateObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit whatever invokeSuspend returns, so its result is never passed on.
        StateObserverCoroutine stateObserverCoroutine = (StateObserverCoroutine) create((OccasionEvent) obj, (Continuation2) obj2);
        Unit unit = Unit.a;
        stateObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.Q(obj);
        OccasionEvent occasionEvent = (OccasionEvent) this.state;
        boolean z = occasionEvent instanceof LoadEvent;
        DesignUploadViewModel designUploadViewModel = this.viewModel;
        if (z) {
            OccasionId id = ((LoadEvent) occasionEvent).a;
            designUploadViewModel.getClass();
            // The event's id goes into a new ReminderSender, which ActivityInjectionHelper.b0
            // receives with values taken from the view model; this branch does not wait on it.
            ActivityInjectionHelper.b0(ActivityInjectionHelper.J(designUploadViewModel), designUploadViewModel.c.c, null, new ReminderSender(designUploadViewModel, id, null), 2);
        } else {
            if (!Intrinsics.n(occasionEvent, ClearEvent.a)) {
                // Any event that is neither a LoadEvent nor equal to ClearEvent.a throws, so each
                // new event type needs its own branch here.
                throw new IllegalSizeException();
            }
            designUploadViewModel.getClass();
            StateCell pairStateCell = designUploadViewModel.g;
            Intrinsics.y((OccasionViewState) ((StateFlow) pairStateCell.a).getValue(), "$this$setState");
            OccasionViewState occasionViewState = (OccasionViewState) ((StateFlow) pairStateCell.a).getValue();
            occasionViewState.getClass();
            // A LoadedState is rebuilt as a new instance with the same two lists. Any other state
            // is written back as it is.
            if (occasionViewState instanceof LoadedState) {
                List list = ((LoadedState) occasionViewState).a;
                List list2 = ((LoadedState) occasionViewState).b;
                occasionViewState = new LoadedState(list, list2);
            }
            StateFlow stateFlow = designUploadViewModel.f;
            stateFlow.getClass();
            stateFlow.k(null, occasionViewState);
        }
        return Unit.a;
    }
}
