/*
 * Shares one process-wide thread pool sized at twice the processor count, so four processors give
 * eight threads, with waiting tasks held in a priority queue.
 */
package app.sdk;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
    public static final ThreadPoolExecutor executor;

    static {
        final int corePoolSize = 2 * Runtime.getRuntime().availableProcessors();
        RejectHandler rejectHandler = new RejectHandler();

        // The priority queue is unbounded, so tasks queue instead of being rejected while the pool
        // runs, and queued tasks must be Comparable for the queue to order them.
        executor = new ThreadPoolExecutor(
            corePoolSize,
            corePoolSize,
            0L,
            TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<>(),
            rejectHandler);
    }
}
