/*
 * Wraps a RunningTask in a synchronizer used only to record an owner thread: setOwner sets that
 * thread from outside the class, run does nothing, and toString shows the task.
 */
package app.sdk;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveRunnable
  extends AbstractOwnableSynchronizer
  implements Runnable
{
  public final RunningTask task;
  
  // Only records the owning thread; running it does nothing
  @Override
  public final void run() {}
  
  public ExclusiveRunnable(RunningTask task)
  {
    this.task = task;
  }
  
  public static void setOwner(ExclusiveRunnable runnable, Thread thread)
  {
    runnable.setExclusiveOwnerThread(thread);
  }
  
  @Override
  public final String toString()
  {
    return task.toString();
  }
}
