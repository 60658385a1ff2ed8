/*
 * Continuation for one suspend call: resuming stores the result, sets the sign bit of label and
 * reruns the owner's state machine with this object.
 */
package app.sdk;

public final class SuspendingContinuation2 extends BaseContinuation {
    public int label;
    public final SuspendStateMachine owner;
    public Object result;
    public SuspendStateMachine stateMachine;

    public SuspendingContinuation2(SuspendStateMachine suspendStateMachine, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
