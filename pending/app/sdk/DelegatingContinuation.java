package app.sdk;

public final class DelegatingContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SyncManager owner;

   public DelegatingContinuation(SyncManager owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Sets the sign bit on label to mark a resumption, then runs the owner's suspend logic again
    * with this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SyncManager.run(this.owner, null, null, this);
   }
}
