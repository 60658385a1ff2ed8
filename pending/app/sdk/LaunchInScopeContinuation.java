/*
 * A suspend lambda that, when run, launches a LaunchedBlockContinuation in the lifecycle scope
 * found from the fragment state, then finishes with Unit. invoke builds a fresh copy through
 * create and runs invokeSuspend on that copy, so each call starts from the stored source, block
 * and state.
 */
package app.sdk;

public final class LaunchInScopeContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final FragmentState state;
    public final Flow2 source;
    public final SuspendFunction2 block;

    public LaunchInScopeContinuation(Flow2 source, Continuation2 completion, SuspendFunction2 block, FragmentState state) {
        super(2, completion);
        this.state = state;
        this.source = source;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored. The copy reuses this instance's source, block and state
        // and takes only the new completion.
        FragmentState state = this.state;
        return new LaunchInScopeContinuation(source, completion, block, state);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LaunchInScopeContinuation n = (LaunchInScopeContinuation) create((CoroutineScope2) scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        n.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is launched.
        ResultSupport.throwOnFailure(result);
        FragmentState state = this.state;
        LifecycleScope scope = BitUtils.getLifecycleScope(state);
        SuspendFunction2 block = this.block;
        Flow2 source = this.source;
        // The launch is not awaited, so this lambda returns Unit at once without suspending.
        ActivityInjectionHelper.launch(scope, null, null, new LaunchedBlockContinuation(source, null, block, state), 3);
        return UnitValue.INSTANCE;
    }
}
