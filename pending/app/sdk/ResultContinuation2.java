/*
 * Continuation that records the resumed result, sets the sign bit of label, and re-enters flow.d
 * with itself. L$0 and L$1 are not touched here.
 */
package app.sdk;

public final class ResultContinuation2 extends vQ {
    public Object result;
    public int label;
    public Ej2 L$0;
    public String L$1;
    public final Ej2 flow;

    public ResultContinuation2(Ej2 flow, vQ completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.d(null, this);
    }
}
