/*
 * Resume state for FlowEmitter.emit: invokeSuspend saves the resumed value, sets the sign bit of
 * label to mark a resumption and calls emit again with this continuation.
 */
package app.sdk;

public final class FlowEmitContinuation2 extends ContinuationBase {

    public int label;

    public Object result;

    public FlowReceiver collector;

    public final FlowEmitter emitter;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

    public FlowEmitContinuation2(FlowEmitter emitter, Continuation2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }
}
