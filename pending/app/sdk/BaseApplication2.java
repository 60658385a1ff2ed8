package app.sdk;

import android.app.Application;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

public abstract class BaseApplication2 extends Application implements CountryCodeProvider {
    public AnalyticsTracker analyticsProvider;
    public ServiceProvider remoteConfigRepository;

    public ServiceProvider configLoader;
    public ServiceProvider storageProvider;
    public ServiceProvider sessionProvider;
    public ServiceProvider imageProvider;

    public ServiceProvider networkProvider;
    public ServiceProvider featureProvider;

    /**
     * Fails if remoteConfigRepository was never injected, reporting the field by name.
     */
    public final String getCountryCode2() {
        ServiceProvider serviceProvider = this.remoteConfigRepository;
        if (serviceProvider != null) {
            return ((RemoteConfigRepository) serviceProvider.get()).getRegionConfig().getCountryCode();
        }
        Checks.failUninitialized("remoteConfigRepository");
        // failUninitialized is expected to throw; this line only satisfies the compiler.
        throw null;
    }
}
