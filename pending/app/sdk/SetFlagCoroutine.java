/*
 * Coroutine body that registers, on the nM target of its GA0 receiver, a supplier for key Pz0.c
 * returning the enabled flag. create copies the flag into a fresh instance bound to the given
 * scope. invoke runs that instance's body at once and returns bb2.a.
 */
package app.sdk;

public final class SetFlagCoroutine extends cZ1 implements Bo0 {
   public Object scope;
   public final boolean enabled;

   public SetFlagCoroutine(boolean enabled, tQ completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final tQ create(Object scope, tQ completion) {
      SetFlagCoroutine coroutine = new SetFlagCoroutine(this.enabled, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SetFlagCoroutine coroutine = (SetFlagCoroutine) this.create((GA0) scope, (tQ) completion);
      bb2 unit = bb2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HR suspended = HR.COROUTINE_SUSPENDED;
      gH0.Q(result);
      GA0 receiver = (GA0) this.scope;
      nM target = receiver.f;
      Yh key = Pz0.c;
      boolean enabled = this.enabled;
      // The lambda captures the local copy of the flag, so the supplier always returns the value
      // given at construction.
      target.a(key, () -> Boolean.valueOf(enabled));
      return bb2.a;
   }
}
