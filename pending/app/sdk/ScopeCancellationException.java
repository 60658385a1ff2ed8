/*
 * Cancellation exception raised when a coroutine scope leaves the composition. It carries an
 * integer kind that fillInStackTrace switches on.
 */
package app.sdk;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {

   public ScopeCancellationException() {
      super("The coroutine scope left the composition");
      this.kind = 0;
   }

   public final int kind;

   @Override
   public Throwable fillInStackTrace() {
      // Kinds 0, 3 and 4 install a new empty trace, kinds 2 and 5 install shared preset traces,
      // and any other kind captures the normal trace.
      switch (this.kind) {
         case 0:
            this.setStackTrace(new StackTraceElement[0]);
            return (this);
         case 2:
            this.setStackTrace(DispatcherFactory.NO_STACK_TRACE);
            return (this);
         case 3:
            this.setStackTrace(new StackTraceElement[0]);
            return (this);
         case 4:
            this.setStackTrace(new StackTraceElement[0]);
            return (this);
         case 5:
            this.setStackTrace(StackTraces.EMPTY_TRACE);
            return (this);
         default:
            return super.fillInStackTrace();
      }


   }

   /**
    * Lets callers supply their own message and kind.
    */
   public ScopeCancellationException(String message, int kind) {
      super(message);
      this.kind = kind;
   }
}
