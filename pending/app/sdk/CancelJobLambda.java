/*
 * Coroutine body that starts a cancel action for a ConfigSyncViewModel and then cancels any
 * pending consent dialog task. invoke builds a fresh instance for the given completion and runs it
 * at once with Unit.
 */
package app.sdk;

public final class CancelJobLambda extends SuspendLambda implements SuspendFunction2 {
   public final ConfigSyncViewModel manager;

   public CancelJobLambda(ConfigSyncViewModel manager, Continuation2 completion) {
      super(2, completion);
      this.manager = manager;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new CancelJobLambda(this.manager, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CancelJobLambda) this.create((CoroutineScope) scope, (Continuation2) completion))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The cancel action is launched on the manager's scope with its io dispatcher and is not
      // awaited, so the pending task below is cancelled without waiting for it.
      ActivityInjectionHelper.launch(
            ActivityInjectionHelper.getScope(this.manager),
            this.manager.dispatchers.io,
            null,
            new ManagerCancelAction(this.manager, null),
            2);
      CancellableTask pending = ConsentDialogLauncher.pendingTask;
      if (pending != null) {
         pending.cancel(null);
      }
      return Unit.INSTANCE;
   }
}
