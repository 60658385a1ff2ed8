package app.sdk;

import android.util.Pair;

import androidx.work.Worker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Runs one of several unrelated actions, chosen by kind. The meaning and cast of payload and
 * target depend on kind, so a mismatched pairing fails with ClassCastException.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;
    public Object payload;
    public final Object target;

    public DispatchTask2(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        try {
            switch (i2) {
                case 0:
                    ResultCallback callback = (ResultCallback) this.target;
                    Object value;
                    try {
                        // On ExecutionException the callback gets the cause when there is one,
                        // else the exception itself. Other runtime exceptions and errors are
                        // passed through unchanged.
                        value = LocaleUtils3.getCompletedValue((PendingResult) this.payload);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            callback.onFailure(e);
                            return;
                        } else {
                            callback.onFailure(cause);
                            return;
                        }
                    } catch (RuntimeException | Error e2) {
                        callback.onFailure(e2);
                        return;
                    }
                    // This sits outside the try, so anything thrown by onSuccess is never reported
                    // back through onFailure.
                    callback.onSuccess(value);
                    return;
                case 1:
                    ArrayList arrayList = (ArrayList) this.payload;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((ItemChangeAnimator) this.target).animateChangeImpl((ItemChange) it.next());
                    }
                    // The batch is emptied and dropped from mChangesList only after every change
                    // in it has been animated.
                    arrayList.clear();
                    ((ItemChangeAnimator) this.target).mChangesList.remove(arrayList);
                    return;
                case 2:
                    ((ActionTarget) this.payload).perform((PendingAction) this.target);
                    return;
                case 3:
                    ((RecreationCallbacks) this.payload).recreatingToken = this.target;
                    return;
                case 4:
                    // payload holds the activity thread, target the activity token
                    try {
                        Method withReason = ActivityRecreation.stopWithReasonMethod;
                        Object token = this.target;
                        Object activityThread = this.payload;
                        // The overload that takes a reason string is preferred. The two-argument
                        // stop is the fallback when it is absent.
                        if (withReason != null) {
                            withReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                            return;
                        }
                        ActivityRecreation.stopMethod.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    } catch (RuntimeException e3) {
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // propagates. Subclasses and all other throwables are swallowed.
                        if (e3.getClass() == RuntimeException.class && e3.getMessage() != null && e3.getMessage().startsWith("Unable to stop")) {
                            throw e3;
                        }
                        return;
                    } catch (Throwable th) {
                        return;
                    }
                case 5:
                    ListDiffJob job = (ListDiffJob) this.target;
                    ListDiffer differ = (ListDiffer) job.differ;
                    // Only the job whose generation matches the latest scheduled one commits.
                    // Results from older jobs are dropped silently.
                    if (differ.maxScheduledGeneration == job.generation) {
                        // The new list is installed before updates are dispatched, so the adapter
                        // callback already sees it. readOnlyList wraps that same list.
                        differ.readOnlyList = Collections.unmodifiableList(differ.currentList = job.newList);
                        ((ListDiff) this.payload).dispatchUpdates(differ.adapterCallback);
                        differ.onListChanged((CommitCallback) job.commitCallback);
                        return;
                    }
                    return;
                case 6:
                    try {
                        ChainedFuture future = (TransformingFuture) this.target;
                        // On every exit path, the finally block clears chained. Without a
                        // listener, a result or failure is discarded.
                        Object awaitUninterruptibly = LocaleUtils3.awaitUninterruptibly((PendingResult) this.payload);
                        FutureValue futureValue = future.listener;
                        if (futureValue != null) {
                            futureValue.complete(awaitUninterruptibly);
                        }
                        return;
                    } catch (CancellationException unused) {
                        ((TransformingFuture) this.target).cancel(false);
                        return;
                    } catch (ExecutionException e4) {
                        ChainedFuture failed = (TransformingFuture) this.target;
                        Throwable cause2 = e4.getCause();
                        FutureValue futureValue2 = failed.listener;
                        if (futureValue2 != null) {
                            futureValue2.fail(cause2);
                            return;
                        }
                        return;
                    } finally {
                        ((TransformingFuture) this.target).chained = null;
                    }
                case 7:
                    EventSink.deliver((EventSink) this.target, (SinkEvent) this.payload);
                    return;
                case 8:
                    ((ContentHost) this.payload).apply((ContentUpdate) this.target);
                    return;
                case 9:
                    ((CompletionListener) this.payload).onComplete(null, (Exception) this.target);
                    return;
                case 10:
                    ((ObservableHost) this.target).observerDispatcher.notifyObserver((ObserverWrapper2) this.payload);
                    return;
                case 11:
                    ((ListenerDispatcher) this.payload).accept(this.target);
                    return;
                case 12:
                    try {
                        // If an Error escapes a task, state is reset to 1 (IDLE) under the queue
                        // lock before rethrowing. Otherwise the executor would stay marked RUNNING
                        // and drainQueue would refuse to start again.
                        drainQueue();
                        return;
                    } catch (Error e5) {
                        synchronized (((SerialExecutor) this.target).queue) {
                            ((SerialExecutor) this.target).state = 1;
                            throw e5;
                        }
                    }
                case 13:
                    String str = (String) this.payload;
                    WorkProcessor workProcessor = ((ForegroundDispatcher) this.target).workManager.processor;
                    WorkDefinition workSpec = null;
                    // The foreground map is searched first, then the enqueued map, both under the
                    // processor lock. Only specs with constraints are tracked.
                    synchronized (workProcessor.lock) {
                        WorkerRunner runner = (WorkerRunner) workProcessor.foregroundWorkMap.get(str);
                        if (runner == null) {
                            runner = (WorkerRunner) workProcessor.enqueuedWorkMap.get(str);
                        }
                        if (runner != null) {
                            workSpec = runner.workSpec;
                        }
                    }
                    if (workSpec != null && workSpec.hasConstraints()) {
                        synchronized (((ForegroundDispatcher) this.target).lock) {
                            ((ForegroundDispatcher) this.target).workSpecsById.put(WorkSpecIds.idOf(workSpec), workSpec);
                            ((ForegroundDispatcher) this.target).trackedWorkSpecs.add(workSpec);
                            ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.target;
                            // The tracker is replaced with the whole tracked set, not just the
                            // spec added here.
                            dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
                        }
                        return;
                    }
                    return;
                case 14:
                    ThrottlingStage producer = ((ThrottledConsumer) this.target).producer;
                    Pair pair = (Pair) this.payload;
                    RequestFlags consumer = (RequestFlags) pair.first;
                    Marker17 producerContext = (Marker17) pair.second;
                    Objects.requireNonNull(producer);
                    ((ProducerContextImpl) producerContext).listener.onFinishWithSuccess(producerContext, "ThrottlingProducer", null);
                    producer.inputProducer.produceResults(new ThrottledConsumer(producer, consumer), producerContext);
                    return;
                case 15:
                    ((LifecycleRegistry) this.payload).addObserver((LifecycleStateObserver) this.target);
                    return;
                case 16:
                    try {
                        ((Worker) this.target).getClass();
                        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                    } catch (Throwable th2) {
                        ((SettableFuture) this.payload).setException(th2);
                        return;
                    }
                default:
                    MotionCapture capture = (MotionCapture) this.target;
                    JSONObject jSONObject = (JSONObject) this.payload;
                    boolean z2 = false;
                    // Each sensor's samples are added only when its collector exists and the
                    // matching flag ("ac", "gy", "mg") is true in the payload. Missing flags count
                    // as false.
                    if (capture.accelCollector != null && jSONObject.optBoolean("ac", false)) {
                        SensorRecorder collector = capture.accelCollector;
                        capture.samples.put(collector.finish());
                    }
                    if (capture.gyroCollector != null && jSONObject.optBoolean("gy", false)) {
                        capture.samples.put(capture.gyroCollector.finish());
                    }
                    if (capture.magnetCollector != null && jSONObject.optBoolean("mg", false)) {
                        capture.samples.put(capture.magnetCollector.finish());
                    }
                    try {
                        SettingsProvider settings = SettingsProvider.getInstance();
                        // Remote settings are created lazily on first use and then kept on the
                        // provider.
                        if (settings.remoteSettings == null) {
                            settings.remoteSettings = new RemoteSettings(settings.source, settings.cache);
                        }
                        JSONObject optJSONObject = settings.remoteSettings.json.optJSONObject("s");
                        // The encoded form is used only when "s" holds a negative "r". A missing
                        // "s" or "r" defaults to 0 and gives the plain JSON form.
                        if (optJSONObject != null && optJSONObject.optInt("r", 0) < 0) {
                            z2 = true;
                        }
                        JSONObject c = z2 ? PayloadEncoder.encode(capture.pairingId, capture.samples) : new JSONObject().put("pairing_id", capture.pairingId).put("s", capture.samples);
                        UploadRequest request = new UploadRequest(4, c, z2, capture.uploadCallback, capture.uploadOptions);
                        RequestCall requestCall = request.call;
                        requestCall.getClass();
                        request.send();
                        return;
                    } catch (Exception e6) {
                        Logger3.error(MotionCapture.class, e6);
                        return;
                    }
            }
        } catch (Throwable th3) {
            // Rethrows any throwable, including checked ones, unchanged and without wrapping.
            throw rethrow(th3);
        }
    }

    /**
     * T is inferred as RuntimeException, so the compiler accepts throwing any Throwable. This
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. If state is already 4 (RUNNING) on
     * entry it returns at once. Otherwise it marks RUNNING and bumps runCount once per drain, and
     * sets IDLE again when the queue is empty. The lock is not held while a task runs.
     */
    public void drainQueue() {
        int started = 0;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor) this.target).queue) {
                    if (started == 0) {
                        if (((SerialExecutor) this.target).state == 4) {
                            return;
                        }
                        ((SerialExecutor) this.target).runCount++;
                        ((SerialExecutor) this.target).state = 4;
                        started = 1;
                    }
                    runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    // payload holds the running task so toString can report it. It is null between
                    // tasks.
                    this.payload = runnable;
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt cannot
                // leak into the next. The finally block restores it for the caller.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the drain continues. Errors
                    // propagate to run().
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return DispatchTask2.class.getSimpleName() + "," + ((ResultCallback) this.target);
            case 12:
                // payload is non-null only while drainQueue is running a task.
                Runnable runnable = (Runnable) this.payload;
                String valueOf = String.valueOf(runnable);
                if (runnable != null) {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{running=");
                    sb.append(valueOf);
                    sb.append("}");
                    return sb.toString();
                }
                StringBuilder sb2 = new StringBuilder("SequentialExecutorWorker{state=");
                // State codes map as 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. Any other value
                // prints "null".
                sb2.append(((SerialExecutor) this.target).state != 1 ? ((SerialExecutor) this.target).state != 2 ? ((SerialExecutor) this.target).state != 3 ? ((SerialExecutor) this.target).state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                sb2.append("}");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The boolean is ignored. This overload takes target before payload, the reverse of the
     * three-argument constructor.
     */
    public DispatchTask2(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the kind 12 worker for a serial executor. payload starts null.
     */
    public DispatchTask2(SerialExecutor executor) {
        this.kind = 12;
        this.target = executor;
    }
}
