/*
 * Resume state for FlowAdapter.emitStart: invokeSuspend keeps the resumed value, sets the sign bit
 * of label to mark a resumption and calls emitStart(0, this) again.
 */
package app.sdk;

public final class LoadContinuation extends ContinuationBase {

    public int label;

    public Object result;

    public final FlowAdapter adapter;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emitStart(0, this);
    }

    public LoadContinuation(FlowAdapter adapter, Continuation2 continuation) {
        super(continuation);
        this.adapter = adapter;
    }
}
