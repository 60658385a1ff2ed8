/*
 * Each instance captures three objects and an int code, and each callback method casts those
 * captures to the types that method needs. The captures must match the method that will be
 * invoked, or the casts throw ClassCastException. Only runCaptureStep and then(Task) read the code
 * to choose a branch. The work covers several areas: analytics and tokenization responses, opening
 * a camera capture session, updating a preview transform, capture-step registration, stream
 * teardown, config update dispatch and task continuations. Most of the remaining methods hand
 * their captures to a static helper of the owning library class.
 */
package app.sdk;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.util.Size;
import android.view.Surface;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayerPlayback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

// Shared callback: which captured values are used depends on the method called and the type code.
public final class MultiTaskCallback implements ResponseCallback, Mapper, CaptureStep, IWebViewClientStateListener, ProgressListener, Continuation, SynchronizationGuard.CriticalSection, IterationListener, SuccessContinuation, EventListener, EventSink, OnSuccessListener {
    /**
     * The branch selector. runCaptureStep treats 7 specially and then(Task) treats 5 specially;
     * every other value takes each method's default branch, and the other methods ignore it.
     */
    public final int type;
    /**
     * The meaning of first, second and third depends on the method invoked. For example,
     * onResponse reads a URL, a tracker and a ResponseCallback, while apply reads a session, a
     * config and a CameraDevice.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public MultiTaskCallback(Object o, Object o2, Object o3, int i) {
        this.type = i;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Reorders the arguments so the URL is stored in first and the tracker in second, which is the
     * layout onResponse reads.
     */
    public MultiTaskCallback(AnalyticsTracker analyticsTracker, String finalUrl, Object responseCallback, int i) {
        this(finalUrl, analyticsTracker, responseCallback, i);
    }

    /**
     * With a response, headers for the captured URL are processed first and then the JSON is
     * passed on with a null error; a JSONException raised there is reported instead of the JSON.
     * With no response but an exception, that exception is forwarded. When both arguments are
     * null, the callback is never called.
     */
    @Override public void onResponse(ApiResponse response, Exception e) {
        final AnalyticsTracker tracker = (AnalyticsTracker) this.second;
        String url = (String) this.first;
        ResponseCallback callback = (ResponseCallback) this.third;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(callback, "$responseCallback");
        if (response != null) {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                tracker.processHeaders(url, response.headers);
                callback.onTokenized(null, response.json);
            } catch (JSONException e2) {
                callback.onTokenized(e2, null);
            }
        } else if (e != null) {
            callback.onTokenized(e, null);
        }
    }

    /**
     * Receives the resolved output surfaces and opens the capture session under the session lock.
     * It branches on the state index: 2 opens the session; 0, 1 and 4 return a failed future
     * holding IllegalStateException; any other index returns a failed future holding
     * CancellationException. Only index 2 changes session state or calls the opener.
     */
    @Override public AsyncResult apply(Object param) {
        CaptureSessionImpl captureSession;
        CaptureSessionConfig config;
        CameraDevice device;
        List surfaces;
        AsyncResult closedSessionAfterFuture;
        captureSession = (CaptureSessionImpl) this.first;
        config = (CaptureSessionConfig) this.second;
        device = (CameraDevice) this.third;
        surfaces = (List) param;
        synchronized (captureSession.lock) {
            int stateIndex = ArrayUtils.getStateIndex(captureSession.state);
            if (stateIndex != 0 && stateIndex != 1) {
                if (stateIndex == 2) {
                    // Mappings left from an earlier open are dropped before the new pairing is
                    // built.
                    captureSession.surfaceMap.clear();
                    // Surfaces are paired with outputs by position, so outputs must have at least
                    // as many entries as surfaces. For example, with 2 surfaces, outputs 0 and 1
                    // map to surfaces 0 and 1.
                    for (int i = 0; i < surfaces.size(); i++) {
                        captureSession.surfaceMap
                                .put((SessionSurface) captureSession.outputs.get(i),
                                        (Surface) surfaces.get(i));
                    }
                    // The state is changed while the lock is still held, before the open is
                    // started, so a concurrent call sees the new state.
                    captureSession.state = 4;
                    Logger2.debug("CaptureSession");
                    CombinedStateCallback sessionCallback = captureSession.stateCallback;
                    List configCallbacks = config.captureRequests;
                    // Builds a two-member combined callback from the session's own state callback
                    // and one made from the config's captureRequests. That is then wrapped again,
                    // and the result is installed on the opener further down.
                    List callbackList = Arrays.asList(new SessionStateCallback[]{sessionCallback, new CombinedStateCallback(1, configCallbacks)});
                    CombinedStateCallback combinedCallback = new CombinedStateCallback(2, callbackList);
                    Object obj = CameraImplConfig.BASE_OPTION;
                    OptionsBundle options = config.settings.options;
                    ValueAdapter implConfig = new CameraImplConfig(options, 8);
                    SessionOptions defaultOptions = SessionOptions.empty();
                    // When no session options are stored in the config, the empty set is used.
                    // Either way the result is kept on the session.
                    SessionOptions sessionOptions = (SessionOptions) options.retrieveOption(CameraImplConfig.SESSION_OPTIONS_KEY, defaultOptions);
                    captureSession.sessionOptions = sessionOptions;
                    sessionOptions.getClass();
                    HashSet entries = sessionOptions.entries;
                    List optionList = Collections.unmodifiableList(new ArrayList<>(entries));
                    ArrayList list4 = new ArrayList<>();
                    Iterator optionIterator = optionList.iterator();
                    CaptureRequest captureRequest2;
                    // Only null entries pass this loop: a non-null entry throws
                    // ClassCastException, and each null entry adds a null to list4.
                    while (true) {
                        boolean hasNext = optionIterator.hasNext();
                        captureRequest2 = null;
                        if (!hasNext) {
                            break;
                        }
                        if (optionIterator.next() != null) {
                            throw new ClassCastException();
                        }
                        list4.add(null);
                    }
                    ArrayList sessionConfigurations = new ArrayList<>();
                    Iterator captureSessionConfigIterator = list4.iterator();
                    // The session opens only when list4 is empty. A null first element throws
                    // NullPointerException and any other element throws ClassCastException, so in
                    // effect any session option entry ends in an exception.
                    if (!captureSessionConfigIterator.hasNext()) {
                        final CaptureConfig f = config.settings;
                        CaptureConfigBuilder ay = new CaptureConfigBuilder(f);
                        for (CaptureConfig m : (ArrayList<CaptureConfig>) sessionConfigurations) {
                            ay.addOptions(m.options);
                        }
                        ArrayList surfaceConfigs = new ArrayList<>();
                        OptionKey key3 = CameraImplConfig.PHYSICAL_CAMERA_ID_KEY;
                        // Yields null when no physical camera id is set; the same value is used
                        // for every output config.
                        String physicalCameraId = (String) ((OptionsBundle) implConfig.options).retrieveOption(key3, null);
                        for (OutputConfigSpec outputStream : (ArrayList<OutputConfigSpec>) config.outputConfigs) {
                            OutputConfigWrapper outputGroup = captureSession.createOutputConfig(outputStream,
                                    captureSession.surfaceMap,
                                    physicalCameraId);
                            // A stream use case is applied only to outputs whose streamKey has an
                            // entry in streamUseCases; the others keep the default.
                            if (captureSession.streamUseCases.containsKey(outputStream.streamKey)) {
                                long l = (Long) captureSession.streamUseCases.get(outputStream.streamKey);
                                outputGroup.config.setStreamUseCase(l);
                            }
                            surfaceConfigs.add(outputGroup);
                        }
                        ArrayList groupedConfigs = CaptureSessionImpl.groupOutputConfigs(surfaceConfigs);
                        // The opener's state callback is replaced with the combined one before the
                        // setup object that wraps the opener is created.
                        SessionOpener opener = (SessionOpener) captureSession.openerHolder.delegate;
                        opener.stateCallback = combinedCallback;
                        SessionCallbackWrapper callbackWrapper = new SessionCallbackWrapper(opener, 1);
                        CameraExecutor executor = opener.executor;
                        SessionSetup sessionConfig = new SessionSetup(groupedConfigs,
                                executor,
                                callbackWrapper);
                        // An input configuration is attached only for template type 5, and only
                        // when the config supplies one.
                        if (config.settings.templateType == 5) {
                            InputConfiguration inputConfiguration = config.inputConfig;
                            if (inputConfiguration != null) {
                                InputConfigWrapper inputConfig = InputConfigWrapper.wrap(inputConfiguration);
                                sessionConfig.impl.setInputConfiguration(inputConfig);
                            }
                        }
                        // Session parameters are set only when a device is present and a request
                        // is built from the merged capture config. A CameraAccessException returns
                        // a failed future instead of opening the session.
                        try {
                            CaptureConfig f2 = ay.build();
                            if (device != null) {
                                CaptureRequest.Builder captureRequestBuilder = device.createCaptureRequest(f2.templateType);
                                CaptureRequestUtils.applyOptions(captureRequestBuilder, f2.options);
                                captureRequest2 = captureRequestBuilder.build();
                            }
                            if (captureRequest2 != null) {
                                sessionConfig.impl.setSessionParameters(captureRequest2);
                            }
                        } catch (CameraAccessException e2) {
                            return new FailedFuture(e2, 1);
                        }
                        CameraPreviewHolder openerHolder = captureSession.openerHolder;
                        List outputs = captureSession.outputs;
                        return ((SessionOpener) openerHolder.delegate).openCaptureSession(device,
                                sessionConfig,
                                outputs);
                    }
                    if (captureSessionConfigIterator.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
                // Index 4 skips this branch and falls through to the IllegalStateException below.
                if (stateIndex != 4) {
                    String message = "openCaptureSession() not execute in state: ".concat(StringUtils3.stateName(captureSession.state));
                    return new FailedFuture(new CancellationException(message), 1);
                }
            }
            String message = "openCaptureSession() should not be possible in state: ".concat(StringUtils3.stateName(captureSession.state));
            closedSessionAfterFuture = new FailedFuture(new IllegalStateException(message), 1);
        }
        return closedSessionAfterFuture;
    }

    /**
     * Copies the crop, rotations, transform flags and surface resolution into the preview
     * transform. It then decides whether the transform is ready and asks the preview state to
     * apply it.
     */
    @Override public void emit(TransformationInfo transformationInfo) {
        CameraPreviewHolder holder = (CameraPreviewHolder) this.first;
        CameraHandle request = (CameraHandle) this.second;
        SurfaceInfo surfaceMetadata = (SurfaceInfo) this.third;
        holder.getClass();
        Objects.toString(transformationInfo);
        Logger2.debug("PreviewView");
        // A lens-facing value of 0 is treated as the front camera and stored on the transform.
        boolean isFrontCamera = request.getCameraInfo().getLensFacing() == 0;
        PreviewViewState previewTransformation = (PreviewViewState) holder.delegate;
        PreviewTransform previewTransform = previewTransformation.transform;
        Size size = surfaceMetadata.resolution;
        previewTransform.getClass();
        Objects.toString(transformationInfo);
        Objects.toString(size);
        Logger2.debug("PreviewTransform");
        previewTransform.cropRect = transformationInfo.cropRect;
        previewTransform.rotationDegrees = transformationInfo.rotationDegrees;
        int targetRotation = previewTransform.targetRotation = transformationInfo.targetRotation;
        previewTransform.resolution = size;
        previewTransform.frontCamera = isFrontCamera;
        previewTransform.hasCameraTransform = transformationInfo.hasCameraTransform;
        previewTransform.sensorToBufferTransform = transformationInfo.sensorToBufferTransform;
        // With a target rotation of -1 the transform is always ready. Otherwise it is ready only
        // when the current implementation is a TextureViewImplementation; for example, a null
        // implementation gives false. updateTransform runs in every case.
        if (targetRotation != -1) {
            PreviewImplementation impl = previewTransformation.implementation;
            if (impl == null || !(impl instanceof TextureViewImplementation)) {
                previewTransformation.transformReady = false;
            } else {
                previewTransformation.transformReady = true;
            }
        } else {
            previewTransformation.transformReady = true;
        }
        previewTransformation.updateTransform();
    }

    /**
     * The captured tracker records the outcome, and the callback stored on the captured request
     * receives either a TokenizationResult or an exception.
     */
    @Override public void onTokenized(Exception exception, String token) {
        ValueAdapter this0 = (ValueAdapter) this.first;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        AnalyticsTracker tracker = (AnalyticsTracker) this.second;
        Intrinsics.checkNotNullParameter(tracker, "$this_run");
        TokenizeRequest param = (TokenizeRequest) this.third;
        JSONObject json;
        // A null or unparseable token leads to the exception branch; a parse failure becomes that
        // exception, and if it is still null, nothing is reported.
        if (token != null) {
            try {
                json = new JSONObject(token);
            } catch (JSONException e) {
                json = null;
                exception = e;
            }
        } else {
            json = null;
        }
        TokenizeCallback configUseCase = (TokenizeCallback) param.callback;
        if (json != null) {
            // The success event is sent before the JSON is converted, so it is recorded even when
            // fromJson fails and that failure is handed to the callback without a failure event.
            AnalyticsTracker.sendEvent(tracker, "card.rest.tokenization.success");
            try {
                configUseCase.onResult(TokenizationResult.fromJson(json), null);
            } catch (JSONException e2) {
                configUseCase.onResult(null, e2);
            }
        } else if (exception != null) {
            AnalyticsTracker.sendEvent(tracker, "card.rest.tokenization.failure");
            configUseCase.onResult(null, exception);
        }
    }

    /**
     * Code 7 registers a surface-list wait with a timeout and returns the tag "surfaceList". Any
     * other code registers a capture-result callback and returns "waitForCaptureResult".
     */
    @Override public Object runCaptureStep(FutureValue sessionProcessor) {
        switch (type) {
            case 7: {
                final ArrayList arrayList = (ArrayList) this.first;
                // The future is built over a copy of the captured list, so later changes to that
                // list do not reach it.
                final SurfaceListFuture surfaceFuture = new SurfaceListFuture(new ArrayList<>(arrayList), false, TextUtils2.directExecutor());
                CameraExecutor executor;
                TaskRunnable runnable = new TaskRunnable(executor = (CameraExecutor) this.third, surfaceFuture, sessionProcessor, 11);
                long timeoutMillis = 5000L;
                // A TaskRunnable holding the executor, the surface future and the completer is
                // scheduled to run after 5000 ms.
                ScheduledFuture schedule = ((CameraScheduler) this.second).schedule(
                        runnable,
                        timeoutMillis,
                        TimeUnit.MILLISECONDS
                );
                CancelRunnable listener = new CancelRunnable(surfaceFuture, 5);
                CancellationHook cancellationHook = sessionProcessor.cancellationHook;
                // Without a cancellation hook, cancelling the completer does not reach the surface
                // future.
                if (cancellationHook != null) {
                    cancellationHook.addListener(listener, executor);
                }
                // When the surface future completes, a listener on the executor runs a
                // PairRunnable that holds the completer and the scheduled timeout task.
                PairRunnable function = new PairRunnable(11, sessionProcessor, schedule);
                surfaceFuture.addListener(new FutureCallbackRunnable(0, surfaceFuture, function), executor);
                return "surfaceList";
            }
            default: {
                ((StreamStateObserver) this.first).getClass();
                CameraCaptureSource captureSource;
                // The callback is both kept in the third capture's list and registered on the
                // capture source.
                CaptureResultCallback callback = new CaptureResultCallback(sessionProcessor, captureSource = (CameraCaptureSource) this.second);
                ((ArrayList) this.third).add(callback);
                captureSource.addCaptureCallback(TextUtils2.directExecutor(), callback);
                return "waitForCaptureResult";
            }
        }
    }

    /**
     * The event is queued only when subscription info is present. A null info drops the event, and
     * errorResponse is never read.
     */
    @Override public void onEventResult(SubscriptionInfo iabSubscriptionInfo, ErrorResponse errorResponse) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.second;
        String eventName = (String) this.first;
        EventParams params = (EventParams) this.third;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Intrinsics.checkNotNullParameter(eventName, "$eventName");
        Intrinsics.checkNotNullParameter(params, "$params");
        if (iabSubscriptionInfo != null) {
            TrackingEvent event = new TrackingEvent(tracker, eventName, params, iabSubscriptionInfo);
            TrackingTask config = new TrackingTask(tracker, event);
            tracker.enqueue(config);
        }
    }

    /**
     * Runs inside the synchronization guard's critical section and returns whatever the
     * scheduler's helper returns for the captured context and event.
     */
    @Override public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        return DefaultScheduler.a(scheduler, transportContext, eventInternal);
    }

    /**
     * Forwards the captured view wrapper, manager and activity to the manager's static helper once
     * the page has loaded.
     */
    @Override public void onPageFinished() {
        BrazeInAppMessageManager manager = (BrazeInAppMessageManager) this.second;
        Activity activity = (Activity) this.third;
        BrazeInAppMessageManager.c((IInAppMessageViewWrapper) this.first, manager, activity);
    }

    /**
     * Detaches the captured observer. It clears the preview's active stream only if that stream is
     * this observer, cancels its pending flow, and unregisters it from the camera's state
     * observable.
     */
    public void clearActiveStream() {
        CameraPreviewHolder holder = (CameraPreviewHolder) this.first;
        StreamStateObserver observer = (StreamStateObserver) this.second;
        CameraHandle camera = (CameraHandle) this.third;
        AtomicReference activeStream = ((PreviewViewState) holder.delegate).activeStream;
        // Retries while the reference still holds this observer. If another observer is active,
        // for example B while this is A, the loop exits without setting IDLE and leaves B in
        // place.
        do {
            if (activeStream.compareAndSet(observer, null)) {
                observer.updateState(StreamState.IDLE);
                break;
            }
        } while (activeStream.get() == observer);
        Future flowFuture = (FutureChain) observer.flowFuture;
        if (flowFuture != null) {
            // cancel(false) does not interrupt a running task. The field is cleared afterwards so
            // a second call skips this step.
            flowFuture.cancel(false);
            observer.flowFuture = null;
        }
        ObserverRegistry registry = camera.getStateObservable();
        // Removal and deactivation happen under the registry's map lock. Only an observer that was
        // registered gets marked inactive and has follow-up work posted to the main executor.
        synchronized ((HashMap) registry.observers) {
            ObserverWrapper wrapper = (ObserverWrapper) ((HashMap) registry.observers).remove(observer);
            if (wrapper != null) {
                wrapper.active.set(false);
                TextUtils2.mainExecutor().execute(new SwitchRunnable(22, registry, wrapper));
            }
        }
    }

    /**
     * Forwards each player event, together with the captured video and source, to the playback's
     * static handler.
     */
    @Override public void processEvent(Event event) {
        Video video =(Video)this.second;
        Source source = (Source)this.third;
        MediaPlayerPlayback.d((MediaPlayerPlayback)this.first, video, source, event);
    }

    /**
     * Uses the result of the captured task, not the value passed in. When that result is non-null,
     * an update is built and delivered to the listener on the dispatcher's executor. An
     * SdkException from getResult or createUpdate ends the call without notifying the listener.
     */
    @Override public void onSuccess(Object param) {
        Task source = (Task) this.second;
        ConfigUpdateListener listener = (ConfigUpdateListener) this.third;
        ConfigContainer data = (ConfigContainer) param;
        ConfigUpdateDispatcher dispatcher = (ConfigUpdateDispatcher) this.first;
        dispatcher.getClass();
        try {
            ConfigContainer settings2 = (ConfigContainer) source.getResult();
            if (settings2 != null) {
                ConfigUpdate resp = ((ObserverRegistry) dispatcher.registry).createUpdate(settings2);
                Executor scheduler = (Executor) dispatcher.executor;
                RunnableTask runnableExecutor = new RunnableTask(listener, resp, 1);
                scheduler.execute(runnableExecutor);
            }
        } catch (SdkException configPro) {
        }
    }

    /**
     * Takes the resolved string and returns the task produced by the messaging class's static
     * helper from it and the captured values; the second capture must be a String.
     */
    @Override public Task then(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        Object firebaseInstanceIdRegistration = this.second;
        RegistrationStore registrationTask = (RegistrationStore) this.third;
        String instanceId = (String) value;
        return FirebaseMessaging.b(firebaseMessaging, (String) firebaseInstanceIdRegistration, registrationTask, instanceId);
    }

    /**
     * Code 5 turns the token and ID tasks into a task holding an opened HTTP connection, or a
     * failed task. Any other code decides whether fetched config should be activated, yielding a
     * Boolean task.
     */
    @Override public Object then(Task task) {
        switch (this.type) {
            case 5 : {
                ConfigStreamClient client = (ConfigStreamClient) this.first;
                client.getClass();
                Task tokenTask = (Task) this.second;
                Task result;
                // The token task is checked before the ID task, so when both failed only the token
                // failure is reported.
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else {
                    Task idTask = (Task) this.third;
                    if (!idTask.isSuccessful()) {
                        result = Tasks.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        URL url = null;
                        HttpURLConnection httpURLConnection;
                        try {
                            try {
                                url = new URL(client.getStreamUrl(client.namespace));
                            } catch (MalformedURLException malformedURLException) {
                            }
                            httpURLConnection = (HttpURLConnection) url.openConnection();
                            String authToken = ((InstallationToken) tokenTask.getResult()).token;
                            // Request headers are set from the installation ID and the token
                            // before the connection is returned. An IOException from opening the
                            // connection or setting headers gives a failed task.
                            client.setRequestHeaders(httpURLConnection, (String) idTask.getResult(), authToken);
                        } catch (IOException exception) {
                            return Tasks.forException(new ConfigException("Failed to open HTTP stream connection", exception));
                        }
                        result = Tasks.forResult(httpURLConnection);
                    }
                }
                return result;
            }
            default: {
                ConfigFetchHandler handler = (ConfigFetchHandler) this.first;
                handler.getClass();
                Task fetchTask = (Task) this.second;
                Task result;
                // Activation requires a successful fetch with a non-null result; anything else
                // resolves to FALSE.
                if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
                    ConfigContainer fetched = (ConfigContainer) fetchTask.getResult();
                    Task activeTask = (Task) this.third;
                    if (activeTask.isSuccessful()) {
                        ConfigContainer active = (ConfigContainer) activeTask.getResult();
                        // A failed active task does not block activation. When active config
                        // exists with the same templateVersion, FALSE is returned and nothing is
                        // stored; fetched.templateVersion must be non-null here.
                        if (active != null && fetched.templateVersion.equals(active.templateVersion)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // The fetched container is stored first, and the continuation then runs on the
                    // handler's executor.
                    Task putTask = handler.activatedStore.put(fetched);
                    ActivationContinuation continuation = new ActivationContinuation(handler);
                    result = putTask.continueWith(handler.executor, continuation);
                } else {
                    result = Tasks.forResult(Boolean.FALSE);
                }
                return result;
            }
        }
    }
}
