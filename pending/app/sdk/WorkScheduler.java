/*
 * Interface, extending Visitable, with one method that takes a WorkItem.
 */
package app.sdk;

public interface WorkScheduler
extends Visitable {
    public void enqueueWork(WorkItem item);
}
