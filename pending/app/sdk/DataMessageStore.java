/*
 * Keeps at most one background Task producing a DataMessage. getOrStartTask starts that task on
 * the executor or reuses it, and getResultOrAwait returns a finished result at once or waits a
 * bounded time for it. A failed task is replaced on the next request, while a running or
 * successful task is shared by all callers through the synchronized sections.
 */
package app.sdk;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DataMessageStore {
    public static final DefaultHolder mainExecutor = new DefaultHolder(1);

    public static final HashMap cache = new HashMap();
    public final DataProvider provider;
    public final Executor executor;
    public Task task;

    public DataMessageStore(Executor executor, DataProvider provider) {
        super();
        this.executor = executor;
        this.provider = provider;
        this.task = null;
    }

    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        SdkWrapper gate = new SdkWrapper(9);

        DefaultHolder executor = mainExecutor;
        task.addOnSuccessListener(executor, gate);
        task.addOnFailureListener(executor, gate);
        task.addOnCanceledListener(executor, gate);

        // Waits at most 5 units of timeUnit, which is 5 seconds from getResultOrAwait; gate is
        // registered as success, failure and cancellation listener, and its target is the latch
        // awaited here.
        if (!((CountDownLatch)gate.target).await(5, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        // A task that did not succeed becomes an ExecutionException carrying task.getException().
        if(!task.isSuccessful()) throw new ExecutionException(task.getException());

        return task.getResult();
    }

    public final synchronized Task getOrStartTask() {
        Task task = this.task;
        if(task == null || task.isComplete() && !task.isSuccessful()) {
            this.task = Tasks.call(this.executor, new BackgroundTask2(this.provider, 0));
        }
        return this.task;
    }

    public final DataMessage getResultOrAwait() {
        DataMessage msg;
        synchronized (this) {
            Task current = this.task;
            if(current != null && current.isSuccessful()) {
                msg = (DataMessage)this.task.getResult();
                return msg;
            }
        }
        // The wait runs outside the lock, so other threads are not blocked; a timeout,
        // interruption or failure all yield null.
        try {
            msg = (DataMessage) awaitTask(this.getOrStartTask(), TimeUnit.SECONDS);
        } catch(InterruptedException | ExecutionException | TimeoutException unused_ex) {
            msg = null;
        }
        return  msg;
    }

    public final Task requestAndStore(final DataMessage dataMessage) {
        return Tasks.call(this.executor, new RequestTask(0, this, dataMessage)).onSuccessTask(this.executor, new ResultHandler(8, this, dataMessage));
    }
}
