/*
 * Resume frame for ChannelEmitter.emit: invokeSuspend saves the result, sets the sign bit of label
 * and re-enters emit with this same object.
 */
package app.sdk;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelEmitter owner;

    public EmitContinuation2(ChannelEmitter emitter, Continuation2 continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
