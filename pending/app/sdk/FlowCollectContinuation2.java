/*
 * Continuation that records the resumed result and sets the sign bit of label while keeping its
 * other bits. It then calls emit on the stored flow again with a null value, passing itself.
 */
package app.sdk;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitSink flow;

    public FlowCollectContinuation2(EmitSink flowVar, Continuation completion) {
        super(completion);
        this.flow = flowVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
