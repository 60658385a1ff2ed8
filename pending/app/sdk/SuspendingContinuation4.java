/*
 * A continuation for FlowCatchOps.catchImpl that stores the resumed result and re-enters
 * catchImpl, passing null for the other arguments.
 */
package app.sdk;

public final class SuspendingContinuation4 extends ContinuationBase {
    public Throwable caught;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return FlowCatchOps.catchImpl(null, null, null, this);
    }

    public SuspendingContinuation4(ContinuationRef completion) {
        super(completion);
    }
}
