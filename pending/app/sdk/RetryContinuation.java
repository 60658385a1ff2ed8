/*
 * Suspend-state holder for FlowCollector3.emit. Resuming stores the result, sets the sign bit of
 * label, and calls emit again with a null value and this continuation.
 */
package app.sdk;

public final class RetryContinuation extends ContinuationImpl {
    public final FlowCollector3 function;
    public Object result;
    public int label;

    public FlowCollector3 flowOwner;
    public IndexedPair flowState;

    public RetryContinuation(FlowCollector3 retryFlow, Continuation2 completion) {
        super(completion);
        this.function = retryFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.emit(null, this);
    }
}
