/*
 * Continuation object for SessionSealer.seal: on resume it stores the result and enters seal again
 * with itself.
 */
package app;

import app.sdk.Continuation2;
import app.sdk.ContinuationImpl;

public final class SessionSealContinuation extends ContinuationImpl {
   public SessionSealer owner;
   public Object result;
   public int labelBits;
   public final SessionSealer session;

   public SessionSealContinuation(SessionSealer session, Continuation2 completion) {
      super(completion);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of labelBits is set before seal runs again, and seal reads this state from the
      // continuation.
      this.labelBits |= 0x80000000;
      return SessionSealer.seal(this.session, this);
   }
}
