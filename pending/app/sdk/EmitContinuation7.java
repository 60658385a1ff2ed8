/*
 * Resumes a suspended FlowEmitter.emit: it stores the result, sets the sign bit of label to mark a
 * resumption, and re-enters emit with itself.
 */
package app.sdk;

public final class EmitContinuation7 extends ContinuationImpl {
    public final FlowEmitter flow;
    public Object result;
    public int label;

    public EmitContinuation7(FlowEmitter flow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
