/*
 * Cancels one PendingTask: sets its cancelled flag under the task's lock, then signals the task.
 */
package app.sdk;

public final class TaskCanceller {
    public final PendingTask task;

    public TaskCanceller(PendingTask task) {
        this.task = task;
    }

    public final void cancel() {
        synchronized (this.task) {
            this.task.cancelled = true;
        }
        this.task.signal();
    }
}
