/*
 * Coordinates running work items. startWork loads a WorkSpec from the WorkDatabase, builds a
 * WorkRunner, records it by work spec id in enqueuedWorkers and its requests in workRuns, and runs
 * it on the serial executor. startForeground moves a runner into foregroundWorkers, holding a wake
 * lock and starting the foreground service. stopForegroundService stops the service and releases
 * the lock once no foreground runner remains. onExecuted removes the finished runner and passes
 * the completion on to listeners. The maps, the listener list and the wake lock are read and
 * written only while holding lock.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class WorkProcessor implements WorkListener {
    public final Context context;
    public final WorkConfig configuration;
    public final WorkTaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    /**
     * Maps a work spec id to the runner started for it. An entry leaves when onExecuted matches it
     * or when startForeground moves it into foregroundWorkers.
     */
    public final HashMap enqueuedWorkers;
    /**
     * Holds runners promoted by startForeground, keyed the same way; isEnqueued counts these as
     * well.
     */
    public final HashMap foregroundWorkers;
    public final List schedulers;
    public final HashSet cancelledIds;
    public final ArrayList listeners;
    /**
     * Created and acquired on the first promotion to foreground, then released and reset to null
     * by stopForegroundService.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object lock;
    /**
     * Maps a work spec id to the set of SourceHolder requests served by one runner. startWork
     * reads the first element of this set, so each set always holds at least one entry.
     */
    public final HashMap workRuns;

    static {
        SharedHelper.buildWorkName("Processor");
    }

    public WorkProcessor(Context context, WorkConfig configuration, WorkTaskExecutor taskExecutor, WorkDatabase workDatabase, List list) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkers = new HashMap();
        this.foregroundWorkers = new HashMap();
        this.schedulers = list;
        this.cancelledIds = new HashSet();
        this.listeners = new ArrayList();
        this.wakeLock = null;
        this.lock = new Object();
        this.workRuns = new HashMap();
    }

    /**
     * Marks the runner interrupted and cancels both the runner and its future. Returns false for a
     * null runner and true otherwise. The worker is stopped only when it exists and the future's
     * value is a FutureCancellation, meaning the cancel took hold; a future that already finished
     * leaves the worker untouched.
     */
    public static boolean interruptWorker(WorkRunner runner) {
        if (runner == null) {
            SharedHelper.getInstance().getClass();
            return false;
        }
        runner.interrupted = true;
        runner.cancelRunning();
        runner.future.cancel(true);
        if (runner.worker != null && runner.future.value instanceof FutureCancellation) {
            runner.worker.stop();
        } else {
            Objects.toString(runner.spec);
            SharedHelper.getInstance().getClass();
        }
        SharedHelper.getInstance().getClass();
        return true;
    }

    public final void addListener(WorkListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void onExecuted(ViewState viewState, boolean z) {
        synchronized (this.lock) {
            WorkRunner runner = (WorkRunner) this.enqueuedWorkers.get(viewState.workSpecId);
            // Removal requires the whole reported id to equal the runner's id, not just the
            // workSpecId key. A completion for a different id under the same key therefore leaves
            // the current runner registered.
            if (runner != null && viewState.equals(WorkSpecs.idOf(runner.spec))) {
                this.enqueuedWorkers.remove(viewState.workSpecId);
            }
            SharedHelper.getInstance().getClass();
            // Listeners are called while lock is held, with the same arguments this method
            // received.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((WorkListener) it.next()).onExecuted(viewState, z);
            }
        }
    }

    /**
     * True when the id has a runner in either map. startWork calls this while already holding
     * lock, which Java's reentrant monitors allow.
     */
    public final boolean isEnqueued(String str) {
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = this.enqueuedWorkers.containsKey(str);
            if (!containsKey) {
                containsKey = this.foregroundWorkers.containsKey(str);
            }
        }
        return containsKey;
    }

    public final void removeListener(WorkListener listener) {
        synchronized (this.lock) {
            this.listeners.remove(listener);
        }
    }

    public final void startForeground(String str, ForegroundNotificationInfo foregroundNotificationInfo) {
        synchronized (this.lock) {
            SharedHelper.getInstance().getClass();
            // Removing the runner here and putting it into foregroundWorkers below keeps each
            // runner in only one map at a time. An id with no enqueued runner is ignored.
            WorkRunner runner = (WorkRunner) this.enqueuedWorkers.remove(str);
            if (runner != null) {
                // Only the first promotion creates and acquires the wake lock; later promotions
                // reuse it until stopForegroundService releases it.
                if (this.wakeLock == null) {
                    PowerManager.WakeLock newLock = WakeLockHelper.newWakeLock(this.context, "ProcessorForegroundLck");
                    this.wakeLock = newLock;
                    newLock.acquire();
                }
                this.foregroundWorkers.put(str, runner);
                Intent intent = ForegroundDispatcher.createStartForegroundIntent(this.context, WorkSpecs.idOf(runner.spec), foregroundNotificationInfo);
                ContextUtils.startForegroundService(this.context, intent);
            }
        }
    }

    public final boolean startWork(SourceHolder sourceHolder, DispatchHolder dispatchHolder) {
        ViewState viewState = sourceHolder.source;
        String str = viewState.workSpecId;
        ArrayList arrayList = new ArrayList();
        // The spec is loaded through the database together with a new list, and that same list is
        // later passed to Callbacks. If the spec is missing, a DispatchTask is posted to the main
        // thread and the method returns false.
        WorkSpec workSpec = (WorkSpec) this.workDatabase.m(new TaskCallable(this, arrayList, str, 3));
        if (workSpec == null) {
            SharedHelper logger = SharedHelper.getInstance();
            viewState.toString();
            logger.getClass();
            ((HandlerExecutor) this.taskExecutor.mainThreadExecutor).execute(new DispatchTask(2, this, viewState));
            return false;
        }
        WorkRunner runner;
        synchronized (this.lock) {
            // An id that already has a runner is never started a second time, and the method
            // returns false either way.
            if (isEnqueued(str)) {
                Set runs = (Set) this.workRuns.get(str);
                // For example, if a runner was started for generation 2, a new generation 2
                // request joins its set. A generation 3 request instead gets a DispatchTask
                // posted.
                if (((SourceHolder) runs.iterator().next()).source.generation == viewState.generation) {
                    runs.add(sourceHolder);
                    SharedHelper logger = SharedHelper.getInstance();
                    viewState.toString();
                    logger.getClass();
                } else {
                    ((HandlerExecutor) this.taskExecutor.mainThreadExecutor).execute(new DispatchTask(2, this, viewState));
                }
                return false;
            }
            // A request whose generation differs from the stored spec's, for example 1 against a
            // stored 2, is not run.
            if (workSpec.generation != viewState.generation) {
                ((HandlerExecutor) this.taskExecutor.mainThreadExecutor).execute(new DispatchTask(2, this, viewState));
                return false;
            }
            Callbacks callbacks = new Callbacks(this.context, this.configuration, this.taskExecutor, this, this.workDatabase, workSpec, arrayList);
            callbacks.schedulers = this.schedulers;
            runner = new WorkRunner(callbacks);
            CompletionFuture resultFuture = runner.resultFuture;
            // The completion listener runs on the main-thread executor once the runner's result
            // future completes.
            resultFuture.addListener(new CompletionListener(this, sourceHolder.source, resultFuture, 2), (HandlerExecutor) this.taskExecutor.mainThreadExecutor);
            this.enqueuedWorkers.put(str, runner);
            HashSet hashSet = new HashSet();
            hashSet.add(sourceHolder);
            this.workRuns.put(str, hashSet);
        }
        ((SerialExecutor) this.taskExecutor.serialExecutor).execute(runner);
        SharedHelper logger = SharedHelper.getInstance();
        viewState.toString();
        logger.getClass();
        return true;
    }

    public final void stopForegroundService() {
        synchronized (this.lock) {
            boolean z = true;
            // The service is stopped only when foregroundWorkers is empty.
            if (!this.foregroundWorkers.isEmpty()) {
                z = false;
            }
            if (z) {
                Context context = this.context;
                int i = ForegroundDispatcher.defaultId;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_STOP_FOREGROUND");
                // A failure to send the stop intent is caught, so the wake lock below is still
                // released.
                try {
                    this.context.startService(intent);
                } catch (Throwable th) {
                    SharedHelper.getInstance().getClass();
                }
                PowerManager.WakeLock lockToRelease = this.wakeLock;
                if (lockToRelease != null) {
                    lockToRelease.release();
                    this.wakeLock = null;
                }
            }
        }
    }
}
