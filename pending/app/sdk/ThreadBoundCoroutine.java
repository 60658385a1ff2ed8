package app.sdk;

import java.util.concurrent.locks.LockSupport;

/**
 * Wakes the blocked thread when completion happens on a different thread.
 */
public final class ThreadBoundCoroutine extends CoroutineBase {
   public final Thread blockedThread;
   public final EventLoopHandle eventLoop;

   public ThreadBoundCoroutine(RetryScope context, Thread blockedThread, EventLoopHandle eventLoop) {
      super(context, true, true);
      this.blockedThread = blockedThread;
      this.eventLoop = eventLoop;
   }

   @Override
   public final void afterCompletion(Object state) {
      Thread current = Thread.currentThread();
      // No unpark is needed when the completing thread is the waiting thread itself.
      if (!Checks.areEqual(current, this.blockedThread)) {
         LockSupport.unpark(this.blockedThread);
      }
   }
}
