/*
 * Cancellation task whose behaviour is chosen by mKind, with mParameter and mValue holding the
 * objects that kind needs. Kind 0 cancels a Future and tells the listener and consumer. Kind 1
 * removes a consumer pair from a shared group and passes on the group's updated callbacks. Kind 2
 * cancels an OkHttp Call. Kind 3 drops a scheduler's pending data. Any other kind cancels a
 * PendingRequest and removes it from its queue. onStop, onPause and onResume only act for kinds 1
 * and 3.
 */
package app.sdk;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Future;

import okhttp3.Call;

public final class TaskRunnable extends AbstractTask {
    /**
     * Picks the branch in run and in the lifecycle callbacks, and therefore fixes what mParameter
     * and mValue must hold.
     */
    public final int mKind;
    public final Object mParameter;
    public final Object mValue;

    /**
     * Takes the parameter before the value. The four-argument constructor takes them the other way
     * round.
     */
    public TaskRunnable(int kind, Object parameter, Object value) {
        mKind = kind;
        mParameter = parameter;
        mValue = value;
    }

    @Override
    public final void run() {
        switch (mKind) {
            case 0:
                // cancel(false) does not interrupt a fetch that is already running. Listener and
                // consumer are notified only if the cancel succeeded.
                if (((Future) this.mParameter).cancel(false)) {
                    ObjectHolder holder = (ObjectHolder) this.mValue;
                    FetchState fetchState = (FetchState) holder.primary;
                    ((ProducerListener) fetchState.getListener()).onCancelled(fetchState.context, "NetworkFetchProducer");
                    fetchState.consumer.onCancellation();
                }
                return;
            case 1: {
                boolean remove;
                ArrayList pauseList;
                TaskContext contextToCancel;
                ArrayList resumeList;
                ArrayList stopList;
                // The pair is removed and the callback lists are chosen under the group's lock.
                // Notifications run after the lock is released.
                synchronized ((ConsumerGroup) this.mValue) {
                    remove = ((ConsumerGroup) this.mValue).consumerPairs.remove((Pair) this.mParameter);
                    pauseList = null;
                    if (remove) {
                        // If consumers are left, the pause, resume and stop lists are refreshed.
                        // If the last consumer left, the shared context is cancelled instead.
                        if (!((ConsumerGroup) this.mValue).consumerPairs.isEmpty()) {
                            pauseList = ((ConsumerGroup) this.mValue).pauseCallbacks();
                            resumeList = ((ConsumerGroup) this.mValue).resumeCallbacks();
                            stopList = ((ConsumerGroup) this.mValue).stopCallbacks();
                            contextToCancel = null;
                        } else {
                            contextToCancel = ((ConsumerGroup) this.mValue).sharedContext;
                            resumeList = null;
                            stopList = null;
                        }
                    } else {
                        contextToCancel = null;
                        resumeList = null;
                        stopList = null;
                    }
                }
                TaskContext.notifyPause(pauseList);
                TaskContext.notifyResume(resumeList);
                TaskContext.notifyStop(stopList);
                if (contextToCancel != null) {
                    contextToCancel.cancel();
                }
                // onCancellation fires only when this pair was actually removed, so a repeated run
                // does not notify twice.
                if (remove) {
                    ((ResultConsumer) ((Pair) this.mParameter).first).onCancellation();
                }
                return;
            }
            case 2: {
                boolean onMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                Call call = (Call) this.mParameter;
                // Off the main thread the call is cancelled directly. On the main thread the
                // cancel is handed to the fetcher's executor.
                if (!onMainThread) {
                    call.cancel();
                } else {
                    ((NetworkFetcher) this.mValue).executor.execute(new DeferredTask(call, 22));
                }
                return;
            }
            case 3: {
                JobConsumer consumer = (JobConsumer) this.mValue;
                JobQueue scheduler = consumer.scheduler;
                EncodedData pending;
                // The pending data is taken and cleared, and the status reset to 0, in one locked
                // step. The data is closed after the lock is released.
                synchronized (scheduler) {
                    pending = scheduler.pendingData;
                    scheduler.pendingData = null;
                    scheduler.status = 0;
                }
                EncodedData.closeSafely(pending);
                // The consumer is marked closed before its result consumer is told about the
                // cancellation.
                consumer.closed = true;
                ((ResultConsumer) this.mParameter).onCancellation();
                return;
            }
            default: {
                ((PendingRequest) this.mParameter).cancel();
                DispatchQueue queue = (DispatchQueue) ((RequestQueueOwner) this.mValue).queue;
                PendingRequest request = (PendingRequest) this.mParameter;
                // The pending deque is changed only under the queue's lock.
                synchronized (queue) {
                    ((ArrayDeque) queue.pending).remove(request);
                }
                return;
            }
        }
    }

    @Override
    public void onStop() {
        switch (mKind) {
            case 1:
                TaskContext.notifyStop(((ConsumerGroup) this.mValue).stopCallbacks());
                return;
            case 3: {
                JobConsumer consumer = (JobConsumer) this.mValue;
                // Scheduling happens again only while the consumer's context is still active.
                if (((TaskContext) consumer.context).isActive()) {
                    consumer.scheduler.schedule();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        switch (mKind) {
            case 1:
                TaskContext.notifyPause(((ConsumerGroup) mValue).pauseCallbacks());
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        switch (mKind) {
            case 1:
                TaskContext.notifyResume(((ConsumerGroup) mValue).resumeCallbacks());
                return;
            default:
                return;
        }
    }

    /**
     * Fills the same fields with the value given before the parameter. The boolean has no effect
     * on them.
     */
    public TaskRunnable(int kind, Object value, Object parameter, boolean swapped) {
        mKind = kind;
        mValue = value;
        mParameter = parameter;
    }
}
