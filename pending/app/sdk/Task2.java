/*
 * A task whose outcome is set once: a result, an error or cancellation. All state is guarded by
 * lock. The first trySet call or forException marks the task complete, wakes threads waiting on
 * the lock and runs the registered continuations in order; later attempts are refused. call runs a
 * callable on an executor and returns the task of a PortWrapper.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class Task2 {
    public static final ExecutorService BACKGROUND_EXECUTOR;
    public static final ImmediateExecutor IMMEDIATE_EXECUTOR;
    public static final Task2 TRUE_TASK;
    public static final Task2 FALSE_TASK;
    /**
     * Monitor guarding all fields below; it is woken with notifyAll when the task completes.
     */
    public final Object lock;
    public boolean complete;
    /**
     * Continuations to run on completion; set to null once they have been notified.
     */
    public ArrayList continuations;
    public Object result;
    public Exception error;
    public boolean cancelled;

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        BACKGROUND_EXECUTOR = executors.background;
        IMMEDIATE_EXECUTOR = executors.immediate;
        UiExecutors uiExecutors = UiExecutors.INSTANCE;
        MainThreadExecutor mainThreadExecutor = uiExecutors.mainThread;
        new Task2((Boolean) null);
        // Shared tasks completed at class load with TRUE and FALSE.
        TRUE_TASK = new Task2(Boolean.TRUE);
        FALSE_TASK = new Task2(Boolean.FALSE);
        new Task2(0);
    }

    public Task2() {
        this.lock = new Object();
        this.continuations = new ArrayList();
    }

    /**
     * If the executor refuses the work, the failure is stored on the wrapper inside an
     * IllegalSizeException, so the caller still gets a task rather than an exception.
     */
    public static Task2 call(Callable callable, ExecutorService executor) {
        PortWrapper wrapper = new PortWrapper();
        try {
            executor.execute(new DispatchRunnable4(12, wrapper, callable));
        } catch (Exception e) {
            wrapper.setError(new IllegalSizeException(e));
        }
        return (Task2) wrapper.task;
    }

    public static Task2 forException(Exception exception) {
        Task2 task = new Task2();
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.error = exception;
                task.lock.notifyAll();
                task.notifyCompletion();
                return task;
            }
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.error;
        }
    }

    /**
     * Faulted means an error is stored. getException re-enters the same lock, which Java monitors
     * allow.
     */
    public final boolean isFaulted() {
        boolean faulted;
        synchronized (this.lock) {
            if (getException() != null) {
                faulted = true;
                return faulted;
            }
            faulted = false;
            return faulted;
        }
    }

    /**
     * Runs each continuation under the lock. A checked exception is wrapped in RuntimeException,
     * and any failure stops the remaining continuations.
     */
    public final void notifyCompletion() {
        synchronized (this.lock) {
            for (TaskContinuation continuation : (ArrayList<TaskContinuation>) this.continuations) {
                try {
                    continuation.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e3) {
                    throw new RuntimeException(e3);
                }
            }
            this.continuations = null;
        }
    }

    /**
     * Returns false and changes nothing if the task already has an outcome.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.cancelled = true;
            this.lock.notifyAll();
            notifyCompletion();
            return true;
        }
    }

    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = obj;
            this.lock.notifyAll();
            notifyCompletion();
            return true;
        }
    }

    public Task2(Boolean bool) {
        this();
        trySetResult(bool);
    }

    public Task2(int i) {
        this();
        trySetCancelled();
    }
}
