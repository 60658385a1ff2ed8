package app.sdk;

/**
 * Runs the callback on the owner's executor, picking the task kind from kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ListenerDispatcher owner;
    public final FridaDetector callback;

    public DispatchRunnable(ListenerDispatcher owner, FridaDetector callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 posts a CallbackTask of kind 0. Every other value posts one of kind 1.
        switch (this.kind) {
            case 0: {
                ListenerDispatcher owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FridaDetector callback = this.callback;
                TaskExecutors executors = (TaskExecutors) owner.taskExecutors;
                // The work is handed on to the executor, so run() returns without waiting for the
                // callback.
                executors.executor.execute(new CallbackTask(callback, 0));
                break;
            }
            default: {
                ListenerDispatcher owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FridaDetector callback = this.callback;
                TaskExecutors executors = (TaskExecutors) owner.taskExecutors;
                executors.executor.execute(new CallbackTask(callback, 1));
            }
        }
    }
}
