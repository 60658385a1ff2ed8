/*
 * Stores a resumed result and re-enters RefreshHandler.resumeRefresh with this object, which
 * carries the handler and the fields kept across suspension.
 */
package app.sdk;

public final class SuspendContinuation11 extends ContinuationBase {
   public RefreshHandler pending;
   public RefreshEvent pendingContext;
   public Object result;
   public int suspendState;
   public final RefreshHandler owner;

   public SuspendContinuation11(RefreshHandler owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of suspendState and keeps the lower bits unchanged.
      this.suspendState |= Integer.MIN_VALUE;
      return RefreshHandler.resumeRefresh(this.owner, this);
   }
}
