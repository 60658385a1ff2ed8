package app.sdk;

import dagger.Lazy;

/**
 * Sets the five bindings that every injected screen gets on BaseActivity (what Hilt's members
 * injector of the base does): the region's remote config repository, analytics, the feature
 * switches, the API client and the app logger.
 */
public final class ActivityInjectionHelper {
    /**
     * Static helpers only; no instances.
     */
    private ActivityInjectionHelper() {
    }

    /**
     * Sets remoteConfigRepositoryLazy. The Lazy holds off building the repository until its first
     * get().
     */
    public static void injectPerspectiveDetector(BaseActivity activity, Lazy remoteConfigRepository) {
        activity.remoteConfigRepositoryLazy = remoteConfigRepository;
    }

    public static void injectNavigator(BaseActivity activity, Lazy analytics) {
        activity.analyticsLazy = analytics;
    }

    public static void injectConfigRepository(BaseActivity activity, Lazy featureManager) {
        activity.featureManagerLazy = featureManager;
    }

    /**
     * Sets apiClientLazy; the client is not created until it is first read.
     */
    public static void injectConnectCredentialStore(BaseActivity activity, Lazy apiClient) {
        activity.apiClientLazy = apiClient;
    }

    /** A new job with no parent (the scope of a controller that cancels its work as a group). */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return Jobs.newJob();
    }

    public static void injectSafeApiHandler(BaseActivity activity, Lazy logger) {
        activity.loggerLazy = logger;
    }
}
