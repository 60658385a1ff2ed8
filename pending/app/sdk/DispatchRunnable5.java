/*
 * Packs many unrelated deferred tasks into one Runnable: the constructor captures an integer kind
 * and two untyped values, and run() switches on kind, casting first and second to the types that
 * branch expects. Case 7 runs a callable on the current thread and then posts a new instance with
 * kind 4, 5 or 6 to the task's callback executor, so the ResultCallback receives the value, an
 * ExecutionException or another Throwable on that executor. Several other kinds only forward both
 * values to a static helper or a callback. Any kind outside 0 to 28 falls to the default branch.
 */
package app.sdk;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.brightcove.player.view.BrightcoveSurfaceView;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.stripe.android.camera.Camera1Adapter;
import com.stripe.android.camera.CameraXAdapter;
import com.stripe.android.stripecardscan.cardscan.CardScanFragment;

import java.io.InterruptedIOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Chooses the branch in run(); 0 to 28 have their own cases and every other value reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; a value of the wrong type makes run() throw ClassCastException at
     * the cast.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which deferred task runs with the two captured values
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                // The activity goes to the handler's consumer before the feature is notified; only
                // the feature call is guarded, so an exception from the consumer still leaves
                // run().
                ActivityCallbackHandler handler = (ActivityCallbackHandler) this.first;
                NullChecks.checkParameter(handler, "this$0");
                Activity activity = (Activity) this.second;
                NullChecks.checkParameter(activity, "$activity");
                SdkLogger internalLogger = handler.getLogger();
                handler.activityConsumer.accept(activity);
                try {
                    // When no activity feature is registered, the value is null and the
                    // notification is skipped.
                    ActivityFeature feature = (ActivityFeature) handler.getFeature(FeatureKeys.ACTIVITY);
                    if (feature != null) {
                        feature.onActivity(activity, EmptyAttributes.INSTANCE);
                    }
                } catch (Exception e2) {
                    // A failing feature is logged at level 5 for the maintainer and telemetry
                    // roles instead of being thrown out of run().
                    LoggerCalls.logWithDefaults(internalLogger, 5, CollectionsUtil.listOf(new UserRole[]{UserRole.MAINTAINER, UserRole.TELEMETRY}), LogMessages.CALLBACK_FAILED, e2, 48);
                }
                return;
            }
            case 1:
                LongSparseArrayCallbacks.deliver((LongSparseArrayReceiver) this.first, (LongSparseArray) this.second);
                return;
            case 2:
            {
                TaskResult result = (TaskResult) this.first;
                // getClass() throws NullPointerException for a null result before the callback is
                // reached.
                result.getClass();
                ((TaskCallback) this.second).onResult(result);
                return;
            }
            case 3:
            {
                FragmentCallbackHandler handler = (FragmentCallbackHandler) this.first;
                NullChecks.checkParameter(handler, "this$0");
                androidx.fragment.app.o fragment = (androidx.fragment.app.o) this.second;
                NullChecks.checkParameter(fragment, "$f");
                SdkCore core = handler.sdkCore;
                SdkLogger logger;
                // Without a core, the default logger is used so that a failing fragment feature
                // can still be logged.
                if (core != null) {
                    logger = core.getLogger();
                } else {
                    SdkLogger.Companion.getClass();
                    logger = LoggerDefaults.DEFAULT;
                }
                handler.fragmentConsumer.accept(fragment);
                try {
                    handler.fragmentFeature.onFragment(fragment, EmptyAttributes.INSTANCE);
                } catch (Exception e3) {
                    LoggerCalls.logWithDefaults(logger, 5, CollectionsUtil.listOf(new UserRole[]{UserRole.MAINTAINER, UserRole.TELEMETRY}), LogMessages.CALLBACK_FAILED, e3, 48);
                }
                return;
            }
            case 4:
            {
                // Success path posted by case 7: the value is passed with a null error, and a null
                // callback silently drops it.
                ResultCallback callback = (ResultCallback) this.first;
                if (callback != null) {
                    callback.onComplete(this.second, null);
                    return;
                }
                return;
            }
            case 5:
            {
                // Failure path posted by case 7 for an ExecutionException; the exception itself is
                // passed, not its cause.
                ExecutionException executionException = (ExecutionException) this.second;
                NullChecks.checkParameter(executionException, "$e");
                ResultCallback callback2 = (ResultCallback) this.first;
                if (callback2 != null) {
                    callback2.onComplete(null, executionException);
                    return;
                }
                return;
            }
            case 6:
            {
                // Posted by case 7 for any Throwable other than ExecutionException or an
                // interruption.
                Throwable throwable = (Throwable) this.second;
                NullChecks.checkParameter(throwable, "$e");
                ResultCallback callback3 = (ResultCallback) this.first;
                if (callback3 != null) {
                    callback3.onComplete(null, throwable);
                    return;
                }
                return;
            }
            case 7:
            {
                // Unlike cases 4 to 6, here the task is first and the callback is second.
                ResultCallback callback = (ResultCallback) this.second;
                CallableTask task = (CallableTask) this.first;
                NullChecks.checkParameter(task, "this$0");
                Executor mCallbackExecutor = task.callbackExecutor;
                try {
                    Object value = task.callable.call();
                    // An interrupt seen after the call turns into an InterruptedException, which
                    // the catch below swallows, so the computed value is never posted.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    mCallbackExecutor.execute(new DispatchRunnable5(4, callback, value));
                    return;
                } catch (ExecutionException e4) {
                    mCallbackExecutor.execute(new DispatchRunnable5(5, callback, e4));
                    return;
                } catch (InterruptedIOException | InterruptedException unused) {
                    return;
                } catch (Throwable e5) {
                    mCallbackExecutor.execute(new DispatchRunnable5(6, callback, e5));
                    return;
                }
            }
            case 8:
            {
                Runnable runnable = (Runnable) this.second;
                OrderedTaskExecutor taskExecutor = (OrderedTaskExecutor) this.first;
                taskExecutor.getClass();
                // scheduleNext runs in finally, so the executor moves on even when runnable
                // throws; the exception still propagates after that.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskExecutor.scheduleNext();
                }
            }
            // Cases 9, 11, 12, 13 and 22 to 24 only forward the two values to a static helper of
            // the named class.
            case 9:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 10:
            {
                ListenerOwner owner = (ListenerOwner) this.first;
                Listener listener = (Listener) this.second;
                ListenerRegistry registry = owner.registry;
                // The listener list is created lazily on the first registration.
                if (registry.listeners == null) {
                    registry.listeners = new ListenerList();
                }
                registry.listeners.add(listener);
                return;
            }
            case 11:
                BrightcoveSurfaceView.a((BrightcoveSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 12:
            {
                Camera1Adapter camera1Adapter = (Camera1Adapter) this.first;
                Throwable throwable2 = (Throwable) this.second;
                Camera1Adapter.c(camera1Adapter, throwable2);
                return;
            }
            case 13:
            {
                Camera1Adapter camera1Adapter2 = (Camera1Adapter) this.first;
                InterruptedException interruptedException = (InterruptedException) this.second;
                Camera1Adapter.a(camera1Adapter2, interruptedException);
                return;
            }
            case 14:
            {
                CaptureController controller = (CaptureController) this.first;
                // A fresh request id is taken, and a future that waits on it is handed with the
                // caller's FutureValue to propagate on the direct executor.
                long r = controller.nextRequestId();
                LocaleUtils3.propagate(true, FutureAdapter.getFuture(new RequestIdWaiter(controller, r)), (FutureValue) this.second, BackgroundExecutors.direct());
                return;
            }
            case 15:
            {
                CallbackRegistry callbackRegistry = ((CaptureController) this.first).callbackRegistry;
                CaptureCallback listener2 = (CaptureCallback) this.second;
                ((HashSet) callbackRegistry.callbacks).remove(listener2);
                ((ArrayMap) callbackRegistry.executors).remove(listener2);
                return;
            }
            case 16:
            {
                CaptureCallback callback = (CaptureCallback) this.first;
                CaptureOutcome outcome = (CaptureOutcome) this.second;
                callback.onCompleted(outcome);
                return;
            }
            case 17:
            {
                CaptureCallback callback2 = (CaptureCallback) this.first;
                Resolution resolution = (Resolution) this.second;
                callback2.onFailed(resolution);
                return;
            }
            case 18:
            {
                ResultListenerSet listenerSet = (ResultListenerSet) this.first;
                listenerSet.getClass();
                // Matches are gathered in a separate set and removed after the loop, because
                // removing from hashSet2 while iterating it would throw
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = (HashSet) listenerSet.listeners;
                Iterator it = hashSet2.iterator();
                while (it.hasNext()) {
                    ResultListener listener = (ResultListener) it.next();
                    // A listener that returns true is dropped. For example, with A returning true
                    // and B returning false, only B remains for the next result.
                    if (listener.handle((TotalCaptureResult) this.second)) {
                        hashSet.add(listener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    hashSet2.removeAll(hashSet);
                    return;
                }
                return;
            }
            case 19:
            {
                CameraController controller = (CameraController) this.first;
                Bus bus = controller.bus;
                FutureValue futureValue = (FutureValue) this.second;
                // Without a bus the answer is false; otherwise the attach state is asked about the
                // bus's id.
                if (bus == null) {
                    futureValue.set(Boolean.FALSE);
                    return;
                } else {
                    futureValue.set(controller.attachState.isAttached(CameraController.idOf(bus)));
                    return;
                }
            }
            case 20:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
            case 21:
            {
                CameraController controller2 = (CameraController) this.first;
                controller2.getClass();
                String str = (String) this.second;
                controller2.debugLog("Use case " + str + " INACTIVE");
                LinkedHashMap linkedMap = (LinkedHashMap) controller2.attachState.entries;
                // The entry is marked inactive and removed only if it is also not attached; an
                // unknown name is ignored, but updateSession runs in every case.
                if (linkedMap.containsKey(str)) {
                    UseCaseEntry entry = (UseCaseEntry) linkedMap.get(str);
                    entry.active = false;
                    if (!entry.attached) {
                        linkedMap.remove(str);
                    }
                }
                controller2.updateSession();
                return;
            }
            case 22:
                CameraXAdapter.a((Function1) this.first, (CameraXAdapter) this.second);
                return;
            case 23:
                CameraXAdapter.c((CameraXAdapter) this.first, (Throwable) this.second);
                return;
            case 24:
                CardScanFragment.u((CardScanFragment) this.first, (Producer) this.second);
                return;
            case 25:
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                NullChecks.checkParameter(componentActivity, "this$0");
                LayoutCallback layoutCallback = (LayoutCallback) this.second;
                NullChecks.checkParameter(layoutCallback, "$dispatcher");
                ComponentActivity._access$addObserverForBackInvoker(componentActivity, layoutCallback);
                return;
            case 26:
            {
                DeferredProvider provider = (DeferredProvider) this.first;
                ValueProvider3 o2 = (ValueProvider3) this.second;
                // A second provide finds the delegate already replaced and throws.
                if (provider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                FactoryCallback factoryCallback;
                // The pending callback is taken and the delegate set under the provider's lock,
                // and the callback then runs after the lock is released.
                synchronized (provider) {
                    factoryCallback = provider.pendingCallback;
                    provider.pendingCallback = null;
                    provider.delegate = o2;
                }
                factoryCallback.onProvided(o2);
                return;
            }
            case 27:
            {
                LazyProviderSet providerSet = (LazyProviderSet) this.first;
                ValueProvider3 o3 = (ValueProvider3) this.second;
                synchronized (providerSet) {
                    // Until values exists, providers are queued in pending; after that, each value
                    // is fetched and added immediately, both under the set's lock.
                    if (providerSet.values == null) {
                        providerSet.pending.add(o3);
                        return;
                    } else {
                        providerSet.values.add(o3.get());
                        return;
                    }
                }
            }
            case 28:
            {
                List list = (List) this.first;
                ValueSource source = (ValueSource) this.second;
                NullChecks.checkParameter(source, "this$0");
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ValueObserver observer = (ValueObserver) it2.next();
                    // source.value is read again on every iteration and stored as lastValue before
                    // dispatch with the observer's key.
                    Object since = source.value;
                    observer.lastValue = since;
                    observer.dispatch(observer.key, since);
                }
                return;
            }
            default:
            {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                WorkFuture result = (WorkFuture) this.second;
                NullChecks.checkParameter(constraintTrackingWorker, "this$0");
                // Under the lock on f, the branch on g either completes h with a new RetryResult
                // or has h follow result.
                synchronized (constraintTrackingWorker.f) {
                    if (constraintTrackingWorker.g) {
                        ResultFuture future = constraintTrackingWorker.h;
                        NullChecks.checkValue(future, "future");
                        int constant = TrackerConstants.DEFAULT;
                        future.set(new RetryResult());
                    } else {
                        constraintTrackingWorker.h.setFuture(result);
                    }
                }
                return;
            }
        }
    }
}
