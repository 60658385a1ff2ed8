/*
 * Defers a TaskHandler call: run passes the input captured at construction to the handler.
 */
package app.sdk;

public final class RunnableTask implements Runnable {
    public final int variant;
    public final TaskHandler task;
    public final TaskInput receivedValue;

    public RunnableTask(TaskHandler handler, TaskInput receivedValue, int variant) {
        this.variant = variant;
        this.task = handler;
        this.receivedValue = receivedValue;
    }

    @Override
    public final void run() {
        // Both variants make the same handle call with the captured input, so the variant value
        // does not change behaviour.
        switch (this.variant) {
            case 0:
                this.task.handle(this.receivedValue);
                return;
            default:
                this.task.handle(this.receivedValue);
                return;
        }
    }
}
