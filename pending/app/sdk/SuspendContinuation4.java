/*
 * Continuation holding the state of Refresher.refresh across suspensions in its saved fields,
 * flow, result and label. On resume it records the result, sets the top bit of label and calls
 * refresh again with null arguments and itself.
 */
package app.sdk;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public Object savedNinth;
    public Object savedTenth;

    public MutableFlow flow;
    public Object result;
    public int label;
    public final Refresher owner;

    public SuspendContinuation4(Refresher refresher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = refresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Refresher.refresh(this.owner, null, null, this);
    }
}
