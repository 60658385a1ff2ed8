/*
 * Holds the suspended state of a collect call on a flow. Resuming stores the result, sets the sign
 * bit of label, and calls the flow's collect again with this continuation.
 */
package app.sdk;

public final class CollectContinuation3 extends ContinuationImplBase {
    public Object result;
    public int label;
    public Flow3 collectorFlow;
    public FlowCollector collector;
    public int spilledIndex;
    public int spilledLabel;
    public final Flow3 flow;

    public CollectContinuation3(Flow3 flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect((FlowCollector) null, this);
    }
}
