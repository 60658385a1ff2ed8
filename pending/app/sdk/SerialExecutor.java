/*
 * Executor that funnels submitted commands through a FIFO queue and hands them one at a time to a
 * delegate, which is a TaskExecutor in mode 0 or an ExecutorService in mode 1. execute wraps each
 * command and enqueues it under the lock. scheduleNext polls the next wrapper into active and
 * forwards it to the delegate.
 */
package app.sdk;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    /**
     * Guards tasks and active; scheduleNext takes the lock again from inside execute, which works
     * because Java monitors are reentrant.
     */
    public final Object lock;
    public final ArrayDeque tasks;
    public final Executor delegate;
    public Runnable active;
    public final int mode;

    public SerialExecutor(TaskExecutor executor) {
        this.mode = 0;
        lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = executor;
    }

    public SerialExecutor(ExecutorService executor) {
        this.mode = 1;
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0 -> {
                synchronized (this.lock) {
                    this.active = (Runnable) this.tasks.poll();
                    Runnable nextTask = this.active;
                    // An empty queue leaves active null, so the next execute call restarts
                    // dispatch.
                    if (nextTask != null) {
                        ((TaskExecutor) this.delegate).execute(nextTask);
                    }
                }
            }
            // This branch polls and sets active under the lock, like mode 0.
            default -> {
                synchronized (this.lock) {
                    this.active = (Runnable) this.tasks.poll();
                    Runnable next = this.active;
                    if (next != null) {
                        ((ExecutorService) this.delegate).execute(next);
                    }
                }
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0 -> {
                synchronized (this.lock) {
                    tasks.add(new DispatchRunnable5(8, this, command));
                    // Enqueueing starts dispatch only when nothing is active; otherwise the
                    // command waits in tasks behind earlier ones.
                    if (active == null) {
                        scheduleNext();
                    }
                }
            }
            default -> {
                synchronized (this.lock) {
                    tasks.add(new DispatchRunnable4(11, this, command));
                    if (active == null) {
                        scheduleNext();
                    }
                }
            }
        }
    }
}
