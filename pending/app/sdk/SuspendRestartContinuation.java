/*
 * A suspend continuation for the owner's execute call: on resume it stores the result and
 * re-enters execute with itself as the continuation.
 */
package app.sdk;

public final class SuspendRestartContinuation extends BaseContinuation {
    public SuspendHolder sink;
    public final SuspendHolder owner;
    public Object resultValue;
    public long result;
    public int label;

    public SuspendRestartContinuation(SuspendHolder snapshotView, BaseContinuation completion) {
        super(completion);
        this.owner = snapshotView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit of label is set before re-entry. execute is called with placeholder
        // arguments 0 and null, because this continuation carries the state.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(0L, null, this);
    }
}
