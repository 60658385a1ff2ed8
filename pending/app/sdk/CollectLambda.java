/*
 * Suspend lambda that, when run with a coroutine scope as its argument, starts two child
 * coroutines in that scope: one collecting the data state and one collecting the flow state, both
 * given the same captured source. create copies the captured source, data and flow into a fresh
 * instance and stores the scope in state. invoke builds that instance, runs its body once and
 * returns Unit.
 */
package app.sdk;

public final class CollectLambda extends SuspendLambda implements SuspendFunction2 {
    public final FlowState flow;
    public final DataState data;
    public Object state;
    public final FlowSource scope;

    public CollectLambda(final FlowSource scope, final DataState data, final FlowState flow, final Continuation2 q) {
        super(2, q);
        this.scope = scope;
        this.data = data;
        this.flow = flow;
    }

    @Override
    public final Continuation2 create(final Object state, final Continuation2 continuation2) {
        final CollectLambda collectLambda = new CollectLambda(this.scope, this.data, this.flow, continuation2);
        collectLambda.state = state;
        return collectLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The body's own return value is discarded; callers always get Unit back.
        final CollectLambda collectLambda = (CollectLambda) this.create((CoroutineScope) o, (Continuation2) o2);
        final Unit unit = Unit.INSTANCE;
        collectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultSupport.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.state;
        // UNDISPATCHED asks each child to run on the current thread up to its first suspension, so
        // the data collector is started before the flow collector is launched.
        ActivityInjectionHelper.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new DataCollectLambda(this.scope, this.data, null), 1);
        ActivityInjectionHelper.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new FlowCollectLambda(this.scope, this.flow, null), 1);
        return Unit.INSTANCE;
    }
}
