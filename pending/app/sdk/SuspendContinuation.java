package app.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame that forwards resumption to its state machine. Built without a state machine
 * it holds the suspended locals across resumptions of the run function; label tracks the resume
 * point.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public JobHandle jobHandle;
    public ServiceClient serviceClient;
    public CoroutineContextRef contextRef;
    public ErrorHolder firstError;
    public ErrorHolder secondError;
    public RequestHolder request;
    public String text;
    public ErrorHolder thirdError;
    public boolean flag;

    public SuspendContinuation(SuspendStateMachine suspendStateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = suspendStateMachine;
    }

    public SuspendContinuation(Continuation continuation2) {
        super(continuation2);
        this.stateMachine = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the label as resumed so the state machine reuses this frame.
        this.label |= Integer.MIN_VALUE;
        if (this.stateMachine == null) {
            // The run function is resumed with this result instead of starting anew.
            return SuspendRunner.run(null, null, null, null, this);
        }
        this.stateMachine.resume(this);
        return Unit.INSTANCE;
    }

    public final SuspendStateMachine stateMachine;
}
