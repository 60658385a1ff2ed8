/*
 * Continuation that records the resumed result, sets the sign bit of label, and calls flow.emit
 * again with itself so the suspended collect can continue.
 */
package app.sdk;

public final class CollectContinuation extends vQ {
    public Cj0 L$0;
    public Object result;
    public int label;
    public final Cj0 flow;

    public CollectContinuation(Cj0 flow, tQ completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
