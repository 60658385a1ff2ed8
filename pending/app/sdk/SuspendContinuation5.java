/*
 * Keeps the suspended state of an OffsetProcessor.process call. On resume it stores the result,
 * sets the top bit of label and calls process again with zero offsets and itself.
 */
package app.sdk;

public final class SuspendContinuation5 extends ContinuationBase {
    public int label;
    public long offsetA;
    public long offsetB;
    public OffsetProcessor owner;
    public Object result;
    public final OffsetProcessor outer;

    public SuspendContinuation5(OffsetProcessor processor, ContinuationBase completion) {
        super(completion);
        this.outer = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(0L, 0L, this);
    }
}
