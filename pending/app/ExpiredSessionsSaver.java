/*
 * Coroutine body that saves the storage's set of expired ids into its preferences under the key
 * "expired". Both create and invoke build a new instance bound to the same storage. invoke then
 * runs invokeSuspend at once with Unit, so one call does one save and finishes without suspending.
 */
package app;

import app.sdk.Continuation2;
import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.ResultKt;
import app.sdk.SuspendFunction2;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

public final class ExpiredSessionsSaver extends SuspendLambda implements SuspendFunction2 {
   /**
    * The storage supplies both the preferences written to and the id set that is written.
    */
   public final ExpirationStorage storage;

   public ExpiredSessionsSaver(ExpirationStorage storage, Continuation2 completion) {
      super(2, completion);
      this.storage = storage;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new ExpiredSessionsSaver(this.storage, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation2 continuation = (Continuation2) completion;
      return new ExpiredSessionsSaver(this.storage, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resumed result is rethrown here, before anything is written.
      ResultKt.throwOnFailure(result);
      // The whole set is written in one edit and committed with apply(); the result does not
      // depend on whether that write has finished.
      this.storage.preferences.edit().putStringSet("expired", this.storage.expiredIds).apply();
      return Unit.INSTANCE;
   }
}
