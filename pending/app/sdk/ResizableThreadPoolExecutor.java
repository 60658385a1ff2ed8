/*
 * ThreadPoolExecutor whose core and maximum sizes are set to one value together, and whose submit
 * wraps each task in a PoolFutureTask.
 */
package app.sdk;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizableThreadPoolExecutor extends ThreadPoolExecutor {
    public ResizableThreadPoolExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(i, i2, j, timeUnit, workQueue, threadFactory);
    }

    public final void setPoolSize(int size) {
        // Raising the maximum first when growing keeps core from ever exceeding max. For example,
        // going from 2/2 to 4 sets max to 4 and then core to 4. Shrinking from 4/4 to 2 lowers
        // core first and then max.
        if (size > getMaximumPoolSize()) {
            setMaximumPoolSize(size);
        }
        setCorePoolSize(size);
        setMaximumPoolSize(size);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable task) {
        // Because of the cast, submit accepts only PoolTask runnables; any other task raises
        // ClassCastException.
        PoolFutureTask newTaskFor = new PoolFutureTask((PoolTask) task);
        execute(newTaskFor);
        return newTaskFor;
    }
}
