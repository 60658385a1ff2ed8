/*
 * Each instance serves one of two owners, chosen by the constructor: a StateMachine, resumed
 * through the static StateMachine.resume, or a SuspendStateMachine, re-entered through its
 * execute. Exactly one of this$0 and owner is non-null. The other public fields are slots that the
 * state machine reads and writes between suspensions.
 */
package app.sdk;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals that the suspend state machine saves between resumptions. Built for a
 * SuspendStateMachine it is the continuation of its execute; each resume re-enters execute with
 * this object.
 */
public final class StateMachineContinuation extends ContinuationImpl {

	public Object result;
	public int resumeState;
	public final StateMachine this$0;
	public FlowState flow;
	public StateMachine stateMachine;
	public LinkedHashMap pendingValues;
	public String pendingKey;

	public final SuspendStateMachine owner;
	public SuspendStateMachine outerContinuation;
	public LockedDataUpdater currentEntry;
	public Iterator valueIterator;
	public Object collectedValue;
	public Object valueHolder;
	public Serializable serializedState;
	public Object lastResult;
	public int suspendFlags;

	public StateMachineContinuation(StateMachine this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
		this.owner = null;
	}

	public StateMachineContinuation(SuspendStateMachine suspendStateMachine, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = suspendStateMachine;
		this.this$0 = null;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// owner is non-null only after the second constructor. Before re-entry, the result is
		// stored and the top bit of the matching flag word is set, so the callee finds it set;
		// Integer.MIN_VALUE and 1 << 31 are the same bit.
		if (this.owner != null) {
			this.lastResult = result;
			this.suspendFlags |= Integer.MIN_VALUE;
			return this.owner.execute(this);
		}
		this.result = result;
		resumeState |= (1 << 31);
		result = StateMachine.resume(this$0, null, this);
		return result;
	}
}
