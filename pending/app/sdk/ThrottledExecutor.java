/*
 * Keeps at most one pending result and runs delayedTask no sooner than 100 ms after lastRunMillis.
 * setPending swaps in a new result and closes the old one. tryRun either schedules a run or marks
 * that a run is wanted while another is in progress, and scheduleFlush either reschedules that
 * marked run or returns to state 1. Fields are changed under this object's lock, and scheduling
 * happens after the lock is released.
 */
package app.sdk;

import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ThrottledExecutor {
    public final ExecutorService executor;
    public int pendingFlags;
    public ResultHolder2 pending = null;
    public long lastScheduledMillis = 0;
    public final BatchFlushTask delayedTask = new BatchFlushTask(this, 1);
    public int state = 1;
    public final BatchFlushTask immediateTask = new BatchFlushTask(this, 0);
    public final ItemChangeListener callback;
    public long lastRunMillis = 0;

    public ThrottledExecutor(ExecutorService executorService, ItemChangeListener itemChangeListener) {
        this.executor = executorService;
        this.callback = itemChangeListener;
    }

    /**
     * A result is worth handling when the flags mark it as last, carry flag 4, or the holder is
     * valid.
     */
    public static boolean shouldProcess(ResultHolder2 resultHolder2, int i) {
        return RequestFlags.isLast(i) || RequestFlags.hasFlag(i, 4) || ResultHolder2.isValid(resultHolder2);
    }

    /**
     * Positive delays go to a single-thread scheduler created on first use; zero or negative
     * delays run delayedTask at once on the calling thread.
     */
    public final void runAfter(long j) {
        BatchFlushTask delayedTask = this.delayedTask;
        if (j > 0) {
            if (BigIntegerMath.scheduler == null) {
                BigIntegerMath.scheduler = Executors.newSingleThreadScheduledExecutor();
            }
            BigIntegerMath.scheduler.schedule(delayedTask, j, TimeUnit.MILLISECONDS);
            return;
        }
        delayedTask.run();
    }

    public final void scheduleFlush() {
        long uptimeMillis = SystemClock.uptimeMillis();
        long runAt;
        boolean z = true;
        synchronized (this) {
            int i = this.state;
            // State 4: another run was requested while the previous one was in progress
            if (i == 4) {
                runAt = Math.max(100 + this.lastRunMillis, uptimeMillis);
                this.lastScheduledMillis = uptimeMillis;
                this.state = 2;
            } else {
                this.state = 1;
                z = false;
                runAt = 0;
            }
        }
        if (z) {
            runAfter(runAt - uptimeMillis);
        }
    }

    public final void tryRun() {
        long uptimeMillis = SystemClock.uptimeMillis();
        long runAt;
        boolean z = true;
        synchronized (this) {
            if (!shouldProcess(this.pending, this.pendingFlags)) {
                return;
            }
            // Ordinal 0 schedules a run, ordinal 2 records a request made during a run, and any
            // other ordinal does nothing.
            int i = Ordinals.ordinal(state);
            if (i != 0) {
                if (i == 2) {
                    state = 4;
                }
                z = false;
                runAt = 0;
            } else {
                // With lastRunMillis at 1000 and now at 1050, the run is set for 1100, a 50 ms
                // delay; at now 1200 the delay is zero and the task runs inline.
                runAt = Math.max(100 + this.lastRunMillis, uptimeMillis);
                this.lastScheduledMillis = uptimeMillis;
                this.state = 2;
            }
        }
        if (z) {
            runAfter(runAt - uptimeMillis);
        }
    }

    public final boolean setPending(ResultHolder2 resultHolder2, int i) {
        if (!shouldProcess(resultHolder2, i)) {
            return false;
        }
        ResultHolder2 previous;
        synchronized (this) {
            previous = this.pending;
            this.pending = ResultHolder2.cloneOrNull(resultHolder2);
            this.pendingFlags = i;
        }
        // The previous holder is closed after the lock is released, so closing never runs under
        // the lock.
        ResultHolder2.closeSafely(previous);
        return true;
    }
}
