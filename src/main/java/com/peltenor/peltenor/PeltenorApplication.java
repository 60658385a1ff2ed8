package com.peltenor.peltenor;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigDataSource;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigLocalDataSource;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigRepository;
import com.peltenor.appconfig.remote.RemoteConfigRepository;

import app.sdk.ApiClient;
import app.sdk.AnalyticsTracker;
import app.sdk.BaseApplication;
import app.sdk.SharedDataComponent;

import app.sdk.SessionStore;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's Application: it sets up Firebase, builds the region's remote config and starts loading it,
 * so that every BaseActivity can wait for it before showing its content.
 *
 * BaseApplication (the injecting base) takes over the wiring of the providers from the
 * SharedDataComponent graph once that graph builds; until then onCreate wires the remote config
 * itself, the same way the graph's binding 0 does (data source, local data source, IO dispatcher).
 */
public class PeltenorApplication extends BaseApplication {
    // Values the callers read (as the Kotlin compiler's stability markers); they carry no state.
    public static int initialValue;
    public static int instanceMarker;
    public static int initTrigger;
    public static int appState;
    public static int appFlag;
    public static int STABILITY;
    public static int DEFAULT_FLAGS;

    /**
     * The signed-in user's session; the screens read it under these names too (sessionManager,
     * userSession, sessionStore). Set in onCreate.
     */
    public SessionStore session;
    public SessionStore sessionManager;
    public SessionStore userSession;
    public SessionStore sessionStore;

    /** The app's analytics tracker (the graph's, built when the app starts), set in onCreate. */
    public AnalyticsTracker defaultTracker;

    /** Counts the SKU pages opened from the shop. */
    public final app.shared.core.analytics.SkuViewTracker skuViewTracker = new app.shared.core.analytics.SkuViewTracker();

    /**
     * The cast holds only while this class is the manifest's Application; anything else throws
     * ClassCastException.
     */
    public static PeltenorApplication from(Context context) {
        return (PeltenorApplication) context.getApplicationContext();
    }

    public static PeltenorApplication sharedInstance(Context context) {
        return from(context);
    }

    public static PeltenorApplication get(Context context) {
        return from(context);
    }

    @Override
    public void onCreate() {
        // Firebase first: the graph's analytics and remote config bindings need the default app.
        FirebaseApp firebaseApp = FirebaseApp.getApps(this).isEmpty()
                ? FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                        .setApplicationId("1:0:android:0").setProjectId("peltenor").setApiKey("peltenor").build())
                : FirebaseApp.getInstance();
        // BaseApplication injects the graph's providers (remote config, tracker, session, ...).
        super.onCreate();
        // Read after super.onCreate, which injects the providers. The session may still be null
        // and is made below.
        session = (SessionStore) sessionProvider.get();
        defaultTracker = tracker;
        if (remoteConfigRepository == null) {
            RemoteConfigRepository repository = new FirebaseRemoteConfigRepository(
                    new FirebaseRemoteConfigDataSource(FirebaseAnalytics.getInstance(this), FirebaseRemoteConfig.getInstance(firebaseApp)),
                    new FirebaseRemoteConfigLocalDataSource(), Dispatchers.getIO());
            // Wrapped in a lazy so getRemoteConfig calls get() the same way on either path.
            remoteConfigRepository = DoubleCheck.lazy(() -> repository);
        }
        // SessionStore needs the remote config, so this must run after that is set.
        if (session == null) {
            session = new SessionStore(this, getRemoteConfig());
        }
        // All three aliases point to the one session object.
        sessionManager = session;
        userSession = session;
        sessionStore = session;
        // Defaults are applied, then the fetch runs; activities wait until a region config is stored.
        getRemoteConfig().initRemoteConfig(null);
        // The received-gift screen's repository (binding 31, CallUtils.create): the gift service on the
        // app's Retrofit, registered once a region config (the base URL) is stored.
        getRemoteConfig().getRegionConfigLiveData().observeForever(state -> {
            // Runs for every emitted state, but only a stored RegionConfig registers, so the gift
            // service is never built before a base URL exists. observeForever has no lifecycle,
            // matching an Application that lives as long as the process.
            if (state instanceof com.peltenor.appconfig.remote.RegionConfigState.RegionConfig) app.sdk.CallUtils.register(app.sdk.CurrencyStore.class, new app.sdk.CurrencyStoreImpl(
                    ((retrofit2.Retrofit) ((SharedDataComponent) generatedComponent()).retrofitProvider.get()).create(app.sdk.GiftService.class)));
        });
    }

    /**
     * Valid only after onCreate has set remoteConfigRepository.
     */
    public final RemoteConfigRepository getRemoteConfig() {
        return (RemoteConfigRepository) remoteConfigRepository.get();
    }

    /** The signed-in state the network stack reads the access token from. */
    public final app.sdk.PrivacyState privacyState = new app.sdk.PrivacyState();

    /** The anti-bot SDK's settings, handed to its interceptor. */
    public final co.ixbenia.sdk.IxbeNiaConfig ixbeNiaBuilder = new co.ixbenia.sdk.IxbeNiaConfig("peltenor-android");

    /** The region's backend base URL, ending with "/"; throws while no region config is stored. */
    public final String validateBaseUrl() {
        String url = getRemoteConfig().getRegionConfig().getBaseUrl();
        // Example: a URL ending in "v1" is returned ending in "v1/"; Retrofit rejects base URLs
        // without a trailing slash.
        if (url == null || url.isEmpty()) throw new IllegalStateException("No base URL for region " + getRegionCode());
        return url.endsWith("/") ? url : url + "/";
    }

    /** The app's storage (the graph's binding when it is injected, else one made here). */
    public ApiClient getApiClient() {
        // Taken from the graph on first use, then reused.
        if (apiClient == null) {
            apiClient = (ApiClient) ((SharedDataComponent) generatedComponent()).apiClientProvider.get();
        }
        return apiClient;
    }

    private ApiClient apiClient;

    /** The app's preference storage (the same app storage). */
    public ApiClient getPreferenceStore() {
        return getApiClient();
    }

    public ApiClient getDataStore() {
        return getApiClient();
    }

    /** The app's name as the user sees it. */
    public String getDisplayName() {
        // loadLabel resolves the label in the current locale and falls back to the package name
        // when there is none.
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }

    public String currentCountryCode() {
        return getCountryCode2();
    }

    /** Loads the region's remote config again (after the region changed). */
    public void reload() {
        // The same call as at startup; the region config observer registers the store again once
        // the new config arrives.
        getRemoteConfig().initRemoteConfig(null);
    }

    /** The region code (country code) of the region the app is set to. */
    public final String getRegionCode() {
        return getCountryCode2();
    }

    /** The app's session state: the signed-in customer's wallet as last loaded. */
    public final mdi.sdk.jf6 k = new mdi.sdk.jf6();
}
