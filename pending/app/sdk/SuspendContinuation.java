package app.sdk;

/**
 * Continuation frame that forwards resumption to its state machine.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(SuspendStateMachine suspendStateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the label as resumed so the state machine reuses this frame.
        this.label |= Integer.MIN_VALUE;
        this.stateMachine.resume(this);
        return Unit.INSTANCE;
    }

    public final SuspendStateMachine stateMachine;
}
