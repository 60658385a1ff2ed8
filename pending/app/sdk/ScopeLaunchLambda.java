/*
 * A coroutine body that, once run, launches a DesignUploadLaunchBlock in the scope obtained from
 * the design upload view model and then returns Unit at once, never suspending itself.
 */
package app.sdk;

public final class ScopeLaunchLambda extends ContinuationImpl implements SuspendFunction2 {
    public final DesignUploadViewModel viewModel;

    public ScopeLaunchLambda(DesignUploadViewModel designUploadViewModel, Continuation2 q) {
        super(2, q);
        this.viewModel = designUploadViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 q) {
        return new ScopeLaunchLambda(this.viewModel, q);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance bound to the supplied continuation and runs its body
        // directly, returning Unit whatever that body yields.
        ScopeLaunchLambda qt = (ScopeLaunchLambda) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        qt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if this body was resumed with one, so nothing is launched in that
        // case.
        ResultKt.throwOnFailure(obj);
        DesignUploadViewModel designUploadViewModel = this.viewModel;
        designUploadViewModel.getClass();
        ActivityInjectionHelper.launch(ActivityInjectionHelper.getViewModelScope(designUploadViewModel), null, null, new DesignUploadLaunchBlock(designUploadViewModel, (Continuation2) null), 3);
        return Unit.INSTANCE;
    }
}
