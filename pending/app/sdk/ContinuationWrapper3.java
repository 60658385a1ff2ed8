/*
 * Continuation for SuspendAction.execute: invokeSuspend stores the resumed result, sets the sign
 * bit of state, and calls execute again with this object so the action can continue.
 */
package app.sdk;

public final class ContinuationWrapper3 extends ContinuationImplBase {
    public SuspendAction parentContext;
    public Object result;
    public int state;
    public final SuspendAction owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public ContinuationWrapper3(SuspendAction outerClass, ContinuationImplBase continuation) {
        super(continuation);
        this.owner = outerClass;
    }
}
