/*
 * Coroutine body that turns an ApiResult into a sync state on the view model. An ApiError sets
 * ConfigSyncFailed, an ApiSuccess sets ConfigSyncSucceeded, and any other subtype throws
 * IllegalSizeException. The body never suspends and finishes in one run.
 */
package app.sdk;

public final class ResultDispatchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ApiResult source;
    public final ConfigSyncViewModel owner;

    public ResultDispatchCoroutine(ApiResult apiResult, ConfigSyncViewModel configSyncViewModel, Continuation continuation) {
        super(2, continuation);
        this.source = apiResult;
        this.owner = configSyncViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultDispatchCoroutine(this.source, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each invoke builds a fresh instance bound to the new continuation and runs its body at
        // once.
        return ((ResultDispatchCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in as the resume value is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.source;
        boolean z = apiResult instanceof ApiError;
        ConfigSyncViewModel configSyncViewModel = this.owner;
        if (z) {
            ErrorBody errorResponse = (ErrorBody) ((ApiError) apiResult).error;
            Flow flow = configSyncViewModel.syncState;
            ConfigSyncFailed failedState = ConfigSyncFailed.INSTANCE;
            flow.getClass();
            flow.updateState(null, failedState);
        } else {
            // ApiError and ApiSuccess are the only accepted subtypes; any other result reaches the
            // throw.
            if (!(apiResult instanceof ApiSuccess)) {
                throw new IllegalSizeException();
            }
            Unit data = (Unit) ((ApiSuccess) apiResult).data;
            Flow successFlow = configSyncViewModel.syncState;
            ConfigSyncSucceeded succeededState = ConfigSyncSucceeded.INSTANCE;
            successFlow.getClass();
            successFlow.updateState(null, succeededState);
        }
        return Unit.INSTANCE;
    }
}
