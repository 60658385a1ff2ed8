/*
 * When the deferred flag is set, call builds a CrashCallable over the task source and callback. It
 * schedules that work on the source's executor through a SwitchRunnable tied to a new
 * TaskCompletionSource, then returns null without waiting. When the flag is clear it does nothing
 * and returns null.
 */
package app.sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DeferredTaskCallable implements Callable {
    public final TaskSource callback;
    public final boolean isDeferredInitialization;
    public final TaskCallback scheduler;

    public DeferredTaskCallable(boolean isDeferred, TaskSource callback, TaskCallback scheduler) {
        this.isDeferredInitialization = isDeferred;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call() {
        if (this.isDeferredInitialization) {
            TaskSource executor = this.callback;
            TaskCallback task = this.scheduler;
            CrashCallable crashCallable = new CrashCallable(2, executor, task);
            ExecutorService concurrentExecutor = bd2.a;
            TaskCompletionSource<Object> completionSource = new TaskCompletionSource<>();
            Executor taskExecutor = executor.executor;
            taskExecutor.execute(new SwitchRunnable(crashCallable, taskExecutor, completionSource, 27));
            // The task is fetched but not awaited, so call returns before the scheduled work
            // completes.
            completionSource.getTask();
        }
        return null;
    }
}
