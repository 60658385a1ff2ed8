/*
 * Stores the resumed value in result, sets the sign bit of label, and re-enters FlowEmitter.emit
 * with this continuation so emit can continue from its saved label.
 */
package app.sdk;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter this$0;

    public FlowCollectorContinuation(FlowEmitter flowEmitter, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
