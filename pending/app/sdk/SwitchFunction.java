/*
 * Three-argument callback whose action is chosen by kind, and every path returns Unit. Kind 0
 * passes the Function1 in first, the value in second and the token from context to
 * deliverUndelivered. Any other kind treats first as a MutableFlow and second as a LockWaiter.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements TernaryFunction {
   public final int kind;
   public final Object first;
   public final Object second;

   public SwitchFunction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object cause, Object value, Object context) {
      int kind = this.kind;

      switch (kind) {
         case 0: {
            Throwable error = (Throwable) cause;
            SemaphoreToken token = (SemaphoreToken) context;
            UndeliveredElements.deliverUndelivered((Function1) this.first, this.second, token);
            return UnitValue.INSTANCE;
         }
         default: {
            Throwable error = (Throwable) cause;
            UnitValue unit = (UnitValue) value;
            SemaphoreToken token = (SemaphoreToken) context;
            AtomicReferenceFieldUpdater updater = MutableFlow.ownerUpdater;
            LockWaiter waiter = (LockWaiter) this.second;
            Object owner = waiter.owner;
            MutableFlow flow = (MutableFlow) this.first;
            // The waiter's owner is stored through the atomic updater before release is called
            // with that same owner.
            updater.set(flow, owner);
            flow.release(waiter.owner);
            return UnitValue.INSTANCE;
         }
      }
   }
}
