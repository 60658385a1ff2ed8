/*
 * Suspend lambda for a view model and a resend type that, when run, pushes a TakingTooLong state
 * for that type through updateState$default and returns without suspending.
 */
package app.sdk;

import com.peltenor.settingsflow.myorders.ui.ResendingState;
import com.peltenor.settingsflow.myorders.ui.ResendingType;

// Marks the resend of the given type as taking too long.
public final class ResendingTimeoutCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ViewOrderViewModel viewModel;
    public final ResendingType type;

    public ResendingTimeoutCoroutine(ViewOrderViewModel viewModel, ResendingType type, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResendingTimeoutCoroutine(viewModel, type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy tied to the given continuation and runs its body at once with
        // Unit, so each call issues one state update; the scope is passed to create, which ignores
        // it.
        ResendingTimeoutCoroutine coroutine = (ResendingTimeoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any state change.
        ResultKt.throwOnFailure(obj);
        ViewOrderViewModel.updateState$default(viewModel, new ResendingState.TakingTooLong(type), null, 2);
        return Unit.INSTANCE;
    }
}
