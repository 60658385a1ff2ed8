/*
 * Resume state for UpstreamFlow.collect, with fields for the source, collector, sink and inner
 * continuation. invokeSuspend stores the resumed value, sets the sign bit of label, re-enters the
 * static collect with this continuation and returns COROUTINE_SUSPENDED whatever collect returned.
 */
package app.sdk;

public final class PrefetchContinuation extends ContinuationBase {

    public int label;

    public Object result;

    public UpstreamFlow source;

    public FlowReceiver collector;

    public FlowSink sink;

    public ResumableContinuation continuation;

    public final UpstreamFlow flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        UpstreamFlow.collect(this.flow, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }

    public PrefetchContinuation(UpstreamFlow flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }
}
