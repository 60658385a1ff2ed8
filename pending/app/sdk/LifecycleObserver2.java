/*
 * Wraps one target object and an integer selector, and implements many unrelated callback
 * interfaces, so a single instance can serve as a listener, converter, factory or task
 * continuation. Each callback casts the target to the type it expects and hands its arguments to
 * it. Callbacks that serve several uses switch on classId to pick the target type and routine, and
 * the default branch takes every other selector value. The selector and the target type must match
 * the callback that is later invoked, or the cast throws ClassCastException at call time. The
 * largest path builds a crash reporting component: it reads settings, collects build and version
 * data, wires settings loading, installs an uncaught exception handler and schedules the remaining
 * startup work.
 */
package app.sdk;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.models.cards.ICardListener;
import com.braze.models.outgoing.AttributionData;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveSeekBarController;
import com.brightcove.player.mediacontroller.buttons.LiveButtonController;
import com.brightcove.player.store.BaseStore;
import com.brightcove.player.view.BrightcovePlayerFragment;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigRepository;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity;
import com.stripe.android.camera.CameraXAdapter;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public final class LifecycleObserver2 implements ResultListener, ICardListener, AccessibilityPerformer, ViewActionHandler, IValueCallback, EventListener, Marker13, IterationListener, ThreeDS2WebViewClient.OnHtmlSubmitListener, ComponentFactory, SuccessContinuation, FactoryCallback, RequirementsWatcher.Listener, Transformer, EventSource.Factory, OnCompleteListener, BinarySearchSeeker.SeekTimestampConverter, TaskProvider, Continuation, TabLayoutMediator.TabConfigurationStrategy, CanvasCompat.CanvasOperation {
    /**
     * Chooses the branch inside the callbacks that switch. It is set once in the constructor and
     * never changes, so one instance always takes the same route.
     */
    public final int classId;
    /**
     * The object that every callback casts and delegates to. Its runtime type must fit the
     * callback that runs and, where the callback switches, the classId branch as well.
     */
    public final Object target;

    /**
     * The target comes first and the selector second. Swapping them will not compile, because the
     * selector is an int.
     */
    public LifecycleObserver2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void handle(DeferredProvider provider) {
        // Stores the value resolved by the deferred provider into the target's reference, so later
        // reads of that reference see the component once it becomes available.
        LayeredResolver crashlyticsController = (LayeredResolver) this.target;
        crashlyticsController.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        // The provider's result is cast to LayeredResolver, and set() replaces any value the
        // reference held before.
        LayeredResolver resolved = (LayeredResolver) provider.get();
        crashlyticsController.reference.set(resolved);
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 2 and selector 17 have their own branches. Every other value, including an
        // unset one, falls to the extractor branch.
        switch (this.classId) {
            case 2:
                // The target store and the entity are passed to the BaseStore static helper, and
                // its result is returned unchanged.
                return BaseStore.a((BaseStore) this.target, (StoreEntity) obj);
            case 17: {
                SessionEvent value = (SessionEvent) obj;
                ((PathBuilder2) this.target).getClass();
                // The event is encoded to a string and then to UTF-8 bytes. The not-null checks
                // throw if the encoder or getBytes yields null, so callers never receive a null
                // array from this branch.
                String encode = SessionEventCodec.ENCODER.encode(value);
                NullChecks.expressionNotNull(encode, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                // UTF-8 gives one byte for each ASCII character, so an encoded string "ab" becomes
                // a two-byte array.
                byte[] bytes = encode.getBytes(CharsetHolder.UTF8);
                NullChecks.expressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
            default:
                // Any selector other than 2 or 17 treats the target as a FragmentedMp4Extractor
                // and returns the track it produces from the given one.
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
        }
    }

    public final void forwardCameraEvent(ProductList2 event) {
        // Selector 10 delivers the event to the CameraXAdapter helper. Any other selector expects
        // the target to be another instance of this class and passes the event on. A chain of
        // these objects therefore forwards the event until it reaches one with selector 10.
        switch (this.classId) {
            case 10:
                CameraXAdapter.d((CameraXAdapter) this.target, event);
                return;
            default:
                ((LifecycleObserver2) this.target).forwardCameraEvent(event);
                return;
        }
    }

    /**
     * The two instanceof checks are independent rather than else-if. An event of a type matching
     * both would run both branches, in the order shown.
     */
    public void handleNavigationEvent(ConsentDialogLauncher event) {
        int noResource = MainActivity.NO_RESOURCE;
        MainActivity mainActivity = (MainActivity) this.target;
        mainActivity.getClass();
        if (event instanceof SkuDetailsEvent) {
            // The SKU id is passed as the navigation argument for the details destination, and no
            // navigation options are given.
            mainActivity.getNavController().navigate(R.id.action_navigate_to_sku_details, ((SkuDetailsEvent) event).skuId, null);
        }
        if (event instanceof Wallet2) {
            // When authentication is needed, the authenticator activity starts with request code
            // 100. Navigation to the wallet still follows immediately, so the authentication
            // result arrives later through the activity's result callback with that code.
            if (mainActivity.shouldAskForAuthentication()) {
                mainActivity.startActivityForResult(AuthenticatorActivity.Companion.createIntent(mainActivity, null), 100);
            }
            mainActivity.navigateToWallet(SyncMode.MANUAL);
        }
    }

    @Override
    public final Object submitSessionConfig(SessionConfigRequest activeSessionService) {
        // Schedules the work on the target's executor and returns at once. The returned value is a
        // fixed label string, not the outcome of the session update.
        FocusController activityBroadcastReceiver = (FocusController) this.target;
        activityBroadcastReceiver.getClass();
        // The task gets selector 14 together with the receiver and the request, and it runs on
        // whatever thread the executor uses.
        DispatchRunnable5 task = new DispatchRunnable5(14, activityBroadcastReceiver, activeSessionService);
        activityBroadcastReceiver.executor.execute(task);
        return "updateSessionConfigAsync";
    }

    /**
     * Turns the input content into a content-info object and inserts it into the target edit text.
     * It returns true only when insertContent returns null, and it returns false if the permission
     * request throws.
     */
    public boolean commitInputContent(ProductList productList, int flags, Bundle opts) {
        int deviceSdk = Build.VERSION.SDK_INT;
        boolean didCommit = false;
        // Permission is requested only on API 25 or later and only when bit 1 of flags is set. For
        // example, flags 3 gives 3 & 1 = 1 and requests it, while flags 2 gives 0 and skips it. A
        // failed request returns false without inserting anything.
        if (deviceSdk >= 25 && (1 & flags) != 0) {
            try {
                ((InputContentSource) productList.content).requestPermission();
            } catch (Exception e) {
                return didCommit;
            }
            Parcelable inputContentInfo = (Parcelable) ((InputContentSource) productList.content).getInfoParcelable();
            // A null bundle gets a fresh one. Otherwise the caller's bundle is copied, so adding
            // the content info below never changes the caller's object.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            // The content info parcelable is added to the extras under this key, next to any
            // extras the caller passed in.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentSource contentInfoCompat = (InputContentSource) productList.content;
        // The clip holds one item built from the content URI and carries the content's
        // description.
        ClipData clipData = new ClipData(((InputContentSource) productList.content).getDescription(), new ClipData.Item(contentInfoCompat.getClipUri()));
        ContentInfoBuilder builderCompat;
        // API 31 and later use the builder wrapper. Older versions fill the clip and flags fields
        // directly, and both paths pass the same value 2.
        if (deviceSdk >= 31) {
            builderCompat = new DragEventHolder(clipData, 2);
        } else {
            ClipDataBuilder builderCompat2 = new ClipDataBuilder();
            builderCompat = builderCompat2;
            builderCompat2.clip = clipData;
            builderCompat2.flags = 2;
        }
        // The link URI and the extras are attached before build(). On API 25 or later with bit 1
        // set, the extras include the content info added above.
        builderCompat.setData(contentInfoCompat.getLinkUri());
        builderCompat.setExtras(opts);
        ContentInfo2 contentInfoCompat2 = builderCompat.build();
        if (ContentInserter.insertContent((AppCompatEditText) this.target, contentInfoCompat2) == null) {
            didCommit = true;
        }
        return didCommit;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Selector 19 passes the finished task to the remote config repository's defaults
        // callback. Any other selector invokes the target with TRUE without looking at whether the
        // task succeeded.
        switch (this.classId) {
            case 19:
                FirebaseRemoteConfigRepository.onRemoteConfigDefaultsSet((FirebaseRemoteConfigRepository) this.target, task);
                return;
            default:
                // A null task throws here, before the target is invoked.
                NullChecks.parameterNotNull(task, "it");
                Boolean bool = Boolean.TRUE;
                ((ValueProvider3) this.target).invoke(bool);
                return;
        }
    }

    @Override
    public final Object get() {
        // Builds a new BackoffPolicy from the target's configuration on each call. The third
        // argument is the base delay scaled by the multiplier.
        BackoffConfig backoffConfig = (BackoffConfig) this.target;
        NullChecks.parameterNotNull(backoffConfig, "this$0");
        int baseDelay = backoffConfig.baseDelay;
        // The cast truncates toward zero. Base 2 with multiplier 1.5 gives 3, and base 3 with
        // multiplier 1.5 gives 4.5, which becomes 4.
        int scaledDelay = (int) (baseDelay * backoffConfig.multiplier);
        // The other arguments are fixed: Integer.MAX_VALUE, 50, the configured retry count, and 5
        // seconds converted to 5000 milliseconds.
        BackoffPolicy backoffPolicy = new BackoffPolicy(baseDelay, Integer.MAX_VALUE, scaledDelay, 50, backoffConfig.maxRetries, TimeUnit.SECONDS.toMillis(5L));
        return backoffPolicy;
    }

    @Override // com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient.OnHtmlSubmitListener
    public void onHtmlSubmit(String html) {
        // The submitted HTML goes to the web view's static helper together with the view itself.
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, html);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultFlag = GuestCheckoutActivity.DEFAULT_FLAG;
        NullChecks.parameterNotNull(tab, "tab");
        GuestCheckoutActivity guestCheckoutActivity = (GuestCheckoutActivity) this.target;
        if (position == 0) {
            tab.setText(guestCheckoutActivity.getString(R.string.classic_android_buying_flow_guest_flow_guest_checkout_tab_1_title));
        } else {
            tab.setText(guestCheckoutActivity.getString(R.string.classic_android_buying_flow_guest_flow_guest_checkout_tab_2_title));
        }
    }

    @Override // com.brightcove.player.event.EventListener
    public final void processEvent(Event event) {
        // Selector 5 routes the event to the player fragment helper and 6 to the seek bar
        // controller. Every other value routes it to the live button controller.
        switch (this.classId) {
            case 5:
                BrightcovePlayerFragment.a((BrightcovePlayerFragment) this.target, event);
                return;
            case 6:
                BrightcoveSeekBarController.a((BrightcoveSeekBarController) this.target, event);
                return;
            default:
                LiveButtonController.a((LiveButtonController) this.target, event);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int stopReason) {
        // The watcher and the stop reason go unchanged to the DownloadManager static helper.
        DownloadManager.b((DownloadManager) this.target, requirementsWatcher, stopReason);
    }

    @Override // okhttp3.sse.EventSource.Factory
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        // Event sources are created through the EventSources helper on the target client, so they
        // share that client's configuration.
        return EventSources.a((OkHttpClient) this.target, request, listener);
    }

    @Override // com.braze.events.IValueCallback
    public void onSuccess(Object obj) {
        // Writes attribution data from the JSON object target onto the current user. A null target
        // leaves the user unchanged, and a null user throws before anything is read.
        BrazeUser user = (BrazeUser) obj;
        NullChecks.parameterNotNull(user, "currentUser");
        kotlinx.serialization.json.c attribution = (kotlinx.serialization.json.c) this.target;
        if (attribution != null) {
            // The JSON key "name" fills the campaign slot of the attribution data.
            String source = JsonFields.optString("source", attribution);
            String campaign = JsonFields.optString("name", attribution);
            String adGroup = JsonFields.optString("ad_group", attribution);
            String adCreative = JsonFields.optString("ad_creative", attribution);
            // Each field that optString returns as null becomes an empty string. For example, a
            // target holding only "source": "ads" produces ("ads", "", "", "").
            user.setAttributionData(new AttributionData(source == null ? "" : source,
                    campaign == null ? "" : campaign, adGroup == null ? "" : adGroup,
                    adCreative != null ? adCreative : ""));
        }
    }

    @Override
    public boolean perform(View view, AccessibilityArguments arguments) {
        // Only the view goes to the drag handle helper, and its boolean result is returned. The
        // accessibility arguments are not used.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Turns the task's bundle into a token string, or fails with an IOException that describes
        // the cause.
        try {
            ((InstanceIdClient) this.target).getClass();
            // getResult(IOException.class) rethrows an IOException raised by the task as it is,
            // rather than wrapping it.
            BaseBundle result = (Bundle) task.getResult(IOException.class);
            // A null bundle is reported as SERVICE_NOT_AVAILABLE.
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // The keys are checked in order: registration_id, then unregistered, then error. A
            // bundle with only error "RST" throws INSTANCE_ID_RESET. Error "X" throws
            // IOException("X"). A bundle with none of the three throws SERVICE_NOT_AVAILABLE.
            String string = result.getString("registration_id");
            if (string == null) {
                string = result.getString("unregistered");
                if (string == null) {
                    String error = result.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    result.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // This lets the checked IOException leave then() unchanged, even though then()
            // declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        // Converts a time in microseconds into a sample number using the stream metadata, which
        // gives the binary search a target value it can compare.
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        return flacStreamMetadata.getSampleNumber(j);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The argument is ignored. The result is an already completed task holding the target.
        FcmMessage map = (FcmMessage) this.target;
        return Tasks.forResult(map);
    }

    @Override
    public final Object createCrashlyticsComponent(ComponentContainer componentContainer) {
        // Selector 12 returns the target itself as the component. Every other selector builds the
        // full crash reporting core.
        switch (this.classId) {
            case 12:
                return this.target;
            default: {
                int registrarFlag = CrashlyticsRegistrar.a;
                ((CrashlyticsRegistrar) this.target).getClass();
                // Components that must exist now are fetched with get(). Components that may
                // arrive later are taken as deferred values and resolved when they become
                // available.
                AppInstance app = (AppInstance) componentContainer.get(AppInstance.class);
                DeferredValue nativeDeferred = componentContainer.getDeferred(LayeredResolver.class);
                DeferredValue analyticsDeferred = componentContainer.getDeferred(AnalyticsBridge.class);
                InstallationsApi installations = (InstallationsApi) componentContainer.get(InstallationsApi.class);
                DeferredValue remoteConfigDeferred = componentContainer.getDeferred(RemoteConfigBridge.class);
                // The app must be initialized before its context or options are read, so this call
                // is repeated before each access.
                app.ensureInitialized();
                Context context = app.context;
                String packageName = context.getPackageName();
                FileStore fileStore = new FileStore(context);
                // The gate's lock guards its data collection task, and the two completion sources
                // let later steps wait for collection to be allowed or for unsent reports.
                DataCollectionGate gate = new DataCollectionGate();
                gate.lock = new Object();
                gate.dataCollectionTask = new TaskCompletionSource<>();
                gate.unsentReportsTask = new TaskCompletionSource<>();
                app.ensureInitialized();
                Context appContext = app.context;
                gate.app = app;
                // Collection is decided by the preference value first, then by the manifest
                // meta-data. If neither is set, the value stays null.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
                Boolean enabled;
                if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
                    // The default true is never used, because contains() was checked first.
                    enabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
                } else {
                    enabled = null;
                }
                if (enabled == null) {
                    Boolean manifestEnabled;
                    try {
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which makes metaData
                            // available on the returned ApplicationInfo.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                                    manifestEnabled = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                                } else {
                                    manifestEnabled = null;
                                }
                            } else {
                                manifestEnabled = null;
                            }
                        } else {
                            manifestEnabled = null;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        manifestEnabled = null;
                    }
                    if (manifestEnabled == null) {
                        enabled = null;
                    } else {
                        // Any non-null manifest value becomes the boolean it holds, through
                        // Boolean.TRUE.equals.
                        enabled = Boolean.TRUE.equals(manifestEnabled);
                    }
                }
                // A null override leaves the decision to the gate's own isEnabled logic.
                gate.enabledOverride = enabled;
                // The data collection task is completed while holding the lock, so code reading
                // that task under the same lock sees a consistent state. trySetResult does nothing
                // if the task is already complete.
                synchronized (gate.lock) {
                    if (gate.isEnabled()) {
                        ((TaskCompletionSource) gate.dataCollectionTask).trySetResult(null);
                    }
                }
                InstallIdManager idManager = new InstallIdManager(context, packageName, installations, gate);
                LayeredResolver nativeComponent = new LayeredResolver(nativeDeferred);
                AnalyticsProxy analyticsProxy = new AnalyticsProxy(analyticsDeferred);
                ExecutorService crashHandlerExecutor = ThreadPools.newNamedExecutor("Crashlytics Exception Handler");
                SessionSubscriber sessionSubscriber = new SessionSubscriber(gate, fileStore);
                SubscriberRegistry registry = SubscriberRegistry.INSTANCE;
                SubscriberName subscriberName = SubscriberName.CRASHLYTICS;
                SubscriberRegistry registryInstance = SubscriberRegistry.INSTANCE;
                // The subscriber is stored only if the slot is empty, and any existing subscriber
                // is kept. After storing, the slot's mutex is unlocked.
                SubscriberSlot slot = SubscriberRegistry.dependencyFor(subscriberName);
                if (slot.subscriber != null) {
                    subscriberName.toString();
                } else {
                    slot.subscriber = sessionSubscriber;
                    subscriberName.toString();
                    slot.mutex.unlock(null);
                }
                // The remote config deferred value is wrapped with selector 28. The core later
                // reads it through the value field.
                DragEventHolder remoteConfigHolder = new DragEventHolder(remoteConfigDeferred, 28);
                // Two separate event sources share one analytics proxy and are passed to the core
                // in this order.
                AnalyticsEventSource breadcrumbSource = new AnalyticsEventSource(analyticsProxy);
                AnalyticsEventSource analyticsEvents = new AnalyticsEventSource(analyticsProxy);
                CrashReporterCore core = new CrashReporterCore(app, idManager, nativeComponent, gate, breadcrumbSource, analyticsEvents, fileStore, crashHandlerExecutor, sessionSubscriber, remoteConfigHolder);
                app.ensureInitialized();
                String appId = app.options.appId;
                // The mapping file id resource is looked up first, with the older build_id key as
                // a fallback. A resource id of 0 means the resource is missing, and then buildId
                // is null.
                int buildIdResource = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (buildIdResource == 0) {
                    buildIdResource = ResourceUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String buildId = buildIdResource != 0 ? context.getResources().getString(buildIdResource) : null;
                ArrayList buildIdInfos = new ArrayList<>();
                int libsResource = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archsResource = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int idsResource = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // Native build ids are used only when all three arrays exist and have equal
                // lengths. Each index forms one entry. Lengths 2, 2, 2 give two entries, while 2,
                // 2, 3 give none and leave the list empty.
                if (libsResource != 0 && archsResource != 0 && idsResource != 0) {
                    String[] libraries = context.getResources().getStringArray(libsResource);
                    String[] architectures = context.getResources().getStringArray(archsResource);
                    String[] ids = context.getResources().getStringArray(idsResource);
                    if (libraries.length == ids.length && architectures.length == ids.length) {
                        for (int index = 0; index < ids.length; index++) {
                            String library = libraries[index];
                            String architecture = architectures[index];
                            String id = ids[index];
                            buildIdInfos.add(new BuildIdInfo(library, architecture, id));
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(libraries.length),
                                Integer.valueOf(architectures.length), Integer.valueOf(ids.length));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libsResource), Integer.valueOf(archsResource),
                            Integer.valueOf(idsResource));
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                // Each collected entry is visited and its library name read.
                for (BuildIdInfo info : (ArrayList<BuildIdInfo>) buildIdInfos) {
                    String libraryName = info.libraryName;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                PlatformInfoProvider platformInfo = new PlatformInfoProvider(context);
                CrashReportingFacade missingFacade = null;
                String versionCode;
                String versionName;
                AppData appData;
                try {
                    String appPackageName = context.getPackageName();
                    String installer = idManager.getInstallerPackage();
                    // The version code comes from getLongVersionCode on API 28 and later, and from
                    // the int versionCode field before that.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
                    versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode())
                            : Integer.toString(packageInfo.versionCode);
                    String packageVersionName = packageInfo.versionName;
                    // A package with no versionName reports "0.0".
                    versionName = packageVersionName == null ? "0.0" : packageVersionName;
                    appData = new AppData(appId, buildId, buildIdInfos, installer, appPackageName, versionCode, versionName, platformInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    return missingFacade;
                }
                Log.isLoggable("FirebaseCrashlytics", 2);
                ExecutorService startupExecutor = ThreadPools.newNamedExecutor("com.google.firebase.crashlytics.startup");
                new StartupCallback(18);
                String installerPackage = idManager.getInstallerPackage();
                // One time source is shared by the parser and the settings controller, so both use
                // the same clock.
                TimeSource timeSource = new TimeSource(28);
                SettingsParser parser = new SettingsParser(timeSource);
                SettingsCache cache = new SettingsCache();
                File rootDir = (File) fileStore.rootDir;
                // Cached settings live in a JSON file in the file store's root directory.
                cache.file = new File(rootDir, "com.crashlytics.settings.json");
                Locale locale = Locale.US;
                // The settings endpoint is the fixed base path, followed by the app id, followed
                // by "/settings".
                String settingsUrl = UrlBuilder.join("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId,
                        "/settings");
                SettingsClient client = new SettingsClient();
                // A null URL fails here, before the client is used.
                if (settingsUrl == null) {
                    throw new IllegalArgumentException("url must not be null.");
                }
                client.url = settingsUrl;
                String manufacturer = Build.MANUFACTURER;
                String forbidden = InstallIdManager.FORBIDDEN_CHARACTERS;
                // Manufacturer and model are joined with "/" after removing forbidden characters.
                // The OS build and release strings get the same cleanup.
                String deviceModel = TextJoin.concat(manufacturer.replaceAll(forbidden, ""), "/", Build.MODEL.replaceAll(forbidden, ""));
                String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(forbidden, "");
                String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(forbidden, "");
                // The same mapping id lookup is repeated, with the same fallback, to feed the
                // instance id.
                int mappingResource = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingResource == 0) {
                    mappingResource = ResourceUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String mappingId;
                if (mappingResource != 0) {
                    mappingId = context.getResources().getString(mappingResource);
                } else {
                    mappingId = null;
                }
                // the instance id is a hash over the sorted, normalized build and version values
                String[] instanceParts = {mappingId, appId, versionName, versionCode};
                // Null parts are skipped, and each remaining part has its hyphens removed and is
                // lowercased. For example, "AB-12", "1:x", "2.0" and "7" become "ab12", "1:x",
                // "2.0" and "7", sort to "1:x", "2.0", "7", "ab12", and join as "1:x2.07ab12".
                ArrayList normalizedParts = new ArrayList<>();
                for (int index = 0; index < 4; index++) {
                    String part = instanceParts[index];
                    if (part != null) {
                        normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                Collections.sort(normalizedParts);
                StringBuilder builder = new StringBuilder();
                for (String part : (ArrayList<String>) normalizedParts) {
                    builder.append(part);
                }
                String joined = builder.toString();
                // If all four parts are null, the joined string is empty and the instance id is
                // null.
                String instanceId = joined.length() > 0 ? ResourceUtils.hashString(joined) : null;
                // A null installer package selects 1, and any installer selects 4.
                int deliveryMechanism = DeliveryMechanism.idFor(installerPackage == null ? 1 : 4);
                SettingsRequest request = new SettingsRequest(appId, deviceModel, osBuildVersion, osDisplayVersion, idManager, instanceId, versionName, versionCode, deliveryMechanism);
                SettingsController settingsController = new SettingsController();
                AtomicReference settings = new AtomicReference<>();
                settingsController.settings = settings;
                TaskCompletionSource settingsSource = new TaskCompletionSource<>();
                settingsController.settingsTask = new AtomicReference<>(settingsSource);
                settingsController.context = context;
                settingsController.request = request;
                settingsController.timeSource = timeSource;
                settingsController.parser = parser;
                settingsController.cache = cache;
                settingsController.client = client;
                settingsController.dataCollectionGate = gate;
                // Defaults are stored before any loading, so reads that happen before settings
                // arrive get the defaults rather than null.
                settings.set(SettingsDefaults.create(timeSource));
                // The identifier stored in preferences is compared with this instance id. Any
                // change in mapping id, app id or version makes them differ.
                boolean sameInstance = ((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "").equals(((SettingsRequest) settingsController.request).instanceId);
                AtomicReference settingsTaskRef = (AtomicReference) settingsController.settingsTask;
                AtomicReference settingsRef = (AtomicReference) settingsController.settings;
                Task settingsLoaded;
                CachedSettings cached;
                // For the same instance, a value from loadCached(1) is used directly, and no fetch
                // is started.
                if (sameInstance && (cached = settingsController.loadCached(1)) != null) {
                    settingsRef.set(cached);
                    ((TaskCompletionSource) settingsTaskRef.get()).trySetResult(cached);
                    settingsLoaded = Tasks.forResult(null);
                } else {
                    // Otherwise, any value from loadCached(3) is published as an interim value,
                    // and a fetch is still arranged below.
                    CachedSettings expired = settingsController.loadCached(3);
                    if (expired != null) {
                        settingsRef.set(expired);
                        ((TaskCompletionSource) settingsTaskRef.get()).trySetResult(expired);
                    }
                    DataCollectionGate settingsGate = (DataCollectionGate) settingsController.dataCollectionGate;
                    Task unsentReportsTask = ((TaskCompletionSource) settingsGate.unsentReportsTask).getTask();
                    Task dataCollectionTask;
                    synchronized (settingsGate.lock) {
                        dataCollectionTask = ((TaskCompletionSource) settingsGate.dataCollectionTask).getTask();
                    }
                    ExecutorService awaitExecutor = TaskAwait.EXECUTOR;
                    TaskCompletionSource firstDone = new TaskCompletionSource<>();
                    // Both gate tasks continue into the same continuation and completion source.
                    // The settings fetch is chained onto that source's success on the startup
                    // executor.
                    RaceContinuation race = new RaceContinuation(0, firstDone);
                    unsentReportsTask.continueWith(startupExecutor, race);
                    dataCollectionTask.continueWith(startupExecutor, race);
                    settingsLoaded = firstDone.getTask().onSuccessTask(startupExecutor, new SettingsFetch(settingsController, 29));
                }
                // A final handler runs on the startup executor after settings loading, whichever
                // branch produced the task.
                settingsLoaded.continueWith(startupExecutor, new DefaultHandlers(17));
                WorkerQueue workers = core.workers;
                FileStore coreFileStore = core.fileStore;
                Context coreContext = core.context;
                boolean requireBuildId;
                // RequireBuildId is read from a bool resource first, then from a string resource
                // parsed with parseBoolean, and defaults to true. A string such as "no" parses to
                // false.
                if (coreContext != null) {
                    Resources resources = coreContext.getResources();
                    if (resources != null) {
                        int boolResource = ResourceUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "bool");
                        if (boolResource > 0) {
                            requireBuildId = resources.getBoolean(boolResource);
                        } else {
                            int stringResource = ResourceUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "string");
                            if (stringResource > 0) {
                                requireBuildId = Boolean.parseBoolean(coreContext.getString(stringResource));
                            } else {
                                requireBuildId = true;
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }
                if (!requireBuildId) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                } else if (TextUtils.isEmpty((String) appData.buildId)) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                }
                Object previousSessionId = SessionIds.sessionId;
                InstallIdManager coreIdManager = core.idManager;
                // The static sessionId is read after construction, so the id used below reflects
                // any value the constructor sets.
                new SessionIds(coreIdManager);
                String sessionId = SessionIds.sessionId;
                // true when the remaining startup work can run in the background
                boolean runInBackground;
                try {
                    Object markerDefaults = MarkerFile.DEFAULTS;
                    // Both marker files are placed in the core's file store under fixed names.
                    core.crashMarker = new MarkerFile(9, "crash_marker", coreFileStore);
                    core.initializationMarker = new MarkerFile(9, "initialization_marker", coreFileStore);
                    CrashLogStore logStore = new CrashLogStore(sessionId, coreFileStore, workers);
                    MetadataStore metadata = new MetadataStore(coreFileStore);
                    Object trimDefaults = TrimmingChain.DEFAULTS;
                    DefaultHandlers trimmer = new DefaultHandlers(26);
                    TrimStrategy[] strategies = new TrimStrategy[1];
                    strategies[0] = trimmer;
                    TrimmingChain trimmingChain = new TrimmingChain(strategies);
                    DragEventHolder coreRemoteConfig = core.remoteConfigDeferred;
                    coreRemoteConfig.getClass();
                    LogWriterAdapter logWriter = new LogWriterAdapter(logStore);
                    DeferredCallback callback = new DeferredCallback(logWriter, 13);
                    ((DeferredValue) coreRemoteConfig.value).whenAvailable(callback);
                    ComponentContainer coordinator = ComponentContainer.createCoordinator(core.context, core.idManager, core.fileStore, appData, metadata, logStore, trimmingChain, settingsController, core.metadataSource, core.sessionSubscriber);
                    core.controller = new ReportController(core.context, core.workers, core.idManager, core.dataCollectionGate, core.fileStore, core.crashMarker, appData, logStore, metadata, coordinator, core.nativeComponent, core.analyticsEvents, core.sessionSubscriber);
                    MarkerFile initializationMarker = core.initializationMarker;
                    String markerName = (String) initializationMarker.name;
                    FileStore markerStore = (FileStore) initializationMarker.store;
                    markerStore.getClass();
                    File markerDir = (File) markerStore.rootDir;
                    // The initialization marker's existence is checked before startup work runs,
                    // and it later decides whether initialization waits.
                    boolean markerExists = new File(markerDir, markerName).exists();
                    // The controller task runs on the worker queue and is awaited. Its Boolean
                    // result is not used, and any failure is swallowed.
                    Task previousInitTask = workers.submit(new ControllerTask(core, 1));
                    try {
                        Boolean previousInitFailed = (Boolean) TaskAwait.await(previousInitTask);
                        Boolean.TRUE.equals(previousInitFailed);
                    } catch (Exception e) {
                        // a failed check does not stop the startup
                    }
                    ReportController controller = core.controller;
                    // The current default handler is captured and passed into the new handler, so
                    // uncaught exceptions still reach it after this handler installs itself.
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    controller.getClass();
                    SessionStartTask sessionStart = new SessionStartTask(1, controller, sessionId);
                    controller.workers.submit(sessionStart);
                    PathBuilder2 crashListener = new PathBuilder2(controller, 11);
                    LayeredResolver controllerNative = controller.nativeComponent;
                    // The new handler is stored on the controller as well as being installed for
                    // the process.
                    Thread.setDefaultUncaughtExceptionHandler(controller.uncaughtHandler = new CrashHandler(crashListener, settingsController,
                            defaultUncaughtExceptionHandler, controllerNative));
                    boolean initializeSynchronously = false;
                    // Waiting for initialization happens only when the marker exists. With network
                    // state permission granted, an absent or disconnected network cancels the
                    // wait. Without the permission, the network is not checked and the wait stays
                    // on.
                    if (markerExists) {
                        initializeSynchronously = true;
                        if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) coreContext.getSystemService("connectivity"))
                                    .getActiveNetworkInfo();
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                initializeSynchronously = false;
                            }
                        }
                    }
                    if (initializeSynchronously) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        BackgroundInit init = new BackgroundInit(7, core, settingsController, false);
                        Future<?> future = core.crashHandlerExecutor.submit(init);
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        try {
                            // Waits at most 3 seconds for the initializer on the crash handler
                            // executor. A timeout, interruption or failure lets startup continue.
                            future.get(3L, TimeUnit.SECONDS);
                        } catch (InterruptedException | ExecutionException | TimeoutException e) {
                            // the startup goes on without waiting further
                        }
                        runInBackground = false;
                    } else {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        runInBackground = true;
                    }
                } catch (Exception e) {
                    core.controller = null;
                    runInBackground = false;
                }
                // The remaining startup runs on the startup executor and is told whether it should
                // run in the background.
                Tasks.call(startupExecutor, new StartupCall(runInBackground, core, settingsController));
                // The facade is returned even when setup failed and the controller was cleared to
                // null.
                return new CrashReportingFacade(core);
            }
        }
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // The canvas goes to the frame layout's static helper together with the layout itself.
        MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
    }

    /**
     * Because of type erasure, the cast to T performs no runtime check, and the inferred T lets a
     * checked exception be thrown without being declared. The RuntimeException return type lets
     * callers write "throw rethrowUnchecked(...)", although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
