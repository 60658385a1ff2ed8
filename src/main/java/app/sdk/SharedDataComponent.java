/*
 * Builds the app-wide dependency graph by creating one ServiceProviderFactory for each number from
 * 0 to 40, each given this component, and wrapping most of them: DoubleCheck.provider gives one
 * instance shared by every caller and created on the first get, LazyProvider.lazy wraps others,
 * and a few stay bare. The constructor then publishes the same provider objects again under
 * reader-facing names, so several names can lead to one cached instance. As a Hilt entry point it
 * also answers the fragment getContext flag query and hands out builders for activity-retained
 * components.
 */
package app.sdk;

import com.peltenor.flowdata.di.SharedDataModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Dependency graph; the number given to each provider selects the binding it builds.
public final class SharedDataComponent implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Set by its initializer, which runs before the constructor body, so it is already non-null
     * when it is passed to every factory below.
     */
    public final SharedDataComponent self = this;
    /**
     * Kept, along with router and sharedDataModule, as given; contextModule and accountModule
     * later hold the same two objects.
     */
    public final AppContext context;
    public final Object router;
    public final SharedDataModule sharedDataModule;
    public final Provider binding2;
    public final Provider binding3;
    /**
     * The bare factory fields keep the factory object itself; factory1 and factory20 are each also
     * wrapped twice.
     */
    public final ServiceProviderFactory factory1;
    public final Provider binding1Lazy;
    public final Provider binding4;
    public final Provider binding0;
    public final Provider binding5;
    public final Provider binding6;
    public final Provider binding1LazyAlt;
    public final ServiceProviderFactory factory7;
    public final Provider binding9;
    public final Provider binding8;
    public final Provider binding10Lazy;
    public final Provider binding11;
    public final Provider binding12Lazy;
    public final ServiceProviderFactory factory13;
    public final Provider binding17;
    public final Provider binding16;
    public final Provider binding18;
    public final Provider binding15;
    public final Provider binding14;
    public final ServiceProviderFactory factory19;
    public final ServiceProviderFactory factory20;
    public final Provider binding20Lazy;
    public final Provider binding21;
    public final Provider binding22Lazy;
    public final Provider binding23Lazy;
    public final Provider binding25;
    public final ServiceProviderFactory factory24;
    public final Provider binding26Lazy;
    public final Provider binding28;
    public final Provider binding27Lazy;
    public final Provider binding30;
    public final ServiceProviderFactory factory29;
    public final ServiceProviderFactory factory31;
    public final Provider binding32;
    public final Provider binding33Lazy;
    public final ServiceProviderFactory factory34;
    public final Provider binding35;
    public final Provider binding36Lazy;
    public final Provider binding37;
    public final Provider binding38;
    public final Provider binding20LazyAlt;
    public final Provider binding39Lazy;

    // The bindings above under the names their readers use (ServiceProviderFactory, ActivityInjector,
    // BaseApplication, ConfigRepositoryFactory); each name is the same provider as the numbered field.
    public final AppContext contextModule;
    public final Object accountModule;
    public final Provider remoteConfigRepositoryProvider;
    public final Provider remoteConfigRepositoryBinding;
    public final Provider perspectiveDetectorProvider;
    public final Provider remoteConfigDataSourceProvider;
    public final Provider featureManagerProvider;
    public final Provider configRepositoryLazy;
    public final Provider featureBinding;
    public final Provider firebaseAnalyticsProvider;
    public final Provider firebaseAnalyticsBinding;
    public final Provider configManagerProvider;
    public final Provider remoteConfigLocalDataSourceProvider;
    public final Provider trackerConfigBinding;
    public final Provider analyticsBinding;
    public final Provider navigator;
    public final Provider apiClientProvider;
    public final Provider connectCredentialStore;
    public final Provider accountStoreProvider;
    public final Provider sessionKeyProvider;
    public final Provider safeApiHandler;
    public final Provider auxiliaryBinding;
    public final Provider sessionBinding;
    public final Provider retrofitProvider;
    public final Provider networkBinding;
    public final Provider okHttpClientProvider;
    public final Provider fraudHeaderInterceptorProvider;
    public final Provider gsonProvider;
    public final Provider imageBinding;
    public final Provider configLocalDataSourceProvider;
    public final Provider storageBinding;
    public final Provider brazeProvider;
    public final Provider binding25Lazy;
    public final Provider payPalClientProvider;
    public final Provider checkoutRepositoryProvider;
    /** A new DesignsRemoteDataSource (gift media and theme design uploads) on each get. */
    public final Provider designsRemoteDataSourceProvider;

    /**
     * DoubleCheck.provider only stores its factory, so none of its bindings is built here; fields
     * assigned further down stay null until their own assignment runs.
     */
    public SharedDataComponent(AppContext appContext, SharedDataModule sharedDataModule, Object router) {
        this.context = appContext;
        this.router = router;
        this.sharedDataModule = sharedDataModule;

        // Each DoubleCheck wrapper creates its instance once on the first get and returns that one
        // instance afterward, using double-checked locking so that concurrent first calls still
        // build it only once.
        this.binding2 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 2));
        this.binding3 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 3));
        // factory1 is held in a local so that the same object can back both binding1Lazy here and
        // binding1LazyAlt below; these are two separate wrapper objects around it.
        ServiceProviderFactory factory1 = new ServiceProviderFactory(this.self, 1);
        this.factory1 = factory1;
        this.binding1Lazy = LazyProvider.lazy(factory1);

        this.binding4 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 4));
        this.binding0 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 0));
        this.binding5 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 5));
        this.binding6 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 6));
        // featureBinding is the only alias of this second wrapper.
        this.binding1LazyAlt = LazyProvider.lazy(factory1);


        // factory7 stays bare and is later exposed as accountStoreProvider, the only bare numbered
        // factory given a reader-facing name.
        ServiceProviderFactory factory7 = new ServiceProviderFactory(this.self, 7);
        this.factory7 = factory7;
        // 9 is wrapped before 8; the order does not matter, since neither factory is invoked here.
        this.binding9 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 9));
        this.binding8 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 8));

        this.binding10Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 10));
        this.binding11 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 11));
        this.binding12Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 12));


        // factory13, like factory19, 24, 29, 31 and 34, is stored unwrapped and has no other name
        // in this class.
        this.factory13 = new ServiceProviderFactory(this.self, 13);
        this.binding17 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 17));
        this.binding16 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 16));
        this.binding18 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 18));
        this.binding15 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 15));
        this.binding14 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 14));


        ServiceProviderFactory factory19 = new ServiceProviderFactory(this.self, 19);
        this.factory19 = factory19;

        // factory20 is kept both bare and under two LazyProvider wrappers: binding20Lazy here and
        // binding20LazyAlt near the end.
        ServiceProviderFactory factory20 = new ServiceProviderFactory(this.self, 20);
        this.factory20 = factory20;

        this.binding20Lazy = LazyProvider.lazy(factory20);
        this.binding21 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 21));
        this.binding22Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 22));
        this.binding23Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 23));


        this.binding25 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 25));
        ServiceProviderFactory factory24 = new ServiceProviderFactory(this.self, 24);
        this.factory24 = factory24;

        this.binding26Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 26));
        this.binding28 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 28));
        this.binding27Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 27));
        this.binding30 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 30));

        ServiceProviderFactory factory29 = new ServiceProviderFactory(this.self, 29);
        this.factory29 = factory29;
        this.factory31 = new ServiceProviderFactory(this.self, 31);
        this.binding32 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 32));
        this.binding33Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 33));

        ServiceProviderFactory factory34 = new ServiceProviderFactory(this.self, 34);
        this.factory34 = factory34;
        this.binding35 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 35));
        this.binding36Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 36));
        this.binding37 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 37));
        this.binding38 = DoubleCheck.provider(new ServiceProviderFactory(this.self, 38));
        // A second LazyProvider over factory20, distinct from binding20Lazy; neither of the two is
        // given an alias below.
        this.binding20LazyAlt = LazyProvider.lazy(factory20);
        this.binding39Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 39));

        // contextModule and accountModule are the constructor's appContext and router objects
        // again, not copies.
        this.contextModule = appContext;
        this.accountModule = router;
        // Because these names hold the provider object rather than a value, a get through any of
        // them hits the same cache: remoteConfigRepositoryProvider, remoteConfigRepositoryBinding
        // and perspectiveDetectorProvider all return the single instance that factory 0 builds.
        this.remoteConfigRepositoryProvider = this.binding0;
        this.remoteConfigRepositoryBinding = this.binding0;
        this.perspectiveDetectorProvider = this.binding0;
        // These three share binding1Lazy; featureBinding below uses the separate binding1LazyAlt
        // wrapper over the same factory1.
        this.remoteConfigDataSourceProvider = this.binding1Lazy;
        this.featureManagerProvider = this.binding1Lazy;
        this.configRepositoryLazy = this.binding1Lazy;
        this.featureBinding = this.binding1LazyAlt;
        this.firebaseAnalyticsProvider = this.binding2;
        this.firebaseAnalyticsBinding = this.binding2;
        this.configManagerProvider = this.binding3;
        this.remoteConfigLocalDataSourceProvider = this.binding4;
        // Likewise, trackerConfigBinding, analyticsBinding and navigator all get the one instance
        // that factory 5 builds through binding5.
        this.trackerConfigBinding = this.binding5;
        this.analyticsBinding = this.binding5;
        this.navigator = this.binding5;
        this.apiClientProvider = this.binding6;
        this.connectCredentialStore = this.binding6;
        this.accountStoreProvider = this.factory7;
        this.sessionKeyProvider = this.binding9;
        this.safeApiHandler = this.binding11;
        this.auxiliaryBinding = this.binding11;
        this.sessionBinding = this.binding12Lazy;
        this.retrofitProvider = this.binding15;
        this.networkBinding = this.binding15;
        this.okHttpClientProvider = this.binding16;
        this.fraudHeaderInterceptorProvider = this.binding17;
        this.gsonProvider = this.binding18;
        this.imageBinding = this.binding21;
        this.configLocalDataSourceProvider = this.binding23Lazy;
        this.storageBinding = this.binding23Lazy;
        this.brazeProvider = this.binding25;
        // binding25Lazy is the DoubleCheck binding25 itself, not a LazyProvider wrapper.
        this.binding25Lazy = this.binding25;
        this.payPalClientProvider = this.binding28;
        this.checkoutRepositoryProvider = this.binding30;
        // Factory 40 has no numbered field; this alias is its only reference, and no DoubleCheck
        // or LazyProvider wrapper is put around it.
        this.designsRemoteDataSourceProvider = new ServiceProviderFactory(this.self, 40);
    }

    /** Fragments keep the fix of Fragment.getContext() (nothing disables it). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** The activity-retained component of one activity, built on this graph. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder; the holder set on it is passed unchanged to build.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // Returns the builder itself so that calls can be chained before build; calling it
                // again replaces the held holder.
                this.savedStateHandleHolder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Without a prior savedStateHandleHolder call, the holder passed is null; each
                // build makes a new FeatureComponent that is given this SharedDataComponent.
                return new FeatureComponent(SharedDataComponent.this, savedStateHandleHolder);
            }
        };
    }
}
