package app.sdk;

import java.util.ArrayList;

/**
 * All access to queue and closed is meant to hold lock.
 */
public final class ExecutorQueue {
   public boolean closed;
   public final Object lock;
   public final ArrayList queue;

   public ExecutorQueue(TaskExecutor executor, TaskCallback callback) {
      super();
      // Only the executor is checked. The callback is accepted but not kept.
      Checks.notNullParam(executor, "executor");
      this.lock = new Object();
      this.queue = new ArrayList();
   }
}
