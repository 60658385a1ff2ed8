/*
 * Runs submitted tasks one at a time by keeping them in a queue and submitting a single drain
 * runnable to the delegate executor. The tasks deque doubles as the lock for state and runVersion.
 * execute moves state to 2 and submits the drain. Afterwards it sets state 3 only if neither state
 * nor runVersion has changed since the task was queued.
 */
package app.sdk;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An {@link Executor} that queues the submitted {@link Runnable} tasks and
 * hands a single drain task to the provided {@link Executor}.
 */
public final class SerialExecutor2 implements Executor {
    public final ArrayDeque tasks = new ArrayDeque();

    public final Executor delegate;

    public final TaskRunnable2 drainRunnable;

    /**
     * Holds values 1 to 4 in this code. In 3 or 4, execute only queues the raw command and submits
     * nothing.
     */
    public int state;

    public long runVersion;

    public SerialExecutor2(Executor delegate) {
        this.drainRunnable = new TaskRunnable2(this, 23);
        this.state = 1;
        this.runVersion = 0L;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        Objects.requireNonNull(command);
        long localRunVersion;
        ExecutionTask wrapped;
        synchronized (this.tasks) {
            int localState = this.state;
            if (localState == 4 || localState == 3) {
                this.tasks.add(command);
                return;
            }

            localRunVersion = this.runVersion;
            // Only commands that trigger a submission are wrapped, so the failure handlers can
            // find this exact entry by identity with removeLastOccurrence.
            wrapped = new ExecutionTask(command, 1);
            this.tasks.add(wrapped);
            this.state = 2;
        }

        try {
            this.delegate.execute(this.drainRunnable);
        } catch (RuntimeException e) {
            // Take the task back if it is still queued. A rejection is only
            // ignored when the task was already picked up.
            boolean removed = false;
            synchronized (this.tasks) {
                int localState2 = this.state;
                if ((localState2 == 1 || localState2 == 2) && this.tasks.removeLastOccurrence(wrapped)) {
                    removed = true;
                }

                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }

            return;
        } catch (Error e) {
            // An Error is always rethrown, after the task is taken back when the state allows it.
            synchronized (this.tasks) {
                int localState2 = this.state;
                if (localState2 == 1 || localState2 == 2) {
                    this.tasks.removeLastOccurrence(wrapped);
                }

                throw e;
            }
        }

        // An unlocked read serves as a fast exit, and the check is repeated under the lock.
        if (this.state != 2) {
            return;
        }

        synchronized (this.tasks) {
            if (this.runVersion == localRunVersion && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
