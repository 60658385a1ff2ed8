/*
 * Resume state for CollectFlow.collect: invokeSuspend stores the resumed value and calls collect
 * again with this continuation.
 */
package app.sdk;

public final class CollectContinuation2 extends ContinuationBase {

    public int label;

    public Object result;

    public final CollectFlow flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, null, this);
    }

    public CollectContinuation2(CollectFlow flow, ContinuationBase continuation) {
        super(continuation);
        this.flow = flow;
    }
}
