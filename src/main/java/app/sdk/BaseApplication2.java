/*
 * Base Application holding injected lazy providers. getCountryCode2 reads the country code from
 * the remote config repository's region config and resolves the Lazy on each call.
 */
package app.sdk;

import android.app.Application;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApplication2 extends Application implements CountryCodeProvider {
    /** The app's analytics tracker, built when the app starts. */
    public AnalyticsTracker tracker;
    public Lazy analyticsProvider;
    public Lazy remoteConfigRepository;

    public Lazy configLoader;
    public Lazy storageProvider;
    public Lazy sessionProvider;
    public Lazy imageProvider;

    public Lazy networkProvider;
    public Lazy featureProvider;

    public final String getCountryCode2() {
        Lazy serviceProvider = this.remoteConfigRepository;
        if (serviceProvider != null) {
            return ((RemoteConfigRepository) serviceProvider.get()).getRegionConfig().getCountryCode();
        }
        // Reached when remoteConfigRepository was never assigned. This call always throws an
        // exception naming the field, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
        throw null;
    }
}
