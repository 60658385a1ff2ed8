/*
 * Continuation that saves the value it resumes with, sets the sign bit of resultState and
 * re-enters owner.execute, passing null and itself.
 */
package app.sdk;

public final class ResumableContinuation2 extends vQ {
    public Object result;
    public int resultState;
    public final SuspendingOperation owner;

    public ResumableContinuation2(SuspendingOperation owner, vQ completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
