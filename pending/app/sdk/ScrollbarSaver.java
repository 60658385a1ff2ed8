/*
 * Bundles many unrelated helpers behind one class, and the constructor picks which one an instance
 * is. Every constructor records a kind code and fills some of the three untyped slots primary,
 * secondary and tertiary with its own objects. Instance methods cast those slots back to the types
 * their matching constructor stored, so a method works only on an instance built by that
 * constructor. The helpers cover an hCaptcha WebView setup, constraint trackers, a per-thread
 * value cell, a load-state flow, browser-switch return checks, a Firebase Messaging notification
 * builder, an OkHttp download callback, a settings URL, class-file attribute sizing and
 * name-to-float lookups. Where locking is needed, the code locks dedicated objects kept in
 * secondary or tertiary.
 */
package app.sdk;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase_Impl;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.peltenor.peltenor.R;
import com.stripe.hcaptcha.webview.HCaptchaWebView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callback interfaces at once, but each interface method needs a particular kind:
 * onResponse and onFailure need the kind 10 constructor, register needs the default maps, and get
 * needs kind 11 or 14.
 */
public final class ScrollbarSaver implements EncoderRegistry, Callback, Dispatchable {


    /**
     * Set once per constructor. The typed constructors use 0, 2, 5, 6, 7, 10, 11, 12, 13, 15 and
     * 16, and ScrollbarSaver(int) stores whatever it is given. get() sends 11 to createFactory and
     * every other kind to the per-thread slot lookup.
     */
    public final int kind;

    /**
     * Shared static value that ScrollbarSaver(int) puts into tertiary for kinds without a
     * dedicated case, so all such instances refer to the same IntBox.
     */
    public static final IntBox DEFAULT_BOX;
    /**
     * The meaning of these slots depends on the constructor. A method used on an instance built
     * another way fails with ClassCastException, or with NullPointerException where the slot was
     * left null (kind 4 leaves all three null).
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    static {
        DEFAULT_BOX = new IntBox(2);
    }

    /**
     * Kind 13 keeps the bus, the data writer and the logger; writeData reads the writer and the
     * logger.
     */
    public ScrollbarSaver(Bus bus, DataWriter dataWriter, InternalLogger internalLogger) {
        this.kind = 13;
        Intrinsics.requireNonNullParam(internalLogger, "internalLogger");
        this.primary = bus;
        this.secondary = dataWriter;
        this.tertiary = internalLogger;
    }

    /**
     * Kind 6 configures the given hCaptcha WebView, wires its bridges and starts loading the page;
     * the view config stays in primary for handleException.
     */
    public ScrollbarSaver(Handler handler, Context context, ViewConfig viewConfig, InternalConfig internalConfig, DialogHost dialogHost, FunctionPair functionPair, HCaptchaWebView hCaptchaWebView) {
        this.kind = 6;
        Intrinsics.requireNonNullParam(context, "context");
        Intrinsics.requireNonNullParam(internalConfig, "internalConfig");
        this.primary = viewConfig;
        this.secondary = functionPair;
        this.tertiary = hCaptchaWebView;
        JsBridge jsBridge = new JsBridge(handler, viewConfig, dialogHost);
        JsInjector jsInjector = new JsInjector(context);
        // Settings are applied before any content loads: JavaScript is on because the page and
        // both bridges need it, and cache mode -1 is WebSettings.LOAD_DEFAULT. Geolocation, file
        // access and content access are all off.
        WebSettings settings = hCaptchaWebView.getSettings();
        Intrinsics.requireNonNullValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(-1);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // Both clients are installed before loadDataWithBaseURL, so the first page load already
        // reports through them. The WebViewClientHolder receives this object, the handler and the
        // function pair.
        hCaptchaWebView.setWebViewClient(new WebViewClientHolder(this, handler, functionPair));
        hCaptchaWebView.setWebChromeClient(new ChromeClient());
        // Color 0 is fully transparent, so whatever lies behind the view shows through the page
        // background.
        hCaptchaWebView.setBackgroundColor(0);
        if (viewConfig.useLayer) {
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE, applied only when the view config's
            // useLayer flag is set.
            hCaptchaWebView.setLayerType(1, null);
        }
        // Scripts reach jsBridge through the JavaScript global JSInterface and jsInjector through
        // JSDI; renaming either breaks any script that calls them by these names.
        hCaptchaWebView.addJavascriptInterface(jsBridge, "JSInterface");
        hCaptchaWebView.addJavascriptInterface(jsInjector, "JSDI");
        // The HTML comes from the config's htmlSource function. Loading it with baseUrl resolves
        // relative links against that URL and gives the page that URL's origin.
        String str = (String) internalConfig.htmlSource.invoke();
        hCaptchaWebView.loadDataWithBaseURL(viewConfig.baseUrl, str, "text/html", "UTF-8", null);
    }

    /**
     * Kind 0 keeps the work database and two DaoImpl objects built on it, constructed with 2 and
     * 3.
     */
    public ScrollbarSaver(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        new DatabaseMigrator(workDatabase_Impl, 5);
        this.secondary = new DaoImpl(workDatabase_Impl, 2);
        this.tertiary = new DaoImpl(workDatabase_Impl, 3);
    }

    /**
     * Kind 12 keeps the app info and retry scope for buildSettingsUrl; tertiary holds the host
     * name that becomes the URL authority.
     */
    public ScrollbarSaver(AppInfo appInfo, RetryScope retryScope) {
        this.kind = 12;
        this.primary = appInfo;
        this.secondary = retryScope;
        this.tertiary = "firebase-settings.crashlytics.com";
    }

    /**
     * Kind 7 takes the value box and the memory pool from the holder's first two slots and pairs
     * them with a new Resolution(18).
     */
    public ScrollbarSaver(ObjectHolder objectHolder) {
        this.kind = 7;
        this.primary = new Resolution(18);
        this.secondary = (ValueBox) objectHolder.primary;
        this.tertiary = (MemoryPool) objectHolder.secondary;
    }

    /**
     * Kind 5 holds the executor, the messaging service (also used as the Context) and the incoming
     * message; showNotification reads all three.
     */
    public ScrollbarSaver(FirebaseMessagingService firebaseMessagingService, RemoteMessage remoteMessage, ExecutorService executorService) {
        this.kind = 5;
        this.primary = executorService;
        this.secondary = firebaseMessagingService;
        this.tertiary = remoteMessage;
    }

    /**
     * Kind 2 sets only primary; secondary and tertiary stay null.
     */
    public ScrollbarSaver(String str) {
        this.kind = 2;
        this.primary = str;
    }

    /**
     * Kind 4 returns with all slots null. Any kind without a case, 1 for example, gets two empty
     * HashMaps used by register and getFloatValue, plus DEFAULT_BOX.
     */
    public ScrollbarSaver(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                // Kind 3 holds the dispatcher, the browser-switch factory and the product list
                // used by validateDeepLink, resolveDeepLink and readBrowserSwitchResult.
                ComponentDispatcher componentDispatcher = new ComponentDispatcher(10);
                MultiServiceFactory multiServiceFactory = MultiServiceFactory.kindOne;
                ProductList productList = new ProductList(9);
                this.primary = componentDispatcher;
                this.secondary = multiServiceFactory;
                this.tertiary = productList;
                return;
            case 4:
                return;
            case 8:
                // Kind 8 builds a scope registry around this object. The root scope goes into the
                // concurrent set, and a ScopeRegistry linking the root to this object becomes
                // resourceHolder.secondary, which createEagerInstances reads later.
                Intrinsics.requireNonNullParam(this, "_koin");
                ResourceHolder resourceHolder = new ResourceHolder();
                Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                Intrinsics.requireNonNullValue(set, "newSetFromMap(...)");
                resourceHolder.primary = set;
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                RootScope rootScope = ResourceHolder.sHelper;
                ScopeRegistry scope = new ScopeRegistry(rootScope, this);
                resourceHolder.secondary = scope;
                set.add(rootScope);
                concurrentHashMap.put("_root_", scope);
                this.primary = resourceHolder;
                Intrinsics.requireNonNullParam(this, "_koin");
                // keyPair points back to this object and gets two concurrent maps; its holder map
                // is the one createEagerInstances drains.
                KeyPair keyPair = new KeyPair();
                keyPair.primary = this;
                keyPair.secondary = new ConcurrentHashMap();
                keyPair.holder = new ConcurrentHashMap();
                this.secondary = keyPair;
                new ConcurrentHashMap();
                new HashMap();
                // The logging adapter starts at LogLevel.NONE, and createEagerInstances writes its
                // debug lines through it.
                LogLevel logLevel = LogLevel.NONE;
                CompositeAdapter compositeAdapter = new CompositeAdapter();
                compositeAdapter.target = logLevel;
                this.tertiary = compositeAdapter;
                return;
            case 9:
                // Kind 9 sets up a listener list, a state flow and a UI holder over that same
                // flow. As a result, a change made by updateState reaches both the listeners and
                // the holder.
                this.primary = new CopyOnWriteArrayList();
                Flow flow = PluginRegistry3.createFlow(null);
                this.secondary = flow;
                this.tertiary = new UiStateHolder(flow);
                return;
            case 14:
                // Kind 14 starts the AtomicReference at the shared empty slot table, and secondary
                // is the lock setValue takes for non-main threads. tertiary stays null until the
                // main thread stores a value.
                ThreadSlots threadSlots = ResultKt.EMPTY_SLOTS;
                this.primary = new AtomicReference(threadSlots);
                this.secondary = new Object();
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = DEFAULT_BOX;
                return;
        }
    }

    /**
     * Kind 16 builds seven constraint objects from four trackers of the config: source, executor
     * and state back one each, and the handler tracker backs the remaining four. tertiary is a
     * plain lock object shared by isNotTracked, refreshTrackers and clearTrackedWork.
     */
    public ScrollbarSaver(ModuleConfig moduleConfig, TrackerSet trackerSet) {
        this.kind = 16;
        Intrinsics.requireNonNullParam(moduleConfig, "trackers");
        TrackerA trackerA = (TrackerA) moduleConfig.source;
        Intrinsics.requireNonNullParam(trackerA, "tracker");
        ConstraintProxy proxy1 = new ConstraintProxy(trackerA, 0);
        TrackerB trackerB = (TrackerB) moduleConfig.executor;
        Intrinsics.requireNonNullParam(trackerB, "tracker");
        ConstraintProxy proxy2 = new ConstraintProxy(trackerB, 1);
        TrackerA stateTracker = (TrackerA) moduleConfig.state;
        Intrinsics.requireNonNullParam(stateTracker, "tracker");
        ConstraintProxy proxy3 = new ConstraintProxy(stateTracker, 4);
        TrackerA handlerTracker = (TrackerA) moduleConfig.handler;
        Intrinsics.requireNonNullParam(handlerTracker, "tracker");
        ConstraintProxy proxy4 = new ConstraintProxy(handlerTracker, 2);
        Intrinsics.requireNonNullParam(handlerTracker, "tracker");
        ConstraintProxy proxy5 = new ConstraintProxy(handlerTracker, 3);
        Intrinsics.requireNonNullParam(handlerTracker, "tracker");
        NetworkNotRoamingConstraint networkNotRoamingConstraint = new NetworkNotRoamingConstraint(handlerTracker);
        Intrinsics.requireNonNullParam(handlerTracker, "tracker");
        // isNotTracked scans this array in order, so the order decides which constraint it finds
        // first when several match.
        ConstraintTracker[] trackers = {proxy1, proxy2, proxy3, proxy4, proxy5, networkNotRoamingConstraint, new StorageConstraint(handlerTracker)};
        this.primary = trackerSet;
        this.secondary = trackers;
        this.tertiary = new Object();
    }

    /**
     * Kind 11 gathers the context, the image pipeline and a bus; createFactory later combines all
     * three.
     */
    public ScrollbarSaver(Context context) {
        this.kind = 11;
        ImagePipelineProvider instance = ImagePipelineProvider.instance;
        // The pipeline provider must be initialized before this constructor runs, because its
        // pipeline and animated factory are read straight away.
        NullChecks.requireNonNull(instance, "ImagePipelineFactory was not initialized!");
        this.primary = context;
        PipelineConfig imagePipeline = instance.getImagePipeline();
        this.secondary = imagePipeline;
        Bus bus = new Bus((byte) 0, 12);
        this.tertiary = bus;
        Resources resources = context.getResources();
        Bus defaultBus;
        // The shared default bus is created lazily under the Bus class lock, so concurrent
        // constructors end up with one instance.
        synchronized (Bus.class) {
            if (Bus.defaultBus == null) {
                Bus.defaultBus = new Bus((byte) 0, 0);
            }
            defaultBus = Bus.defaultBus;
        }
        AnimatedPipeline createAnimatedDrawableFactory = null;
        AnimatedFactoryV2Impl animatedFactory = instance.getAnimatedFactory();
        if (animatedFactory != null) {
            // The animated pipeline is built once and cached in the factory's field h, and later
            // constructions reuse it. If no executor holder is set, it falls back to one wrapping
            // the executor from the factory's bus, and the f wrapper is also created on first
            // need.
            if (animatedFactory.h == null) {
                DispatchAdapter dispatchAdapter = new DispatchAdapter(4);
                ExecutorHolder executorHolder = animatedFactory.i;
                if (executorHolder == null) {
                    ExecutorService executor = (ExecutorService) ((Bus) animatedFactory.b).mainBus;
                    executorHolder = new DefaultExecutor(executor);
                }
                DispatchAdapter otherDispatchAdapter = new DispatchAdapter(5);
                FactoryWrapper factoryWrapper = new FactoryWrapper(animatedFactory);
                if (animatedFactory.f == null) {
                    animatedFactory.f = new SdkWrapper(animatedFactory, 3);
                }
                SdkWrapper sdkWrapper = animatedFactory.f;
                // HandlerProvider.instance is created on first use with a handler on the main
                // looper; this check-then-create is not under a lock.
                if (HandlerProvider.instance == null) {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    HandlerProvider.instance = new HandlerProvider(handler);
                }
                HandlerProvider handlerProvider = HandlerProvider.instance;
                RealtimeSinceBootClock bootClock = RealtimeSinceBootClock.get();
                Boolean bool = animatedFactory.l;
                ValueBox firstFlagBox = new ValueBox(bool);
                Boolean bool2 = animatedFactory.d;
                ValueBox secondFlagBox = new ValueBox(bool2);
                Integer num = animatedFactory.j;
                ValueBox firstCountBox = new ValueBox(num);
                Integer num2 = animatedFactory.m;
                ValueBox secondCountBox = new ValueBox(num2);
                AnimationConfig animationConfig = animatedFactory.a;
                CacheConfig cacheConfig = animatedFactory.c;
                animatedFactory.h = new AnimatedPipeline(sdkWrapper, handlerProvider, executorHolder, bootClock, animationConfig, cacheConfig, factoryWrapper, dispatchAdapter, otherDispatchAdapter, firstFlagBox, secondFlagBox, firstCountBox, secondCountBox);
            }
            createAnimatedDrawableFactory = animatedFactory.h;
        }
        // The same lazy creation appears here as well, because the branch above runs only when an
        // animated factory exists.
        if (HandlerProvider.instance == null) {
            Looper mainLooper2 = Looper.getMainLooper();
            Handler handler2 = new Handler(mainLooper2);
            HandlerProvider.instance = new HandlerProvider(handler2);
        }
        HandlerProvider handlerProvider2 = HandlerProvider.instance;
        ResourceHolder provide = imagePipeline.resourceHolder;
        // The bus is filled in only after every dependency is resolved; createFactory hands this
        // one bus to each ImageFactory it builds.
        bus.resources = resources;
        bus.mainBus = defaultBus;
        bus.imageFactory = createAnimatedDrawableFactory;
        bus.handler = handlerProvider2;
        bus.resourceHolder = provide;
    }

    /**
     * Kind 10 holds the per-request timing, the error dispatcher and the output holder that
     * onResponse and onFailure use.
     */
    public ScrollbarSaver(ResponseTiming responseTiming, ErrorDispatcher errorDispatcher, ObjectHolder objectHolder) {
        this.kind = 10;
        this.primary = responseTiming;
        this.secondary = errorDispatcher;
        this.tertiary = objectHolder;
    }

    /**
     * Kind 15 records the observable's current value as a baseline for isInactive. A null parent
     * ends the chain.
     */
    public ScrollbarSaver(StateObservable observable, ScrollbarSaver parent) {
        this.kind = 15;
        this.primary = observable;
        this.secondary = parent;
        this.tertiary = observable.getValue();
    }


    /**
     * Builds a new Saveable from the previous merged states, the source states and the optional
     * remote states, using idle states where current or one of its fields is null. Each of
     * refresh, prepend and append goes through selectLoadState, and the source refresh is passed
     * as sourceRefresh for all three. Example: current null, source refresh Loading and remote
     * null give refresh Loading, the source's own value.
     */
    public static final Saveable mergeLoadStates(ScrollbarSaver scrollbarSaver, Saveable current, SemanticsContext sourceStates, SemanticsContext remoteStates) {

        LoadState idleState = LoadStateIdle.DEFAULT;
        LoadState loadState = current == null ? null : current.refresh;
        if (loadState == null) loadState = idleState;
        LoadState sourceRefresh = sourceStates.refresh;

        LoadState loadState3 = selectLoadState(loadState, sourceRefresh, sourceRefresh, remoteStates == null ? null : remoteStates.refresh);
        LoadState loadState4 = current == null ? null : current.prepend;
        if (loadState4 == null) loadState4 = idleState;
        LoadState loadState5 = remoteStates == null ? null : remoteStates.prepend;
        LoadState sourcePrepend = sourceStates.prepend;
        LoadState sourceRefreshCopy = sourceStates.refresh;

        LoadState loadState6 = selectLoadState(loadState4, sourceRefreshCopy, sourcePrepend, loadState5);
        LoadState loadState7 = current == null ? null : current.append;
        if (loadState7 == null) loadState7 = idleState;
        LoadState loadState8 = remoteStates == null ? null : remoteStates.append;
        LoadState loadState9 = selectLoadState(loadState7, sourceRefreshCopy, sourceStates.append, loadState8);
        return new Saveable(loadState3, loadState6, loadState9, sourceStates, remoteStates);
    }

    // Without a remote state the source state wins; a previous loading state is kept until the remote state settles or fails.
    public static LoadState selectLoadState(LoadState previous, LoadState sourceRefresh, LoadState sourceState, LoadState remoteState) {
        // Example: with no remote state the source state is returned unchanged, whatever previous
        // was.
        if (remoteState == null) {
            return sourceState;
        }
        // Example: previous Loading, source refresh Idle and remote Loading keep Loading, and
        // previous Loading with remote Idle but source refresh Loading also keeps Loading. A
        // remote Error replaces it at once. Once previous is not Loading, the remote state is
        // always returned.
        return !(previous instanceof LoadStateLoading) || sourceRefresh instanceof LoadStateIdle && remoteState instanceof LoadStateIdle || remoteState instanceof LoadStateError ? remoteState : previous;
    }

    /**
     * Builds the settings endpoint from the kind 12 slots. The host comes from tertiary, followed
     * by the fixed segments spi, v2, platforms, android and gmp, then the app id and settings.
     * build_version and display_version query parameters come from the build info. Uri.Builder
     * encodes each segment, so an app id containing a slash stays one segment.
     */
    public static final URL buildSettingsUrl(ScrollbarSaver scrollbarSaver) throws MalformedURLException {
        Uri.Builder path = new Uri.Builder().scheme("https").authority((String) scrollbarSaver.tertiary).appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
        AppInfo appInfo = (AppInfo) scrollbarSaver.primary;
        Uri.Builder path2 = path.appendPath(appInfo.appId).appendPath("settings");
        BuildInfo buildInfo = appInfo.androidAppInfo;
        Uri.Builder appendQueryParameter = path2.appendQueryParameter("build_version", buildInfo.buildVersion).appendQueryParameter("display_version", buildInfo.displayVersion);
        // A MalformedURLException is not handled here; it propagates to the caller.
        return new URL(appendQueryParameter.build().toString());
    }

    /**
     * Adds or replaces the encoder for cls in primary and removes cls from secondary, so after
     * this call cls is only in primary. Returning this allows registrations to be chained.
     */
    @Override
    public EncoderRegistry register(Class cls, ObjectEncoder objectEncoder) {
        ((HashMap) primary).put(cls, objectEncoder);
        ((HashMap) this.secondary).remove(cls);
        return this;
    }

    /**
     * Returns how many bytes the optional attributes take and adds their names to the constant
     * pool, using the same conditions and order as writeAccessAttributes, so the two must change
     * together. Each attribute costs a 2-byte name index plus a 4-byte length, and Signature adds
     * a 2-byte index. Example: flags with 0x1000 and 0x20000, a signature index and major version
     * 48 give 6 + 8 + 6 = 20; at version 49 or later Synthetic is left out, giving 14.
     */
    public static int computeAttributeSize(ConstantPool constantPool, int i, int i2) {
        int size;
        // Bit 0x1000 is the class-file ACC_SYNTHETIC flag. Only class files older than major
        // version 49 need it written out as an attribute.
        if ((i & 0x1000) != 0 && constantPool.majorVersion < 49) {
            constantPool.addUtf8("Synthetic");
            size = 6;
        } else {
            size = 0;
        }
        // A non-zero i2 is the constant-pool index of the signature string; zero means there is no
        // signature.
        if (i2 != 0) {
            constantPool.addUtf8("Signature");
            size += 8;
        }
        // Bit 0x20000 lies outside the class-file access flags, and this code reads it as the
        // deprecated marker.
        if ((i & 0x20000) != 0) {
            constantPool.addUtf8("Deprecated");
            size += 6;
        }
        return size;
    }

    /**
     * Returns true when no constraint currently holds work spec str. A constraint counts only if
     * it has a current value, matches that value and lists the id; an empty array gives true. The
     * scan runs under the tertiary lock, so refreshTrackers cannot replace the spec lists partway
     * through.
     */
    public boolean isNotTracked(String str) {
        boolean z;
        Intrinsics.requireNonNullParam(str, "workSpecId");
        synchronized (this.tertiary) {
            ConstraintTracker[] constraintTrackerArr = (ConstraintTracker[]) this.secondary;
            int length = constraintTrackerArr.length;
            int i = 0;
            ConstraintTracker constraintTracker;
            while (true) {
                if (i >= length) {
                    constraintTracker = null;
                    break;
                }
                constraintTracker = constraintTrackerArr[i];
                constraintTracker.getClass();
                Object obj = constraintTracker.currentValue;
                if (obj != null && constraintTracker.matches(obj) && constraintTracker.workSpecIds.contains(str)) {
                    break;
                }
                i++;
            }
            if (constraintTracker != null) {
                SharedHelper companion = SharedHelper.getInstance();
                int tag = WorkConstraintsTags.TAG_VALUE;
                companion.getClass();
            }
            z = constraintTracker == null;
        }
        return z;
    }

    /**
     * Throws PlayerException with a localized message for the first problem found: request code
     * Integer.MIN_VALUE, neither scheme nor URI given, or a scheme that no installed activity can
     * open. A request that has only a URI passes with no further check.
     */
    public void validateDeepLink(ComponentHostActivity sActivity, DeepLinkRequest request) throws PlayerException {
        Context applicationContext = sActivity.getApplicationContext();
        int i = request.requestCode;
        String str = (String) request.scheme;
        Uri uri = (Uri) request.uri;
        String str2 = null;
        if (i == Integer.MIN_VALUE) {
            str2 = sActivity.getString(R.string.error_request_code_invalid);
        } else if (str == null && uri == null) {
            str2 = sActivity.getString(R.string.error_app_link_uri_or_return_url_required);
        } else if (str != null) {
            ((ComponentDispatcher) this.primary).getClass();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str.concat("://")));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addCategory("android.intent.category.BROWSABLE");
            if (applicationContext.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                str2 = sActivity.getString(R.string.error_device_not_configured_for_deep_link);
            }
        }
        if (str2 != null) {
            throw new PlayerException(str2);
        }
    }


    /**
     * Writes the attributes that computeAttributeSize counted, under the same conditions and in
     * the same order, so the size reported earlier matches the bytes written here.
     */
    public static void writeAccessAttributes(ConstantPool constantPool, int i, int i2, AttributeWriter attributeWriter) {
        if ((i & 0x1000) != 0 && constantPool.majorVersion < 49) {
            attributeWriter.writeIndex(constantPool.addUtf8("Synthetic"));
            attributeWriter.writeLength(0);
        }
        if (i2 != 0) {
            attributeWriter.writeIndex(constantPool.addUtf8("Signature"));
            attributeWriter.writeLength(2);
            attributeWriter.writeIndex(i2);
        }
        if ((i & 0x20000) != 0) {
            attributeWriter.writeIndex(constantPool.addUtf8("Deprecated"));
            attributeWriter.writeLength(0);
        }
    }

    /**
     * Kind 11 returns a new ImageFactory on every call. Every other kind reads the per-thread
     * value of a kind 14 instance: the main thread gets tertiary directly. Other threads look up
     * their slot in the current table without locking and get null if setValue was never called on
     * that thread.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 11:
                return createFactory();
            default:
                long currentThread = Thread.currentThread().getId();
                if (currentThread == MainThread.mainThreadId) {
                    return this.tertiary;
                }
                ThreadSlots threadSlots = (ThreadSlots) ((AtomicReference) this.primary).get();
                int slot = threadSlots.slotFor(currentThread);
                if (slot >= 0) {
                    return threadSlots.values[slot];
                }
                return null;
        }
    }

    /**
     * Combines the three kind 11 slots; each call creates a separate factory over the same bus and
     * pipeline.
     */
    public ImageFactory createFactory() {
        Bus bus = (Bus) this.tertiary;
        PipelineConfig imagePipeline = (PipelineConfig) this.secondary;
        Context context = (Context) this.primary;
        return new ImageFactory(context, bus, imagePipeline);
    }

    /**
     * Creates every eager single instance once. The holders are copied out of the map and the map
     * is cleared first, so a second call finds nothing left, and a holder registered during the
     * loop waits for the next call. Each holder runs under its own lock, and a holder still
     * without a value afterwards stops the loop with IllegalStateException.
     */
    public void createEagerInstances() {
        CompositeAdapter levelAdapter = (CompositeAdapter) this.tertiary;
        levelAdapter.debug("Create eager instances ...");
        long ts = MonotonicClock2.elapsedNanos();
        KeyPair keyPair = (KeyPair) this.secondary;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) keyPair.holder;
        StateHolder6[] array = (StateHolder6[]) concurrentHashMap.values().toArray(new StateHolder6[0]);
        Iterable list = CollectionsUtil.arrayListOf(Arrays.copyOf(array, array.length));
        concurrentHashMap.clear();
        ScrollbarSaver scrollbarSaver = (ScrollbarSaver) keyPair.primary;
        InstanceContext scopeRegistry = new InstanceContext((CompositeAdapter) scrollbarSaver.tertiary, (ScopeRegistry) ((ResourceHolder) scrollbarSaver.primary).secondary, Reflection.classOf(SharedHelpers.class), null, null);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StateHolder6 holder = (StateHolder6) it.next();
            holder.getClass();
            ThemeClickAction themeClickAction = new ThemeClickAction(3, holder, scopeRegistry);
            synchronized (holder) {
                themeClickAction.invoke();
            }
            if (holder.value == null) {
                throw new IllegalStateException("Single instance created couldn't return value");
            }
        }
        long elapsedSince = Stopwatch.elapsedSince(ts);
        int i = TimeUnits.FACTOR;
        // The elapsed time is taken at microsecond precision and divided by 1000 to get
        // milliseconds, so 2500 µs is logged as 2.5 ms.
        double value = TimeUnits.toDouble(elapsedSince, Precision.MICROSECONDS) / 1000.0d;
        levelAdapter.debug("Created eager instances in " + value + " ms");
    }

    /**
     * Compares the intent that brought the activity back with the stored browser-switch request.
     * Returns null when no request is stored or the activity has no intent. A match gives tag 1
     * with the incoming URI; otherwise the result is tag 2 without a URI if the request allows
     * fallback, and null if it does not. An intent without data never matches.
     */
    public TaggedPayload resolveDeepLink(FragmentActivity activity) {
        Intent intent = activity.getIntent();
        Context applicationContext = activity.getApplicationContext();
        ((MultiServiceFactory) this.secondary).getClass();
        BrowserSwitchRequest loadBrowserSwitchRequest = MultiServiceFactory.loadBrowserSwitchRequest(applicationContext);
        if (loadBrowserSwitchRequest == null || intent == null) {
            return null;
        }
        Uri data = intent.getData();
        boolean z = false;
        if (data != null) {
            if (data.getScheme() != null && data.getScheme().equalsIgnoreCase((String) loadBrowserSwitchRequest.scheme)) {
                z = true;
            } else {
                Uri uri = (Uri) loadBrowserSwitchRequest.returnUri;
                z = uri != null && data.getScheme() != null && data.getHost() != null && data.getScheme().equals(uri.getScheme()) && data.getHost().equals(uri.getHost());
            }
        }
        if (z) {
            return new TaggedPayload(1, loadBrowserSwitchRequest, data);
        }
        if (loadBrowserSwitchRequest.fallbackEnabled) {
            return new TaggedPayload(2, loadBrowserSwitchRequest, null);
        }
        return null;
    }

    /**
     * Reads a result saved as JSON under browserSwitch.result in a private preferences file.
     * Returns null when nothing is stored, and also when status, deepLinkUrl or
     * browserSwitchRequest is missing, because getInt and getString then throw JSONException,
     * which is caught. The stored value is left in place.
     */
    public TaggedPayload readBrowserSwitchResult(Context context) {
        Context applicationContext = context.getApplicationContext();
        ((MultiServiceFactory) this.secondary).getClass();
        SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("com.braintreepayment.browserswitch.persistentstore", 0);
        TaggedPayload result = null;
        String string = sharedPreferences.getString("browserSwitch.result", null);
        if (string != null) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                int i = jSONObject.getInt("status");
                String string2 = jSONObject.getString("deepLinkUrl");
                String string3 = jSONObject.getString("browserSwitchRequest");
                result = new TaggedPayload(i, BrowserSwitchRequest.fromJson(string3), Uri.parse(string2));
            } catch (JSONException e) {
                e.getMessage();
                Arrays.toString(e.getStackTrace());
            }
        }
        return result;
    }

    /**
     * Posts the notification described by the kind 5 message and returns true. Returns false
     * without posting when this app's process is in the foreground and the screen is not locked,
     * leaving display to the caller. A message carrying gcm.n.noui counts as handled, and nothing
     * is shown.
     */
    public boolean showNotification() {
        long[] vibrateTimings;
        int[] lightSettings;
        Uri uri;
        if (((RemoteMessage) this.tertiary).hasKey("gcm.n.noui")) {
            return true;
        }
        Context context = (FirebaseMessagingService) this.secondary;
        // The foreground check is skipped while the keyguard restricts input, so a locked device
        // always gets a system notification. Importance 100 is
        // RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
        if (!((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L);
            }
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == myPid) {
                        if (next.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        RemoteMessage remoteMessage = (RemoteMessage) this.tertiary;
        ImageDownload imageDownload = null;
        // The image download starts here on the executor, so it runs while the rest of the
        // notification is built, and it is awaited near the end. A malformed URL simply means
        // there is no image.
        String string = remoteMessage.getString("gcm.n.image");
        if (!TextUtils.isEmpty(string)) {
            try {
                imageDownload = new ImageDownload(new URL(string));
            } catch (MalformedURLException e) {
            }
        }
        if (imageDownload != null) {
            ExecutorService executorService = (ExecutorService) this.primary;
            TaskCompletionSource<Bitmap> taskCompletionSource = new TaskCompletionSource<>();
            imageDownload.future = executorService.submit(new DispatchRunnable3(20, imageDownload, taskCompletionSource));
            imageDownload.task = taskCompletionSource.getTask();
        }
        Context context2 = (FirebaseMessagingService) this.secondary;
        AtomicInteger atomicInteger = NotificationIds.counter;
        PackageManager packageManager = context2.getPackageManager();
        String packageName = context2.getPackageName();
        Bundle bundle = Bundle.EMPTY;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; the manifest meta-data supplies the
            // default channel, icon and color. A missing package or null meta-data leaves the
            // empty bundle in place.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null && (bundle = applicationInfo.metaData) == null) {
                bundle = Bundle.EMPTY;
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.toString();
        }
        RemoteMessage remoteMessage2 = (RemoteMessage) this.tertiary;
        String string2 = remoteMessage2.getString("gcm.n.android_channel_id");
        String str = null;
        // Channels apply only on API 26+ for apps that target 26 or later; otherwise str stays
        // null. The order tried is the message's channel if it exists, then the manifest default
        // channel, then fcm_fallback_notification_channel. The fallback is created when
        // findFallbackChannel finds none, labelled with the app's string or Misc.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                boolean z = true;
                if (context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 0).targetSdkVersion < 26) {
                    z = false;
                }
                if (z) {
                    NotificationManager notificationManager = (NotificationManager) context2.getSystemService(NotificationManager.class);
                    if (!TextUtils.isEmpty(string2) && notificationManager.getNotificationChannel(string2) != null) {
                        str = string2;
                    } else {
                        String string3 = bundle.getString("com.google.firebase.messaging.default_notification_channel_id");
                        if (TextUtils.isEmpty(string3) || notificationManager.getNotificationChannel(string3) == null) {
                            if (ChannelUtils.findFallbackChannel(notificationManager) == null) {
                                int identifier = context2.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context2.getPackageName());
                                notificationManager.createNotificationChannel(ChannelFactory.create(identifier == 0 ? "Misc" : context2.getString(identifier)));
                            }
                            str = "fcm_fallback_notification_channel";
                        } else {
                            str = string3;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e3) {
            }
        }
        String packageName2 = context2.getPackageName();
        Resources resources = context2.getResources();
        PackageManager packageManager2 = context2.getPackageManager();
        NotificationBuilder builder = new NotificationBuilder(context2, str);
        // Title and body can be localized through resource keys, and a non-empty body is also set
        // as the big-text style.
        String string4 = remoteMessage2.getLocalizedString(resources, packageName2, "gcm.n.title");
        if (!TextUtils.isEmpty(string4)) {
            builder.title = NotificationBuilder.styledText(string4);
        }
        String string5 = remoteMessage2.getLocalizedString(resources, packageName2, "gcm.n.body");
        if (!TextUtils.isEmpty(string5)) {
            builder.text = NotificationBuilder.styledText(string5);
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.text = NotificationBuilder.styledText(string5);
            builder.setStyle(bigTextStyle);
        }
        boolean z2 = true;
        // Icons are tried in this order: the named drawable, a mipmap of the same name, the
        // manifest default icon, the app's own icon, then the platform default app icon. Every
        // candidate except the last must pass isValidResource.
        String string6 = remoteMessage2.getString("gcm.n.icon");
        int identifier2;
        if (!TextUtils.isEmpty(string6)) {
            identifier2 = resources.getIdentifier(string6, "drawable", packageName2);
            if (identifier2 == 0 || !NotificationIds.isValidResource(resources, identifier2)) {
                int identifier3 = resources.getIdentifier(string6, "mipmap", packageName2);
                if (identifier3 != 0 && NotificationIds.isValidResource(resources, identifier3)) {
                    identifier2 = identifier3;
                } else {
                    identifier2 = 0;
                }
            }
        } else {
            identifier2 = 0;
        }
        if (identifier2 == 0) {
            int defaultIcon = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (defaultIcon == 0 || !NotificationIds.isValidResource(resources, defaultIcon)) {
                try {
                    defaultIcon = packageManager2.getApplicationInfo(packageName2, 0).icon;
                } catch (PackageManager.NameNotFoundException e4) {
                    e4.toString();
                }
            }
            if (defaultIcon == 0 || !NotificationIds.isValidResource(resources, defaultIcon)) {
                defaultIcon = android.R.drawable.sym_def_app_icon;
            }
            identifier2 = defaultIcon;
        }
        builder.notification.icon = identifier2;
        // gcm.n.sound2 takes precedence over gcm.n.sound. The value default, or a name with no raw
        // resource, falls back to RingtoneManager.getDefaultUri(2), the default notification
        // sound; any other name plays the raw resource with that name.
        String string7 = remoteMessage2.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(string7)) {
            string7 = remoteMessage2.getString("gcm.n.sound");
        }
        if (!TextUtils.isEmpty(string7)) {
            if (!"default".equals(string7) && resources.getIdentifier(string7, "raw", packageName2) != 0) {
                uri = Uri.parse("android.resource://" + packageName2 + "/raw/" + string7);
            } else {
                uri = RingtoneManager.getDefaultUri(2);
            }
        } else {
            uri = null;
        }
        if (uri != null) {
            Notification notification = builder.notification;
            notification.sound = uri;
            // audioStreamType -1 is Notification.STREAM_DEFAULT, and the audio attributes are set
            // next to it.
            notification.audioStreamType = -1;
            builder.notification.audioAttributes = AudioAttributesFactory.build(AudioAttributesFactory.setContentType(AudioAttributesFactory.setUsage(AudioAttributesFactory.newBuilder(), 5), 4));
        }
        // The tap intent uses click_action as an explicit action inside this package, with
        // 268435456 being FLAG_ACTIVITY_NEW_TASK. Without it, the intent is a VIEW of link_android
        // or link, and failing that the app's launch intent, which may be null and then leaves no
        // content intent.
        String string8 = remoteMessage2.getString("gcm.n.click_action");
        Intent intent;
        if (!TextUtils.isEmpty(string8)) {
            intent = new Intent(string8);
            intent.setPackage(packageName2);
            intent.setFlags(268435456);
        } else {
            String string9 = remoteMessage2.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(string9)) {
                string9 = remoteMessage2.getString("gcm.n.link");
            }
            Uri parse = !TextUtils.isEmpty(string9) ? Uri.parse(string9) : null;
            if (parse != null) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setPackage(packageName2);
                intent2.setData(parse);
                intent = intent2;
            } else {
                intent = packageManager2.getLaunchIntentForPackage(packageName2);
            }
        }
        AtomicInteger atomicInteger2 = NotificationIds.counter;
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. The copied bundle drops every google.c., gcm.n.
            // and gcm.notification. key, and iterating the original's keys while removing from the
            // copy avoids concurrent modification. Each PendingIntent takes a fresh request code
            // from the shared counter so it does not replace an earlier one, and 1140850688 is
            // FLAG_ONE_SHOT combined with FLAG_IMMUTABLE.
            intent.addFlags(67108864);
            Bundle bundle3 = new Bundle(remoteMessage2.data);
            for (String str2 : remoteMessage2.data.keySet()) {
                if (str2.startsWith("google.c.") || str2.startsWith("gcm.n.") || str2.startsWith("gcm.notification.")) {
                    bundle3.remove(str2);
                }
            }
            intent.putExtras(bundle3);
            if (remoteMessage2.hasKey("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", remoteMessage2.getTrackingBundle());
            }
            pendingIntent = PendingIntent.getActivity(context2, atomicInteger2.incrementAndGet(), intent, 1140850688);
        }
        builder.contentIntent = pendingIntent;
        PendingIntent pendingIntent2 = null;
        // When analytics data is present, a dismiss intent is added: the NOTIFICATION_DISMISS
        // intent with the tracking bundle, wrapped inside a RECEIVE broadcast to this package.
        if (remoteMessage2.hasKey("google.c.a.e")) {
            Intent putExtras = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(remoteMessage2.getTrackingBundle());
            pendingIntent2 = PendingIntent.getBroadcast(context2, atomicInteger2.incrementAndGet(), new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context2.getPackageName()).putExtra("wrapped_intent", putExtras), 1140850688);
        }
        if (pendingIntent2 != null) {
            builder.notification.deleteIntent = pendingIntent2;
        }
        // The color comes from gcm.n.color if Color.parseColor accepts it, and otherwise from the
        // manifest default color resource. If neither works, the builder's color is left
        // unchanged.
        String string10 = remoteMessage2.getString("gcm.n.color");
        Integer num = null;
        if (!TextUtils.isEmpty(string10)) {
            try {
                num = Integer.valueOf(Color.parseColor(string10));
            } catch (IllegalArgumentException e5) {
            }
        }
        if (num == null) {
            int defaultColor = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (defaultColor != 0) {
                try {
                    num = Integer.valueOf(ContextCompat.getColor(context2, defaultColor));
                } catch (Resources.NotFoundException e6) {
                }
            }
        }
        if (num != null) {
            builder.color = num.intValue();
        }
        // 16 is the value of Notification.FLAG_AUTO_CANCEL; a sticky message turns it off.
        if (remoteMessage2.hasKey("gcm.n.sticky")) {
            z2 = false;
        }
        builder.setFlag(16, z2);
        builder.localOnly = remoteMessage2.hasKey("gcm.n.local_only");
        String string11 = remoteMessage2.getString("gcm.n.ticker");
        if (string11 != null) {
            builder.notification.tickerText = NotificationBuilder.styledText(string11);
        }
        // Out-of-range values are dropped, not clamped: priority must be in -2..2, visibility in
        // -1..1, and count must be 0 or more. Example: priority 3 leaves the builder's priority as
        // it was.
        Integer integer = remoteMessage2.getInteger("gcm.n.notification_priority");
        if (integer == null || integer.intValue() < -2 || integer.intValue() > 2) {
            integer = null;
        }
        if (integer != null) {
            builder.priority = integer.intValue();
        }
        Integer integer2 = remoteMessage2.getInteger("gcm.n.visibility");
        if (integer2 == null || integer2.intValue() < -1 || integer2.intValue() > 1) {
            integer2 = null;
        }
        if (integer2 != null) {
            builder.visibility = integer2.intValue();
        }
        Integer integer3 = remoteMessage2.getInteger("gcm.n.notification_count");
        if (integer3 == null || integer3.intValue() < 0) {
            integer3 = null;
        }
        if (integer3 != null) {
            builder.count = integer3.intValue();
        }
        // event_time must parse as a long. An invalid value is reported and ignored, while a valid
        // one also turns on showWhen.
        String string12 = remoteMessage2.getString("gcm.n.event_time");
        Long l = null;
        if (!TextUtils.isEmpty(string12)) {
            try {
                l = Long.valueOf(Long.parseLong(string12));
            } catch (NumberFormatException e7) {
                RemoteMessage.reportInvalidKey("gcm.n.event_time");
            }
        }
        if (l != null) {
            builder.showWhen = true;
            builder.notification.when = l.longValue();
        }
        // The vibration pattern needs at least two entries, so a one-element array is rejected
        // whole. Entries that are not numbers become 0 through optLong.
        JSONArray jsonArray = remoteMessage2.getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray != null) {
            try {
                if (jsonArray.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = jsonArray.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = jsonArray.optLong(i);
                }
                vibrateTimings = timings;
            } catch (JSONException | NumberFormatException e8) {
                jsonArray.toString();
                vibrateTimings = null;
            }
        } else {
            vibrateTimings = null;
        }
        if (vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings;
        }
        JSONArray jsonArray2 = remoteMessage2.getJsonArray("gcm.n.light_settings");
        if (jsonArray2 != null) {
            int[] settings = new int[3];
            try {
                // Light settings must be exactly [color, on ms, off ms]. A color that
                // Color.parseColor rejects, or one equal to -16777216, discards the whole setting.
                if (jsonArray2.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int parseColor = Color.parseColor(jsonArray2.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                settings[0] = parseColor;
                settings[1] = jsonArray2.optInt(1);
                settings[2] = jsonArray2.optInt(2);
                lightSettings = settings;
            } catch (JSONException e9) {
                jsonArray2.toString();
                lightSettings = null;
            } catch (IllegalArgumentException e10) {
                jsonArray2.toString();
                e10.getMessage();
                lightSettings = null;
            }
        } else {
            lightSettings = null;
        }
        if (lightSettings != null) {
            int i2 = lightSettings[0];
            int i3 = lightSettings[1];
            int i4 = lightSettings[2];
            Notification notification2 = builder.notification;
            notification2.ledARGB = i2;
            notification2.ledOnMS = i3;
            notification2.ledOffMS = i4;
            // Bit 1, FLAG_SHOW_LIGHTS, is cleared and set again only when both the on and off
            // times are non-zero. Example: [red, 1000, 0] stores the color and times but leaves
            // the flag off.
            notification2.flags = ((i3 != 0 && i4 != 0) ? 1 : 0) | (notification2.flags & -2);
        }
        // Default bits 1, 2 and 4 are DEFAULT_SOUND, DEFAULT_VIBRATE and DEFAULT_LIGHTS, each
        // turned on by its own key; all three together give 7.
        int i5 = remoteMessage2.hasKey("gcm.n.default_sound") ? 1 : 0;
        if (remoteMessage2.hasKey("gcm.n.default_vibrate_timings")) {
            i5 |= 2;
        }
        builder.setDefaults(remoteMessage2.hasKey("gcm.n.default_light_settings") ? i5 | 4 : i5);
        String string13 = remoteMessage2.getString("gcm.n.tag");
        // Without a tag, the notification is tagged FCM-Notification: plus the uptime, so separate
        // untagged messages normally do not replace each other. Because the id is always 0, a
        // tagged message replaces an earlier one with the same tag.
        String str3 = TextUtils.isEmpty(string13) ? "FCM-Notification:" + SystemClock.uptimeMillis() : string13;
        if (imageDownload != null) {
            try {
                // Waits at most 5 seconds for the image, and a failed download posts without it. A
                // timeout or an interrupt closes the download; an interrupt also restores the
                // thread's interrupt flag, and the notification is still posted without the image.
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(imageDownload.task), 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                BigPictureStyleBuilder pictureStyle = new BigPictureStyleBuilder();
                IconCompat icon = null;
                if (bitmap != null) {
                    icon = new IconCompat(1);
                    icon.b = bitmap;
                }
                pictureStyle.icon = icon;
                pictureStyle.largeIcon = null;
                pictureStyle.showLargeIcon = true;
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e11) {
                Objects.toString(e11.getCause());
            } catch (InterruptedException e12) {
                imageDownload.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e13) {
                imageDownload.close();
            }
        }
        Log.isLoggable("FirebaseMessaging", 3);
        ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification")).notify(str3, 0, builder.build());
        return true;
    }

    /**
     * Returns true once the observable's value is no longer the same object as the baseline. While
     * it still is, the answer comes from the parent chain, and a null parent means active.
     * Example: an unchanged child whose parent's value changed is inactive.
     */
    public boolean isInactive() {
        StateObservable stateObservable = (StateObservable) this.primary;
        if (stateObservable.getValue() == this.tertiary) {
            ScrollbarSaver parent = (ScrollbarSaver) this.secondary;
            if (parent == null || !parent.isInactive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends a network failure to the dispatcher with the kind 10 holder, the same path onResponse
     * uses for bad responses.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        Intrinsics.requireNonNullParam(call, "call");
        Intrinsics.requireNonNullParam(iOException, "e");
        ErrorDispatcher.dispatchError((ErrorDispatcher) this.secondary, call, iOException, (ObjectHolder) this.tertiary);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.requireNonNullParam(call, "call");
        Intrinsics.requireNonNullParam(response, "response");
        // The arrival time is recorded before the body is checked, so it is set even for error
        // responses.
        long currentTimestamp = SystemClock.elapsedRealtime();
        ResponseTiming responseTiming = (ResponseTiming) this.primary;
        responseTiming.receivedAt = currentTimestamp;
        ResponseBody body = response.body();
        Unit unit = null;
        ErrorDispatcher sender = (ErrorDispatcher) this.secondary;
        if (body != null) {
            try {
                try {
                    // A status outside 2xx is reported as an IOException carrying the response
                    // text, and the body is not read.
                    if (!response.isSuccessful()) {
                        ErrorDispatcher.dispatchError(sender, call, new IOException("Unexpected HTTP code " + response), (ObjectHolder) this.tertiary);
                    } else {
                        LazyValue l = ContentRange.EMPTY;
                        ContentRange range = FlagType.parseContentRange(response.header("Content-Range"));
                        // A Content-Range other than the full span from 0 to Integer.MAX_VALUE is
                        // stored and sets status 8. The length passed to writeStream becomes 0
                        // when the server gave none, i.e. contentLength is -1.
                        if (range != null && (range.start != 0 || range.end != Integer.MAX_VALUE)) {
                            responseTiming.range = range;
                            responseTiming.status = 8;
                        }
                        ((ObjectHolder) this.tertiary).writeStream(body.contentLength() < 0 ? 0 : (int) body.contentLength(), body.byteStream());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing or writing are reported as well; the body is closed
                    // afterwards either way.
                    ErrorDispatcher.dispatchError(sender, call, e, (ObjectHolder) this.tertiary);
                }
            } catch (Throwable e1) {
                // Throwables that are not Exceptions close the body with that cause and are
                // rethrown.
                ResultKt.closeWith(body, e1);
                throw e1;
            }
            ResultKt.closeWith(body, null);
            unit = Unit.INSTANCE;
        }
        // unit is still null only when the body was null, and that case is reported as an error.
        if (unit == null) {
            ErrorDispatcher.dispatchError(sender, call, new IOException("Response body null: " + response), (ObjectHolder) this.tertiary);
        }
    }

    /**
     * Replaces the tracked work specs of every constraint in three passes under the shared lock:
     * detach any listener, load the new specs, then attach this object as listener. Each listener
     * change is followed by notifyChanged with the current value, so the new listener, or none, is
     * told the state at once.
     */
    public void refreshTrackers(Iterable iterable) {
        Intrinsics.requireNonNullParam(iterable, "workSpecs");
        synchronized (this.tertiary) {
            for (ConstraintTracker tracker : (ConstraintTracker[]) this.secondary) {
                if (tracker.listener != null) {
                    tracker.listener = null;
                    tracker.notifyChanged(null, tracker.currentValue);
                }
            }
            for (ConstraintTracker tracker : (ConstraintTracker[]) this.secondary) {
                tracker.replaceWorkSpecs(iterable);
            }
            for (ConstraintTracker constraintTracker : (ConstraintTracker[]) this.secondary) {
                if (constraintTracker.listener != this) {
                    constraintTracker.listener = this;
                    constraintTracker.notifyChanged(this, constraintTracker.currentValue);
                }
            }
        }
    }

    /**
     * Empties each constraint's pending list and notifies its controller, but only for constraints
     * that had something pending, so idle constraints produce no callback.
     */
    public void clearTrackedWork() {
        synchronized (tertiary) {
            for (ConstraintTracker tracker : (ConstraintTracker[]) secondary) {
                ArrayList arrayList = tracker.pending;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    tracker.controller.onConstraintCleared(tracker);
                }
            }
        }
    }

    /**
     * The main thread writes tertiary without a lock, and only main-thread calls to get read that
     * value. Other threads lock secondary: an existing slot is overwritten in place. Otherwise the
     * table returned by withSlot replaces the old one in the AtomicReference, so lock-free readers
     * in get see one table or the other as a whole.
     */
    public void setValue(Object obj) {
        long id = Thread.currentThread().getId();
        if (id == MainThread.mainThreadId) {
            this.tertiary = obj;
            return;
        }
        synchronized (secondary) {
            ThreadSlots slots = (ThreadSlots) ((AtomicReference) primary).get();
            int slot = slots.slotFor(id);
            if (slot >= 0) {
                slots.values[slot] = obj;
                return;
            }
            ((AtomicReference) primary).set(slots.withSlot(id, obj));
        }
    }

    /**
     * Checks the new source states, then hands a MultiLambda over both state sets to updateState,
     * which applies it atomically and notifies listeners.
     */
    public void updateLoadStates(SemanticsContext loadStates, SemanticsContext previousLoadStates) {
        Intrinsics.requireNonNullParam(loadStates, "sourceLoadStates");
        updateState(new MultiLambda(this, loadStates, previousLoadStates, 18));
    }

    /**
     * Returns the config's error handler result, or false when the config has no handler.
     */
    public boolean handleException(WebViewError exception) {
        Intrinsics.requireNonNullParam(exception, "exception");
        ViewConfig config = (ViewConfig) this.primary;
        SuspendFunction2 register = config.errorHandler;
        return register != null && (Boolean) register.invoke(config, exception);
    }

    /**
     * Runs the write as a DispatchTask through runLogged, with the label Data writing and the kind
     * 13 writer and logger.
     */
    public void writeData(DataPayload payload) {
        DispatchTask dispatchTask = new DispatchTask(9, this, payload);
        BitUtils.runLogged((DataWriter) this.secondary, "Data writing", (InternalLogger) this.tertiary, dispatchTask);
    }

    /**
     * A compare-and-set loop: read the flow value, compute a new one, and retry if another thread
     * changed the value in between, so function1 may run more than once and should have no side
     * effects. A result identical to the current value returns without notifying anyone. A null
     * result is stored but notifies nobody, and listeners run on the calling thread after the
     * swap.
     */
    public void updateState(Function1 function1) {
        Object obj;
        Saveable mutatedValue;
        do {
            obj = ((Flow) this.secondary).getValue();
            Saveable current = (Saveable) obj;
            mutatedValue = (Saveable) function1.invoke(current);
            if (Intrinsics.isIdentical(current, mutatedValue)) {
                return;
            }
        } while (!((Flow) this.secondary).compareAndSet(obj, mutatedValue));
        if (mutatedValue != null) {
            Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(mutatedValue);
            }
        }
    }

    /**
     * Named elements resolve through the providers in secondary first, then the integers in
     * primary, and 0 if the name is in neither. Example: name w with a provider of 3.5 in
     * secondary and 2 in primary returns 3.5, and a name found only in primary returns 2.0.
     * Elements that are neither named nor FloatValue3 give 0.
     */
    public float getFloatValue(LayoutElement element) {
        if (!(element instanceof NamedElement)) {
            if (element instanceof FloatValue3) {
                return ((FloatValue3) element).getFloatValue();
            }
            return 0.0F;
        }
        String name = ((NamedElement) element).getName();
        HashMap hashMap = (HashMap) this.secondary;
        if (hashMap.containsKey(name)) {
            return ((FloatProvider) hashMap.get(name)).value();
        }
        HashMap hashMap2 = (HashMap) this.primary;
        return hashMap2.containsKey(name) ? ((Integer) hashMap2.get(name)).floatValue() : 0.0F;
    }
}
