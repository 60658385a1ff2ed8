/*
 * A single provider class that can build any of the app's dependency bindings, picked by an
 * integer id fixed at construction. Each instance holds the shared component and reads that
 * component's provider fields for the inputs of the object it builds. Building one binding can
 * therefore call get on other providers, resolving a whole chain, as the Retrofit, OkHttp and
 * interceptor cases show. The factory stores nothing itself; whether a binding is cached depends
 * on how the component wraps it. An id with no case ends in an AssertionError.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.braze.Braze;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigDataSource;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigLocalDataSource;
import com.peltenor.appconfig.remote.FirebaseRemoteConfigRepository;
import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.appconfig.remote.RemoteConfigLocalDataSource;
import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.flowdata.config.data.ConfigLocalDataSourceImpl;
import com.peltenor.flowdata.di.FlowDataModule;
import com.peltenor.flowdata.di.FlowDataModule_Companion_ProvidesIoDispatcherFactory;
import com.peltenor.flowdata.inventory.data.InventoryLocalDataSourceImpl;
import com.peltenor.flowdata.payment.braintree.PayPalManagerImpl;
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource;
import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource;
import com.peltenor.flowdata.payment.promocode.data.CheckoutService;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideBrazeFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideDatadogLoggerFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideDesignServiceFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideUploadMediaServiceFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideGooglePayClientFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideLegacyApiClientFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideRetrofitPeltenorAPIFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideSessionFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvidesAnalyticsFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvidesTokenProviderFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideFraudHeaderNetworkInterceptorFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideGifImageLoaderFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideGsonFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideOkHttpClientFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideRetrofitFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideSessionKeyProviderFactory;
import com.peltenor.peltenor.di.network.NetworkModule_ProvideSimpleRetrofitFactory;

import java.util.Locale;

import androidx.core.os.ConfigurationCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * It implements both ScopedOwner and the javax.inject Provider, so one object can fill a component
 * provider field and also pass the ScopedOwner cast in ProviderMap.
 */
public final class ServiceProviderFactory implements ScopedOwner, Provider {
    public final SharedDataComponent component;
    /**
     * Picks the case that get runs. It never changes, so each binding needs its own factory
     * instance.
     */
    public final int providerId;

    public ServiceProviderFactory(SharedDataComponent sharedDataComponent, int providerId) {
        this.component = sharedDataComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Every case takes its inputs from this component's context module, its other modules and
        // its provider fields.
        SharedDataComponent sharedDataComponent = this.component;
        switch (this.providerId) {
            case 0: {
                // The inputs come through the component's providers rather than new instances, so
                // whatever scoping those providers apply holds here too.
                RemoteConfigDataSource remoteConfigDataSource = (RemoteConfigDataSource) sharedDataComponent.remoteConfigDataSourceProvider.get();
                RemoteConfigLocalDataSource remoteConfigLocalDataSource = (RemoteConfigLocalDataSource) sharedDataComponent.remoteConfigLocalDataSourceProvider.get();
                // The IO dispatcher comes straight from its static factory, not through a
                // component provider.
                CoroutineDispatcher ioDispatcher = FlowDataModule_Companion_ProvidesIoDispatcherFactory.provideIoDispatcher();
                // checkNotNullParameter throws a NullPointerException naming the parameter if a
                // provider returned null, so the failure shows up here rather than inside the
                // repository.
                Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
                Intrinsics.checkNotNullParameter(remoteConfigLocalDataSource, "remoteConfigLocalDataSource");
                return new FirebaseRemoteConfigRepository(remoteConfigDataSource, remoteConfigLocalDataSource, ioDispatcher);
            }
            case 1:
                // Joins the analytics instance and the remote config instance from the component.
                return new FirebaseRemoteConfigDataSource((FirebaseAnalytics) sharedDataComponent.firebaseAnalyticsProvider.get(), (FirebaseRemoteConfig) sharedDataComponent.configManagerProvider.get());
            case 2: {
                Context context = sharedDataComponent.contextModule.context;
                // checkNotNullFromProvides throws if the module's context is null, so a missing
                // context fails at injection time rather than inside the library call.
                Preconditions.checkNotNullFromProvides(context);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // Collection is switched on each time this binding is resolved, before the
                // instance is returned.
                instance.setAnalyticsCollectionEnabled(true);
                return instance;
            }
            case 3: {
                FirebaseRemoteConfig configManager = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(configManager, "getInstance(...)");
                FirebaseRemoteConfigSettings.Builder defaults = new FirebaseRemoteConfigSettings.Builder();
                // 43200 seconds is 12 hours, the shortest interval between remote config fetches
                // from the server.
                defaults.setMinimumFetchIntervalInSeconds(43200L);
                // The interval is read back from the first builder's settings into a second
                // builder, which gives the same 43200 seconds. The settings are applied
                // asynchronously, so the instance may be returned before they take effect.
                FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(defaults.build().getMinimumFetchIntervalInSeconds()).build();
                configManager.setConfigSettingsAsync(settings);
                return configManager;
            }
            case 4:
                // This local source is built with no inputs.
                return new FirebaseRemoteConfigLocalDataSource();
            case 5: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return AppModule_Companion_ProvidesAnalyticsFactory.providesAnalytics(context);
            }
            case 6: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return new ApiClient(context);
            }
            case 7:
                // Calling getClass on the module only forces a NullPointerException if
                // accountModule was never set.
                sharedDataComponent.accountModule.getClass();
                return (UserRepository) CallUtils.create(UserRepository.class);
            case 8: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CoroutineDispatcher computationDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Intrinsics.checkNotNullParameter(mainDispatcher, "main");
                Intrinsics.checkNotNullParameter(computationDispatcher, "computation");
                Intrinsics.checkNotNullParameter(ioDispatcher, "io");
                // The controller receives the computation dispatcher plus the session key provider
                // and the account store from the component.
                return new WalletSessionController(computationDispatcher, (SessionKeyProvider) sharedDataComponent.sessionKeyProvider.get(), (UserRepository) sharedDataComponent.accountStoreProvider.get());
            }
            case 9:
                // This session key provider has no inputs. The fraud header interceptor and the
                // wallet controller both read it through the component's sessionKeyProvider field.
                return NetworkModule_ProvideSessionKeyProviderFactory.provideSessionKeyProvider();
            case 10:
                // The mapper reads the same remote config data source provider that the repository
                // in case 0 uses.
                return new RemoteConfigMapper((RemoteConfigDataSource) sharedDataComponent.remoteConfigDataSourceProvider.get());
            case 11:
                return AppModule_Companion_ProvideDatadogLoggerFactory.provideDatadogLogger();
            case 12: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // The session store needs both the context and the remote config repository, so
                // resolving it also builds the repository's data sources.
                return new SessionStore(context, (RemoteConfigRepository) sharedDataComponent.remoteConfigRepositoryProvider.get());
            }
            case 13: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return AppModule_Companion_ProvidesTokenProviderFactory.providesTokenProvider(context);
            }
            case 14:
                // The component's Retrofit is first turned into a legacy API client, which is then
                // wrapped as the API service.
                return AppModule_Companion_ProvideRetrofitPeltenorAPIFactory.provideRetrofitPeltenorAPI(AppModule_Companion_ProvideLegacyApiClientFactory.provideLegacyApiClient((Retrofit) sharedDataComponent.retrofitProvider.get()));
            case 15: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // Retrofit needs the OkHttp client and Gson; the client in case 16 needs the fraud
                // header interceptor, and that in case 17 needs the session key provider. Asking
                // for this binding resolves that whole chain.
                return NetworkModule_ProvideRetrofitFactory.provideRetrofit(context, (OkHttpClient) sharedDataComponent.okHttpClientProvider.get(), (Gson) sharedDataComponent.gsonProvider.get());
            }
            case 16: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(context, (FraudHeaderNetworkInterceptor) sharedDataComponent.fraudHeaderInterceptorProvider.get());
            }
            case 17:
                return NetworkModule_ProvideFraudHeaderNetworkInterceptorFactory.provideFraudHeaderNetworkInterceptor((SessionKeyProvider) sharedDataComponent.sessionKeyProvider.get());
            case 18:
                return NetworkModule_ProvideGsonFactory.provideGson();
            case 19: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return AppModule_Companion_ProvideSessionFactory.provideSession(context);
            }
            case 20:
                // This source and the config local source in case 23 both read apiClientProvider.
                // Whether they share one ApiClient depends on how that provider is scoped.
                return new LabLocalDataSource((ApiClient) sharedDataComponent.apiClientProvider.get(), (FeatureManager) sharedDataComponent.featureManagerProvider.get());
            case 21: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return NetworkModule_ProvideGifImageLoaderFactory.provideGifImageLoader(context);
            }
            case 22:
                return new NotificationDeepLinkHandler();
            case 23:
                return new ConfigLocalDataSourceImpl((ApiClient) sharedDataComponent.apiClientProvider.get());
            case 24:
                // The Braze instance is wrapped before the mapper sees it and is passed together
                // with the IO dispatcher.
                return new WallOfCardsMapper(new BrazeWrapper((Braze) sharedDataComponent.brazeProvider.get()), FlowDataModule_Companion_ProvidesIoDispatcherFactory.provideIoDispatcher());
            case 25: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return AppModule_Companion_ProvideBrazeFactory.provideBraze(context);
            }
            case 26:
                return new InventoryLocalDataSourceImpl();
            case 27:
                // The manager is built on the PayPal client from the component's
                // payPalClientProvider.
                return new PayPalManagerImpl((PayPalClient) sharedDataComponent.payPalClientProvider.get());
            case 28: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                FlowDataModule.Companion companion = FlowDataModule.Companion;
                // The getClass calls on the companion only check that it is not null.
                companion.getClass();
                companion.getClass();
                return new PayPalClient(context, "YOUR_BRAINTREE_TOKENIZATION_KEY");
            }
            // Bindings 29 and 30 (the buying flow's checkout repository on its order data source) wait
            // with com.peltenor.flowdata.payment.CheckoutRepository in pending/: its request DTOs are
            // another version's. Nothing resolves them (PaymentActivity only wraps factory 29 lazily).
            case 29:
            case 30:
                throw new UnsupportedOperationException("Binding " + this.providerId + " waits in pending/ with CheckoutRepository");
            /*
            // Checkout is layered: promo code calls go through their own Retrofit service, and
            // everything else is delegated to the repository from binding 30.
            case 29: {
                Retrofit retrofit = (Retrofit) sharedDataComponent.retrofitProvider.get();
                FlowDataModule.Companion companion = FlowDataModule.Companion;
                companion.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object create = retrofit.create(CheckoutService.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                CheckoutService checkoutService = (CheckoutService) create;
                companion.getClass();
                ApplyPromoCodeRemoteDataSource applyPromoCodeRemoteDataSource = new ApplyPromoCodeRemoteDataSource(checkoutService);
                OrderDataSource checkoutRepository = (OrderDataSource) sharedDataComponent.checkoutRepositoryProvider.get();
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return FlowDataModule_Companion_ProvidesBFCheckoutRepositoryFactory.createCheckoutRepository(applyPromoCodeRemoteDataSource, checkoutRepository, context);
            }
            case 30:
                FlowDataModule.Companion.getClass();
                return (OrderDataSource) CallUtils.create(OrderDataSource.class);
            */
            case 31:
                // getClass on the module only checks that sharedDataModule is not null.
                sharedDataComponent.sharedDataModule.getClass();
                return (CurrencyStore) CallUtils.create(CurrencyStore.class);
            case 32: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // ReviewManagerFactory.create builds a Play review manager from the context, and
                // the repository receives only that manager.
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                Intrinsics.checkNotNullExpressionValue(reviewManager, "create(...)");
                return new PaymentResultRepository(reviewManager);
            }
            case 33:
                // The OkHttp client is resolved and checked before the helper is built, so this
                // binding fails if the client cannot be provided.
                Intrinsics.checkNotNullParameter((OkHttpClient) sharedDataComponent.okHttpClientProvider.get(), "httpClient");
                return new NetworkHelper();
            case 34:
                return new KeyStoreCipher();
            case 35: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return AppModule_Companion_ProvideGooglePayClientFactory.provideGooglePayClient(context);
            }
            case 36:
                return new SessionHelper();
            case 37: {
                Locale locale;
                try {
                    // Takes the first locale of the device-level configuration from
                    // Resources.getSystem, not from the app's own resources. Locale.getDefault is
                    // used when that list gives null.
                    locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                } catch (Throwable e) {
                    locale = Locale.getDefault();
                }
                Preconditions.checkNotNullFromProvides(locale);
                return locale;
            }
            case 38: {
                Context context = sharedDataComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // Unlike the Retrofit in case 15, this one gets no OkHttp client from the
                // component, only the context and Gson.
                return NetworkModule_ProvideSimpleRetrofitFactory.provideSimpleRetrofit(context, (Gson) sharedDataComponent.gsonProvider.get());
            }
            case 39: {
                // Contexts.getApplication unwraps the module's context to its Application, and the
                // use case is built on that application object.
                Application application = Contexts.getApplication(sharedDataComponent.contextModule.context);
                Preconditions.checkNotNullFromProvides(application);
                return new RestartAppUseCase(application);
            }
            // Design calls go through the app's Retrofit, the media parts through the simple one (binding 38).
            case 40:
                return new DesignsRemoteDataSource(
                        AppModule_Companion_ProvideDesignServiceFactory.provideDesignService((Retrofit) sharedDataComponent.retrofitProvider.get()),
                        AppModule_Companion_ProvideUploadMediaServiceFactory.provideUploadMediaService((Retrofit) sharedDataComponent.binding38.get()));
            default:
                // The error carries the unhandled id. It means the component created a factory
                // with an id this switch does not handle.
                throw new AssertionError(this.providerId);
        }
    }
}
