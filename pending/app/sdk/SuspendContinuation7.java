/*
 * Resumable state for TimedOperation.execute: invokeSuspend stores the result, sets the top bit of
 * label and calls execute again with zero, null and itself.
 */
package app.sdk;

public final class SuspendContinuation7 extends BaseContinuation {
    public Object result;
    public final TimedOperation owner;
    public int label;

    public SuspendContinuation7(TimedOperation owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(0L, null, this);
    }
}
