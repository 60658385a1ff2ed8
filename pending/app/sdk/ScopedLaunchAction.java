package app.sdk;

/**
 * Starts two child coroutines in the given scope: one for the store and source action, and one for
 * the request.
 */
public final class ScopedLaunchAction extends SuspendBlock implements SuspendFunction2 {
   public Object L$0;
   public final ActionStore store;
   public final SourceNode source;
   public final LambdaBase action;
   public final ActionRequest request;

   public ScopedLaunchAction(ActionStore store, SourceNode source, ActionFunction action, ActionRequest request, Continuation2 completion) {
      super(2, completion);
      this.store = store;
      this.source = source;
      this.action = (LambdaBase)action;
      this.request = request;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      LambdaBase action = this.action;
      ActionRequest request = this.request;
      SourceNode source = this.source;
      ScopedLaunchAction block = new ScopedLaunchAction(this.store, source, (ActionFunction)action, request, completion);
      // The launch scope is stored here for invokeSuspend.
      block.L$0 = value;
      return block;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScopedLaunchAction)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failed prior result is rethrown before any work starts.
      ResultChecks.throwOnFailure(result);
      LaunchScope scope = (LaunchScope)this.L$0;
      SourceNode source = this.source;
      LambdaBase action = this.action;
      ActionStore store = this.store;
      // The first launch does not wait for the second; both run concurrently in the scope.
      ActivityInjectionHelper.launch(scope, null, null, new StoreLaunchBlock(store, source, (ActionFunction)action, null), 3);
      ActionRequest request = this.request;
      return ActivityInjectionHelper.launch(scope, null, null, new RequestLaunchBlock(store, request, null), 3);
   }
}
