/*
 * Suspend lambda that decides whether work may go on: true when the value it was created with is
 * non-null, otherwise whatever the captured state's isActive reports.
 */
package app.sdk;

public final class ContinuationLambda extends SuspendLambda implements SuspendFunction2 {
   public Object value;
   public final ActiveState scope;

   public ContinuationLambda(ActiveState scope, Continuation2 continuation) {
      super(2, continuation);
      this.scope = scope;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      ContinuationLambda lambda = new ContinuationLambda(this.scope, continuation);
      lambda.value = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ContinuationLambda)this.create(value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultSupport.throwOnFailure(result);
      // Example: a null value with an inactive scope gives false, while any non-null value gives
      // true without asking the scope.
      return this.value != null || this.scope.isActive();
   }
}
