/*
 * Holds suspension state for SuspendStateMachine.advance, including two saved values. On resume it
 * stores the result, sets the sign bit of labelBits and calls advance again with this object.
 */
package app.sdk;

public final class ContinuationStateB extends BaseContinuation {
    public final SuspendStateMachine owner;
    public Object result;
    public int labelBits;
    public Object valueA;
    public Object valueB;

    public ContinuationStateB(SuspendStateMachine stateMachineB, BaseContinuation completion) {
        super(completion);
        this.owner = stateMachineB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.advance(this);
    }
}
