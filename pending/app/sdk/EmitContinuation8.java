/*
 * Resumption state for a suspending emit: invokeSuspend stores the resume value, sets the sign bit
 * of label, and calls emit again with null and this same continuation.
 */
package app.sdk;

public final class EmitContinuation8 extends ContinuationBase {
    public EmitSink collector;
    public Object latestResult;
    public Object result;
    public int label;
    public final EmitSink sink;

    public EmitContinuation8(EmitSink emitSink, CoroutineContinuation continuation) {
        super(continuation);
        this.sink = emitSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.latestResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
