/*
 * Builds on demand the object bound to one switch id, drawing its dependencies from a shared app
 * component, a feature component and a card module. Each get call runs one branch of the switch.
 * Ids 0 to 29 construct a view model or repository, wiring in values fetched from providers and
 * helpers created inside the branch. Ids 30 and 31 return further factory objects that hold this
 * instance. The id is fixed at construction and only checked in get, where any value outside 0 to
 * 31 raises an AssertionError.
 */
package app.sdk;

import android.app.Application;

import au.com.peltenor.networking.RestApiService;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.flowdata.card.data.CardRepository;
import com.peltenor.flowdata.config.data.ConfigLocalDataSource;
import com.peltenor.flowdata.config.data.ConfigRemoteDataSource;
import com.peltenor.flowdata.config.data.ConfigRepository;
import com.peltenor.flowdata.config.data.ConfigService;
import com.peltenor.flowdata.di.FlowDataModule;
import com.peltenor.flowdata.exchange.data.ExchangeRemoteDataSource;
import com.peltenor.flowdata.exchange.data.ExchangeRepository;
import com.peltenor.flowdata.exchange.data.ExchangeService;
import com.peltenor.flowdata.inventory.CategoryUseCaseImpl;
import com.peltenor.flowdata.inventory.data.InventoryRepository;
import com.peltenor.flowdata.payment.CheckoutRepository;
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource;
import com.peltenor.flowdata.payment.design.DesignsService;
import com.peltenor.flowdata.payment.design.UploadMediaService;
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.data.DeleteAccountRemoteDataSource;
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.data.DeleteAccountRepository;
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.data.DeleteAccountService;
import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRepository;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRepository;
import com.peltenor.flowdata.sku.SkuRemoteDataSource;
import com.peltenor.flowdata.sku.SkuService;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideDesignServiceFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideRestApiServiceFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideUploadMediaServiceFactory;
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel;
import com.peltenor.peltenor.di.myorders.MyOrdersModule_ProvideMyOrdersServiceFactory;
import com.peltenor.peltenor.di.myorders.MyOrdersModule_ProvidesMyOrdersRemoteDataSourceFactory;
import com.peltenor.peltenor.di.myorders.MyOrdersModule_ProvidesMyOrdersRepositoryFactory;
import com.peltenor.peltenor.di.myorders.MyOrdersModule_ProvidesViewOrderRemoteDataSourceFactory;
import com.peltenor.peltenor.di.myorders.MyOrdersModule_ProvidesViewOrderRepositoryFactory;

import java.util.Locale;

import retrofit2.Retrofit;

public final class ProviderFactory2 implements ScopedOwner {
    /**
     * Card-scope module; it supplies stateHandle, routeArguments, the card and checkout
     * repositories and its own singletonComponent, which some branches read Retrofit and context
     * from instead of appComponent.
     */
    public final CardProviderModule moduleProvider;
    /**
     * Selects the branch of get; it is fixed for the life of this object.
     */
    public final int switchId;
    /**
     * Feature-level component; only branch 3 reads from it, for its inventory repository.
     */
    public final FeatureComponent featureComponent;
    /**
     * Shared app component holding most of the providers that the branches call get on.
     */
    public final SharedDataComponent appComponent;

    /**
     * Stores the components and the id as given without checking the id, so a bad id only shows up
     * when get is called.
     */
    public ProviderFactory2(SharedDataComponent arg1, FeatureComponent arg2, CardProviderModule arg3, int arg4) {
        this.appComponent = arg1;
        this.featureComponent = arg2;
        this.moduleProvider = arg3;
        this.switchId = arg4;
    }

    /**
     * Builds a new object for the selected binding on every call; whether a provider's get returns
     * a shared or a fresh instance is decided by that provider, not here.
     */
    @Override
    public final Object get() {
        // Each switch id builds one binding of the graph.
        switch(this.switchId) {
            // Configuration view model. It takes the app context module, the delegating provider
            // object itself rather than what it provides, and the route arguments and saved state
            // from the card module.
            case 0: {
                AppContextModule module = this.appComponent.contextModule.module;
                // Like every branch here that hands the context module straight to a constructor
                // or helper, this one passes the module through ProviderChecks.requireProvided
                // first.
                ProviderChecks.requireProvided(module);
                DelegatingProvider delegatingProvider = this.appComponent.delegatingProvider;
                SessionManager sessionManager = (SessionManager)this.appComponent.sessionManagerProvider.get();
                DeviceInfo deviceInfo = (DeviceInfo)this.appComponent.deviceInfoProvider.get();
                ApiClient apiClient = (ApiClient)this.appComponent.apiClientProvider.get();
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.appComponent.remoteConfigRepositoryProvider.get();
                // The data source comes from a static module method given the card module, not
                // from a provider field.
                AppDependencies appDependencies = CardProviderModule.provideDataSource(this.moduleProvider);
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                RouteArguments routeArguments = this.moduleProvider.routeArguments();
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                return new ConfigViewModel(module, delegatingProvider, sessionManager, deviceInfo, apiClient, remoteConfigRepository, appDependencies, userPreferences, routeArguments, stateHandle);
            }
            case 1: {
                // Region view model: a RestApiService is built from the card module's Retrofit and
                // wrapped in a RegionRepository created fresh on each call.
                RestApiService restApiService = AppModule_Companion_ProvideRestApiServiceFactory.provideRestApiService((Retrofit)this.moduleProvider.singletonComponent.retrofitProvider.get());
                RegionRepository regionRepository = new RegionRepository(restApiService);
                ApiClient apiClient = (ApiClient)this.appComponent.apiClientProvider.get();
                return new RegionViewModel(regionRepository, apiClient);
            }
            case 2: {
                Retrofit retrofit = (Retrofit)this.moduleProvider.singletonComponent.retrofitProvider.get();
                // Config repository: ConfigService is created from the shared Retrofit through
                // ServiceFactories.create and checked before being wrapped as the remote source.
                // The local source and a dispatcher provider from the static factory join it in
                // the repository.
                ConfigService configService = (ConfigService)ServiceFactories.create(FlowDataModule.Companion, retrofit, "retrofit",
                        ConfigService.class);
                ProviderChecks.requireProvided(configService);
                ConfigRemoteDataSource configRemoteDataSource = new ConfigRemoteDataSource(configService);
                ConfigLocalDataSource configLocalDataSource = (ConfigLocalDataSource)this.appComponent.configLocalDataSourceProvider.get();
                CoroutinesDispatcherProvider coroutinesDispatcherProvider0 = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                return new ConfigRepository(configRemoteDataSource, configLocalDataSource, coroutinesDispatcherProvider0);
            }
            // Category repository; this is the only branch that reads the feature component.
            case 3: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.appComponent.analyticsTrackerProvider.get();
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics)this.appComponent.firebaseAnalyticsProvider.get();
                CoroutinesDispatcherProvider inventoryDispatcher = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                // The dispatcher provider is null-checked under the name dispatcherProvider before
                // its io dispatcher is read for the list query.
                Checks.checkNotNullParam(inventoryDispatcher, "dispatcherProvider");
                AppDispatcher ioDispatcher = inventoryDispatcher.io;
                DispatchedListQuery dispatchedListQuery = new DispatchedListQuery(ioDispatcher);
                FeatureComponent featureComponent = this.featureComponent;
                InventoryRepository inventoryRepository = (InventoryRepository)featureComponent.inventoryRepositoryProvider.get();
                CategoryUseCaseImpl categoryUseCase = new CategoryUseCaseImpl(inventoryRepository);
                // The inventory repository provider is asked twice, once for the use case and once
                // for the repository argument; whether both calls yield one instance is up to that
                // provider.
                InventoryRepository inventoryRepository1 = (InventoryRepository)featureComponent.inventoryRepositoryProvider.get();
                ApiClient apiClient = (ApiClient)this.appComponent.apiClientProvider.get();
                FeatureManager featureManager = (FeatureManager)this.appComponent.featureManagerProvider.get();
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                return new CategoryRepository(analyticsTracker, userPreferences, firebaseAnalytics, dispatchedListQuery, categoryUseCase, inventoryRepository1, apiClient, featureManager, stateHandle);
            }
            case 4: {
                // Card view model built from a CardMapper with a literal argument, the card
                // repository from the module's static method and the account store.
                CardMapper cardMapper = new CardMapper(11);
                CardRepository cardRepository = CardProviderModule.provideCardRepository(this.moduleProvider);
                AccountStore accountStore0 = (AccountStore)this.appComponent.accountStoreProvider.get();
                return new CardViewModel(cardMapper, cardRepository, accountStore0);
            }
            case 5: {
                // Uses the same static card repository method as branch 4, so both branches get
                // whatever that method returns for this module.
                CardRepository cardRepository = CardProviderModule.provideCardRepository(this.moduleProvider);
                RemoteConfigDataSource remoteConfigDataSource0 = (RemoteConfigDataSource)this.appComponent.remoteConfigDataSourceProvider.get();
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                FeatureManager featureManager2 = (FeatureManager)this.appComponent.featureManagerProvider.get();
                AccountStore accountStore1 = (AccountStore)this.appComponent.accountStoreProvider.get();
                return new CardListViewModel(cardRepository, remoteConfigDataSource0, userPreferences, featureManager2, accountStore1);
            }
            // Region selection state; the context module goes last in its constructor and is
            // checked before being passed.
            case 6: {
                ApiClient apiClient2 = (ApiClient)this.appComponent.apiClientProvider.get();
                AppDependencies appDependencies = CardProviderModule.provideDataSource(this.moduleProvider);
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.appComponent.remoteConfigRepositoryProvider.get();
                AppContextModule module = this.appComponent.contextModule.module;
                ProviderChecks.requireProvided(module);
                return new RegionSelectionState(apiClient2, appDependencies, remoteConfigRepository, module);
            }
            case 7: {
                CheckoutRepository checkoutRepository = (CheckoutRepository)this.appComponent.checkoutRepositoryProvider.get();
                // The checkout view model receives appComponent's scopedOwner field directly
                // rather than a value from a provider.
                ScopedOwner scopedOwner0 = this.appComponent.scopedOwner;
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.appComponent.remoteConfigRepositoryProvider.get();
                ToastStore toastStore0 = (ToastStore)this.appComponent.toastStoreProvider.get();
                PurchaseServiceController purchaseServiceController = (PurchaseServiceController)this.appComponent.purchaseServiceControllerProvider.get();
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                return new CheckoutViewModel(checkoutRepository, scopedOwner0, remoteConfigRepository, toastStore0, purchaseServiceController, stateHandle);
            }
            case 8: {
                AccountStore accountStore = (AccountStore)this.appComponent.accountStoreProvider.get();
                Retrofit retrofit = (Retrofit)this.moduleProvider.singletonComponent.retrofitProvider.get();
                // Delete-account view model: the DeleteAccountService from Retrofit is checked,
                // then wrapped in a remote source and a repository built here on each call; only
                // the account store comes from a provider.
                DeleteAccountService deleteAccountService = (DeleteAccountService)ServiceFactories.create(FlowDataModule.Companion, retrofit,
                        "retrofit", DeleteAccountService.class);
                ProviderChecks.requireProvided(deleteAccountService);
                DeleteAccountRemoteDataSource deleteAccountRemoteDataSource = new DeleteAccountRemoteDataSource(deleteAccountService);
                CoroutinesDispatcherProvider dispatcherProvider = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                DeleteAccountRepository deleteAccountRepository = new DeleteAccountRepository(deleteAccountRemoteDataSource, dispatcherProvider);
                return new DeleteAccountViewModel(accountStore, deleteAccountRepository);
            }
            // The wallet home view model needs only user preferences and remote config.
            case 9: {
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                RemoteConfigDataSource remoteConfigDataSource = (RemoteConfigDataSource)this.appComponent.remoteConfigDataSourceProvider.get();
                return new WalletHomeViewModel(userPreferences, remoteConfigDataSource);
            }
            case 10: {
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                GiftStore giftStore = (GiftStore)this.appComponent.giftStoreProvider.get();
                AccountStore accountStore = (AccountStore)this.appComponent.accountStoreProvider.get();
                Locale locale = (Locale)this.appComponent.localeProvider.get();
                AppContextModule module = this.appComponent.contextModule.module;
                ProviderChecks.requireProvided(module);
                WalletCardViewModel walletCardViewModel = new WalletCardViewModel(stateHandle, giftStore, accountStore, locale, module);
                // remoteConfigDataSource is assigned after construction from the card module's
                // singleton component, so the object must not be returned before this line. Other
                // branches read remote config from appComponent instead.
                walletCardViewModel.remoteConfigDataSource = (RemoteConfigDataSource)this.moduleProvider.singletonComponent.remoteConfigDataSourceProvider.get();
                return walletCardViewModel;
            }
            case 11: {
                CoroutinesDispatcherProvider dispatcherProvider = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                CardDesignRepository cardDesignRepository = this.moduleProvider.cardDesignRepository();
                // Context comes from the card module's singletonComponent here rather than from
                // appComponent, and is checked before the resource provider wraps it.
                AppContextModule module = this.moduleProvider.singletonComponent.contextModule.module;
                ProviderChecks.requireProvided(module);
                ContextResourceProvider resourceProvider = new ContextResourceProvider(module);
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.appComponent.remoteConfigRepositoryProvider.get();
                return new WalletCardDetailsViewModel(dispatcherProvider, cardDesignRepository, resourceProvider, remoteConfigRepository);
            }
            case 12: {
                CoroutinesDispatcherProvider dispatcherProvider = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                CardDesignRepository cardDesignRepository = this.moduleProvider.cardDesignRepository();
                DesignLoader designLoader = new DesignLoader(cardDesignRepository);
                // cardDesignRepository() is called a second time for the mapper; whether it
                // matches the loader's instance depends on that method.
                CardDesignRepository cardDesignRepository1 = this.moduleProvider.cardDesignRepository();
                DesignMapper designMapper = new DesignMapper(cardDesignRepository1, 12);
                return new DesignViewModel(dispatcherProvider, designLoader, designMapper);
            }
            case 13: {
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                SessionManager sessionManager = (SessionManager)this.appComponent.sessionManagerProvider.get();
                return new ChatViewModel(userPreferences, sessionManager);
            }
            case 14: {
                GiftStore giftStore = (GiftStore)this.appComponent.giftStoreProvider.get();
                return new PdpViewModel(giftStore);
            }
            // Design upload view model: the Application is derived from the context module and
            // checked. The designs and upload services come from two different Retrofit providers
            // on the card module's singleton component.
            case 15: {
                Application application = ContextUtils.getApplication(this.appComponent.contextModule.module);
                ProviderChecks.requireProvided(application);
                CoroutinesDispatcherProvider dispatcherProvider = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                SharedDataComponent singletonComponent = this.moduleProvider.singletonComponent;
                DesignsService designsService = AppModule_Companion_ProvideDesignServiceFactory.provideDesignService((Retrofit)singletonComponent.retrofitProvider.get());
                // Uploads use uploadRetrofitProvider, which is separate from the Retrofit used for
                // the designs service.
                UploadMediaService uploadMediaService = AppModule_Companion_ProvideUploadMediaServiceFactory.provideUploadMediaService((Retrofit)singletonComponent.uploadRetrofitProvider.get());
                DesignsRemoteDataSource designsRemoteDataSource = new DesignsRemoteDataSource(designsService, uploadMediaService);
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                SessionManager sessionManager = (SessionManager)this.appComponent.sessionManagerProvider.get();
                return new DesignUploadViewModel(application, dispatcherProvider, designsRemoteDataSource, userPreferences, sessionManager);
            }
            case 16: {
                CoroutinesDispatcherProvider coroutinesDispatcherProvider1 = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                // Crypto checkout uses the card module's checkout gateway rather than the
                // appComponent checkout repository provider that branches 7 and 21 use.
                CheckoutGateway checkoutGateway = CardProviderModule.provideCheckoutRepository(this.moduleProvider);
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                return new CryptoCheckoutViewModel(coroutinesDispatcherProvider1, checkoutGateway, stateHandle);
            }
            case 17: {
                RemoteConfigDataSource remoteConfigDataSource = (RemoteConfigDataSource)this.appComponent.remoteConfigDataSourceProvider.get();
                return new ExchangeInfoViewModel(remoteConfigDataSource);
            }
            case 18: {
                Retrofit retrofit = (Retrofit)this.moduleProvider.singletonComponent.retrofitProvider.get();
                // Partial swap view model: one Companion reference serves both service creations,
                // and ExchangeService and SkuService are each checked after creation.
                FlowDataModule.Companion companion = FlowDataModule.Companion;
                ExchangeService exchangeService = (ExchangeService)ServiceFactories.create(companion, retrofit, "retrofit",
                        ExchangeService.class);
                ProviderChecks.requireProvided(exchangeService);
                ExchangeRemoteDataSource exchangeRemoteDataSource = new ExchangeRemoteDataSource(exchangeService);
                ExchangeRepository exchangeRepository = new ExchangeRepository(exchangeRemoteDataSource);
                AccountStore accountStore = (AccountStore)this.appComponent.accountStoreProvider.get();
                RemoteConfigDataSource remoteConfigDataSource = (RemoteConfigDataSource)this.appComponent.remoteConfigDataSourceProvider.get();
                FeatureManager featureManager = (FeatureManager)this.appComponent.featureManagerProvider.get();
                // A second retrofitProvider.get call is made for the SKU service rather than
                // reusing the retrofit fetched above.
                SkuService skuService = (SkuService)ServiceFactories.create(companion, (Retrofit)this.moduleProvider.singletonComponent.retrofitProvider.get(), "retrofit",
                        SkuService.class);
                ProviderChecks.requireProvided(skuService);
                SkuRemoteDataSource skuRemoteDataSource = new SkuRemoteDataSource(skuService);
                Locale locale = (Locale)this.appComponent.localeProvider.get();
                return new PartialSwapViewModel(exchangeRepository, accountStore, remoteConfigDataSource, featureManager, skuRemoteDataSource, locale);
            }
            case 19: {
                // Order list: the service, remote source and repository come from chained static
                // factories over appComponent's Retrofit, with the innermost call running first.
                MyOrdersRepository myOrdersRepository = MyOrdersModule_ProvidesMyOrdersRepositoryFactory.providesMyOrdersRepository(MyOrdersModule_ProvidesMyOrdersRemoteDataSourceFactory.providesMyOrdersRemoteDataSource(MyOrdersModule_ProvideMyOrdersServiceFactory.provideMyOrdersService((Retrofit)this.appComponent.retrofitProvider.get())));
                return new MyOrdersViewModel(myOrdersRepository,
                        (RemoteConfigDataSource)this.appComponent.remoteConfigDataSourceProvider.get(),
                        (FeatureManager)this.appComponent.featureManagerProvider.get());
            }
            case 20: {
                // Order detail uses the same service factory as branch 19 but its own remote
                // source and repository factories.
                ViewOrderRepository viewOrderRepository = MyOrdersModule_ProvidesViewOrderRepositoryFactory.providesViewOrderRepository(MyOrdersModule_ProvidesViewOrderRemoteDataSourceFactory.providesViewOrderRemoteDataSource(MyOrdersModule_ProvideMyOrdersServiceFactory.provideMyOrdersService((Retrofit)this.appComponent.retrofitProvider.get())));
                return new ViewOrderViewModel(viewOrderRepository,
                        (FeatureManager)this.appComponent.featureManagerProvider.get());
            }
            // Gift card view model built from saved state, the session, the checkout repository
            // and the payment store.
            case 21: {
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                SessionManager sessionManager = (SessionManager)this.appComponent.sessionManagerProvider.get();
                CheckoutRepository checkoutRepository = (CheckoutRepository)this.appComponent.checkoutRepositoryProvider.get();
                PaymentStore paymentStore = (PaymentStore)this.appComponent.paymentStoreProvider.get();
                return new GiftCardViewModel(stateHandle, sessionManager, checkoutRepository, paymentStore);
            }
            case 22: {
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                return new InAppSupportViewModel(userPreferences);
            }
            case 23: {
                StateHandle stateHandle = this.moduleProvider.stateHandle;
                GiftStore giftStore = (GiftStore)this.appComponent.giftStoreProvider.get();
                // The Application is derived from appComponent's context module and checked before
                // the preview gift view model gets it.
                Application application = ContextUtils.getApplication(this.appComponent.contextModule.module);
                ProviderChecks.requireProvided(application);
                return new PreviewGiftViewModel(stateHandle, giftStore, application);
            }
            case 24: {
                ProfileRepository profileRepository = (ProfileRepository)this.appComponent.profileRepositoryProvider.get();
                SecurityPreferences securityPreferences = (SecurityPreferences)this.appComponent.securityPreferencesProvider.get();
                ApiClient apiClient = (ApiClient)this.appComponent.apiClientProvider.get();
                return new ProfileViewModel(profileRepository, securityPreferences, apiClient);
            }
            case 25: {
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                SessionManager sessionManager = (SessionManager)this.appComponent.sessionManagerProvider.get();
                return new SettingsViewModel(userPreferences, sessionManager);
            }
            case 26: {
                // Onboarding reads ConfigRepository from the card module's
                // configRepositoryProvider rather than building one as branch 2 does.
                ConfigRepository configRepository = (ConfigRepository)this.moduleProvider.configRepositoryProvider.get();
                return new OnboardingViewModel(configRepository);
            }
            case 27: {
                Application application = ContextUtils.getApplication(this.appComponent.contextModule.module);
                ProviderChecks.requireProvided(application);
                AccountStore accountStore = (AccountStore)this.appComponent.accountStoreProvider.get();
                ApiClient apiClient = (ApiClient)this.appComponent.apiClientProvider.get();
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.appComponent.remoteConfigRepositoryProvider.get();
                FeatureManager featureManager = (FeatureManager)this.appComponent.featureManagerProvider.get();
                // delegatingProvider.get() is cast to FeatureToggles here, whereas branch 0 passes
                // the DelegatingProvider object itself.
                FeatureToggles featureToggles = (FeatureToggles)this.appComponent.delegatingProvider.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter)this.appComponent.analyticsReporterProvider.get();
                return new PurchaseViewModel(application, accountStore, apiClient, remoteConfigRepository, featureManager, featureToggles, analyticsReporter);
            }
            // The payment view model pairs the module's checkout gateway with the payment store.
            case 28: {
                CheckoutGateway checkoutGateway = CardProviderModule.provideCheckoutRepository(this.moduleProvider);
                PaymentStore paymentStore = (PaymentStore)this.appComponent.paymentStoreProvider.get();
                return new PaymentViewModel(checkoutGateway, paymentStore);
            }
            case 29: {
                Application application = ContextUtils.getApplication(this.appComponent.contextModule.module);
                ProviderChecks.requireProvided(application);
                CoroutinesDispatcherProvider dispatcherProvider = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                AppContextModule module = this.appComponent.contextModule.module;
                ProviderChecks.requireProvided(module);
                // The first dispatcher provider is null-checked and feeds only the media picker; a
                // second one from the factory goes to the view model.
                Checks.checkNotNullParam(dispatcherProvider, "dispatcherProvider");
                MediaMapper mediaMapper = new MediaMapper(29);
                // The image loader is obtained for the already checked context module.
                ImageLoader imageLoader = ImageLoaders.forContext(module);
                MediaPicker mediaPicker = new MediaPicker(mediaMapper, dispatcherProvider, imageLoader);
                CoroutinesDispatcherProvider dispatcherProvider1 = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                SessionManager sessionManager = (SessionManager)this.appComponent.sessionManagerProvider.get();
                UserPreferences userPreferences = (UserPreferences)this.appComponent.userPreferencesProvider.get();
                RemoteConfigDataSource remoteConfigDataSource = (RemoteConfigDataSource)this.appComponent.remoteConfigDataSourceProvider.get();
                ApiClient apiClient = (ApiClient)this.appComponent.apiClientProvider.get();
                SharedDataComponent singletonComponent = this.moduleProvider.singletonComponent;
                // The designs data source is built as in branch 15, from both Retrofit providers
                // of the card module's singleton component.
                DesignsService designsService = AppModule_Companion_ProvideDesignServiceFactory.provideDesignService((Retrofit)singletonComponent.retrofitProvider.get());
                UploadMediaService uploadMediaService = AppModule_Companion_ProvideUploadMediaServiceFactory.provideUploadMediaService((Retrofit)singletonComponent.uploadRetrofitProvider.get());
                DesignsRemoteDataSource designsRemoteDataSource = new DesignsRemoteDataSource(designsService, uploadMediaService);
                return new WalletViewModel(application, mediaPicker, dispatcherProvider1, sessionManager, userPreferences, remoteConfigDataSource, apiClient, designsRemoteDataSource);
            }
            // Returns another factory, passing this instance, whose public fields expose the same
            // components; no object is built here.
            case 30: {
                return new ProviderFactory3(this);
            }
            case 31: {
                return new ProviderFactory5(this);
            }
            // Reached for any id outside 0 to 31; the id becomes the error's detail message.
            default: {
                throw new AssertionError(this.switchId);
            }
        }
    }
}
