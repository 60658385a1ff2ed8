package app.sdk;

import java.util.LinkedHashMap;

/**
 * Holds the locals that the suspend state machine saves between resumptions.
 */
public final class StateMachineContinuation extends BaseContinuation {

	public Object result;
	public int resumeState;
	public final StateMachine this$0;
	public FlowState flow;
	public StateMachine stateMachine;
	public LinkedHashMap pendingValues;
	public String pendingKey;

	public StateMachineContinuation(StateMachine this$0, CoroutineContinuation completion) {
		super(completion);
		this.this$0 = this$0;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit so the state machine can tell that this is a resumed call.
		resumeState |= (1 << 31);
		result = StateMachine.resume(this$0, null, this);
		return result;
	}
}
