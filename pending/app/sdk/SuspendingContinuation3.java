/*
 * Continuation frame for the suspending FlingBehaviorAdapter.handle call: resuming stores the
 * result, marks the label, and re-enters handle with this frame and two zero arguments.
 */
package app.sdk;

public final class SuspendingContinuation3 extends BaseContinuation {

    public final FlingBehaviorAdapter owner;

    public long savedTime;
    public Object result;
    public int label;

    public SuspendingContinuation3(FlingBehaviorAdapter adapter, BaseContinuation completion) {
        super(completion);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.handle(0L, 0L, this);
    }
}
