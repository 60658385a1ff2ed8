/*
 * Continuation for a suspending call on a SuspendingWorker: it keeps spilled locals, the resume
 * result and a state label. On resume it stores the result, sets the label's top bit and re-enters
 * the owner's execute with itself.
 */
package app.sdk;

public final class SuspendContinuation2 extends ContinuationBase {
   public Object state0;
   public Object state1;
   public Object state2;
   public SuspendStateMachine stateMachine;
   public ErrorHolder errorHolder;
   public Object result;
   public int label;
   public final SuspendingWorker owner;

   public SuspendContinuation2(final SuspendingWorker owner, final ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Marks the call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
