package app.sdk;

/**
 * Frame for SuspendingTask.execute between resumptions; label records where to continue.
 */
public final class SuspendingTaskContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendingTaskContinuation(SuspendingTask owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored first so execute can read the resumed value from this frame.
      this.result = result;
      // the sign bit marks this frame as resumed so the state machine reuses it
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(0L, this);
   }
}
