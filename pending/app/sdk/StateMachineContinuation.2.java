package app.sdk;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Continuation for SuspendStateMachine.execute; each resume re-enters execute with this object.
 */
public final class StateMachineContinuation extends ContinuationImpl {
    public final SuspendStateMachine owner;

    public SuspendStateMachine outerContinuation;

    public LockedDataUpdater currentEntry;

    public Iterator valueIterator;

    public Object collectedValue;

    public Object valueHolder;

    public Serializable serializedState;

    public Object lastResult;

    public int suspendFlags;

    public StateMachineContinuation(SuspendStateMachine suspendStateMachine,
                                    ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit of suspendFlags before re-entering execute; lastResult holds the
        // resumed value.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
