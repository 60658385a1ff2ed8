/*
 * A broadcast receiver that hands a waiting task to its scheduler once the task reports ready,
 * then detaches itself. onReceive is synchronized, so two broadcasts to the same instance cannot
 * both pass the checks and schedule the task twice. After scheduling it unregisters from the
 * context and clears pendingTask, so later deliveries return at once.
 */
package app.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessagingRetryReceiver extends BroadcastReceiver {

    /**
     * Null means nothing is waiting; each broadcast reads it afresh.
     */
    public PendingTask pendingTask;

    @Override // android.content.BroadcastReceiver
    public final synchronized void onReceive(Context context, Intent intent) {
        try {
            PendingTask pendingTask = this.pendingTask;
            if (pendingTask == null) {
                return;
            }
            if (!pendingTask.isReady()) {
                return;
            }
            Log.isLoggable("FirebaseMessaging", 3);
            PendingTask pendingTask2 = this.pendingTask;
            TaskScheduler taskScheduler = (TaskScheduler) pendingTask2.scheduler;
            // A zero delay queues the task on the scheduler's executor right away, so it runs
            // there and not on the broadcast thread.
            taskScheduler.executor.schedule(pendingTask2, 0L, TimeUnit.SECONDS);
            // unregisterReceiver throws IllegalArgumentException if this receiver is not
            // registered with that context; pendingTask then stays set.
            context.unregisterReceiver(this);
            this.pendingTask = null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
