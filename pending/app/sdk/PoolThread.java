/*
 * Gives a thread one of three behaviours, chosen by constructor and fixed in mode. The name-only
 * constructor makes a watchdog that delivers expired QueuedTimeout entries. The Runnable-only
 * constructor lowers the thread's priority to background before running the Runnable, and the
 * name-and-Runnable constructor just runs the Runnable.
 */
package app.sdk;

import java.util.concurrent.locks.Lock;

public final class PoolThread extends Thread {
    public final int mode;


    public PoolThread(String name) {
        super(name);
        this.mode = 0;
    }

    @Override // java.lang.Thread
    public void run() {
        switch (this.mode) {
            case 0:
                // An interruption while waiting is swallowed and the wait starts again; the thread
                // ends only through the return below.
                while (true) {
                    try {
                        while (true) {
                            QueuedTimeout.access$getCompanion$p().getClass();
                            // takeNext and the head check run while holding the shared
                            // QueuedTimeout lock, so other holders of that lock cannot change the
                            // queue in between.
                            Lock lock = QueuedTimeout.access$getLock$cp();

                            lock.lock();
                            QueuedTimeout timeout;
                            try {
                                QueuedTimeout.access$getCompanion$p().getClass();
                                timeout = TimeoutQueue.takeNext();
                                // Getting the head itself back clears head and ends the thread; a
                                // null result while head is null also matches and stops it.
                                if (timeout == QueuedTimeout.access$getHead$cp()) {
                                    QueuedTimeout.access$getCompanion$p();
                                    QueuedTimeout.access$setHead$cp(null);
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // The timed-out callback runs after the lock is released
                            if (timeout != null) {
                                timeout.timedOut();
                            }
                        }


                    } catch (InterruptedException ignored) {
                    }
                }

            case 2:
                // setThreadPriority without a thread id applies to the calling thread, which is
                // this thread because run executes on it.
                int priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
                android.os.Process.setThreadPriority(priority);
                super.run();
                return;
            default:
                super.run();
        }
    }

    public PoolThread(String name, Runnable runnable) {
        super(runnable, name);
            this.mode = 1;
    }


    public PoolThread(Runnable runnable) {
            super(runnable);
            this.mode = 2;
    }


}
