/*
 * Runs one of two steps of a BatchScheduler's flush cycle, chosen by mode. Mode 0 takes the
 * pending batch and its count out of the scheduler under the scheduler's lock, marks state 3 and
 * records the flush time. It then hands the batch to the consumer outside the lock, but only if
 * shouldFlush agrees. Any other mode only posts the scheduler's own flushTask to its executor, so
 * the mode-0 work runs there.
 */
package app.sdk;

import android.os.SystemClock;

public final class BatchFlushTask implements Runnable {
    public final int mode;
    public final BatchScheduler batcher;

    public BatchFlushTask(BatchScheduler batcher, int mode) {
        this.mode = mode;
        this.batcher = batcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BatchScheduler scheduler = this.batcher;
                // getClass throws NullPointerException here if the batcher is null, before any
                // state changes.
                scheduler.getClass();
                long uptimeMillis = SystemClock.uptimeMillis();
                BatchData batch;
                int count;
                // take the pending work out under the lock, then process it outside
                synchronized (scheduler) {
                    batch = scheduler.pendingBatch;
                    count = scheduler.pendingCount;
                    // Clearing the fields inside the lock means work added after this point starts
                    // a new batch instead of joining the one being flushed.
                    scheduler.pendingBatch = null;
                    scheduler.pendingCount = 0;
                    scheduler.state = 3;
                    scheduler.lastFlushTime = uptimeMillis;
                }
                try {
                    if (BatchScheduler.shouldFlush(batch, count)) {
                        scheduler.consumer.flush(batch, count);
                    }
                } finally {
                    BatchData.release(batch);
                    scheduler.reset();
                }
                return;
            default:
                BatchScheduler scheduler2 = this.batcher;
                BatchFlushTask flushTask = scheduler2.flushTask;
                scheduler2.executor.execute(flushTask);
                return;
        }
    }
}
