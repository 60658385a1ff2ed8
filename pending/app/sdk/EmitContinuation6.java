/*
 * Continuation for TakeWhileCollector.emit: it stores the resumed result, sets the sign bit of
 * label, and calls emit again with null and itself.
 */
package app.sdk;

public final class EmitContinuation6 extends vQ {
    public TakeWhileCollector spilledCollector;
    public Object result;
    public Object spilledValue;
    public int label;
    public final TakeWhileCollector collector;

    public EmitContinuation6(TakeWhileCollector takeWhileCollector, tQ continuation) {
        super(continuation);
        this.collector = takeWhileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
