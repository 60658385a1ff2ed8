/*
 * Application base that owns the dependency component and injects the concrete application's
 * fields once, in onCreate. The component manager builds a SharedDataComponent on first request.
 * onCreate fetches it, fills the remote config, feature, session, storage, network, image and
 * analytics providers, builds the tracker at once, registers a log sink, and only then calls
 * super.onCreate.
 */
package app.sdk;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.flowdata.di.SharedDataModule;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideTrackerFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public abstract class BaseApplication extends BaseApplication2 implements GeneratedComponentManagerHolder {
    /**
     * Set on the first onCreate, so a repeat call skips injection and only runs super.onCreate.
     */
    public boolean injected;
    public final ApplicationComponentManager componentManager;

    public BaseApplication() {
        // The created scope is not kept.
        CoroutineScopeKt.CoroutineScope(Jobs.newSupervisorJob().plus(Dispatchers.getDefault()));
        this.injected = false;
        // The graph is built on first use, on this application's context (the account module carries
        // no state).
        this.componentManager = new ApplicationComponentManager(() -> new SharedDataComponent(new AppContext(this), new SharedDataModule(), new Object()));
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent module = (GeneratedComponent) this.componentManager.generatedComponent();
            // The cast ties this base to one concrete application subclass, and any other subclass
            // fails here with ClassCastException.
            BaseApplication2 applicationContext = (PeltenorApplication) this;
            SharedDataComponent sharedDataComponent = (SharedDataComponent) module;
            // Most fields receive LazyProvider wrappers around bindings, while tracker is built
            // here from two bindings fetched with get.
            applicationContext.remoteConfigRepository = LazyProvider.lazy(sharedDataComponent.remoteConfigRepositoryBinding);
            // Tracker config and Firebase Analytics are fetched from their bindings immediately.
            applicationContext.tracker = AppModule_Companion_ProvideTrackerFactory.provideTracker((Tag3) sharedDataComponent.trackerConfigBinding.get(), (FirebaseAnalytics) sharedDataComponent.firebaseAnalyticsBinding.get());
            LazyProvider.lazy(sharedDataComponent.trackerConfigBinding);
            applicationContext.analyticsProvider = LazyProvider.lazy(sharedDataComponent.analyticsBinding);
            // The Datadog logger joins Logger2 as its sink, so the app's log messages reach it.
            Logger2.loggers.add(new ForwardingLogSink(((DatadogAppLogger) sharedDataComponent.auxiliaryBinding.get()).logger));
            applicationContext.featureProvider = LazyProvider.lazy(sharedDataComponent.featureBinding);
            applicationContext.sessionProvider = LazyProvider.lazy(sharedDataComponent.sessionBinding);
            applicationContext.storageProvider = LazyProvider.lazy(sharedDataComponent.storageBinding);
            applicationContext.networkProvider = LazyProvider.lazy(sharedDataComponent.networkBinding);
            applicationContext.imageProvider = LazyProvider.lazy(sharedDataComponent.imageBinding);
        }
        // This runs after injection on every call, so the injected fields are already assigned
        // when it executes.
        super.onCreate();
    }
}
