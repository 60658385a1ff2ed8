/*
 * Builds and holds the providers for a card feature's dependency graph, on top of a shared app
 * component and a feature component. The constructor creates thirty-two ProviderFactory2
 * instances, each given both components, this module and an index from 0 to 31. Indices 30 and 31
 * are wrapped in CachedProvider objects whose instance starts as the UNINITIALIZED marker. The
 * static provide methods and the create methods pull bindings from appComponent, such as the
 * Retrofit instance in binding15, and assemble repositories, dependency bundles and configs from
 * them.
 */
package app.sdk;

import android.app.Application;

import au.com.peltenor.networking.GuestCustomerService;

import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.flowdata.card.data.CardRemoteDataSource;
import com.peltenor.flowdata.card.data.CardRepository;
import com.peltenor.flowdata.card.data.CardService;
import com.peltenor.flowdata.di.FlowDataModule;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideGiftRemindersServiceFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideGuestCustomerServiceFactory;

import retrofit2.Retrofit;

public final class CardProviderModule extends AbstractCompositeListener
{
    /**
     * Shared app-level component; every provide and create method below reads its bindings and
     * factories.
     */
    public final SharedDataComponent appComponent;
    public final CoroutineScopeHolder savedStateOwner;

    /**
     * provider0 through provider29 each hold the ProviderFactory2 whose index matches the number
     * in the field name; provider1 and provider2 are also handed to AppDependencies by
     * provideDataSource.
     */
    public final ProviderFactory2 provider1;
    public final ProviderFactory2 provider2;
    public final ProviderFactory2 provider0;
    public final ProviderFactory2 provider3;
    public final ProviderFactory2 provider4;
    public final ProviderFactory2 provider5;
    public final ProviderFactory2 provider6;
    public final ProviderFactory2 provider7;
    public final ProviderFactory2 provider8;
    public final ProviderFactory2 provider9;
    public final ProviderFactory2 provider10;
    public final ProviderFactory2 provider11;
    public final ProviderFactory2 provider12;
    public final ProviderFactory2 provider13;
    public final ProviderFactory2 provider14;
    public final ProviderFactory2 provider15;
    public final ProviderFactory2 provider16;
    public final ProviderFactory2 provider17;
    public final ProviderFactory2 provider18;
    public final ProviderFactory2 provider19;
    public final ProviderFactory2 provider20;
    public final ProviderFactory2 provider21;
    public final ProviderFactory2 provider22;
    public final ProviderFactory2 provider23;
    public final ProviderFactory2 provider24;
    public final ProviderFactory2 provider25;
    public final ProviderFactory2 provider26;
    public final ProviderFactory2 provider27;
    public final ProviderFactory2 provider28;
    public final ProviderFactory2 provider29;
    /**
     * Indices 30 and 31 are held as ScopedOwner and filled with CachedProvider wrappers in the
     * constructor.
     */
    public final ScopedOwner lazyProvider30;
    public final ScopedOwner lazyProvider31;

    public CardProviderModule(SharedDataComponent appComponent, FeatureComponent featureComponent, CoroutineScopeHolder savedStateOwner)
    {
        super();
        this.appComponent = appComponent;
        this.savedStateOwner = savedStateOwner;

        // The factories differ only in their index; every one receives the same two components and
        // this module.
        this.provider1 = new ProviderFactory2(appComponent, featureComponent, this, 1);
        this.provider2 = new ProviderFactory2(appComponent, featureComponent, this, 2);
        this.provider0 = new ProviderFactory2(appComponent, featureComponent, this, 0);
        this.provider3 = new ProviderFactory2(appComponent, featureComponent, this, 3);
        this.provider4 = new ProviderFactory2(appComponent, featureComponent, this, 4);
        this.provider5 = new ProviderFactory2(appComponent, featureComponent, this, 5);
        this.provider6 = new ProviderFactory2(appComponent, featureComponent, this, 6);
        this.provider7 = new ProviderFactory2(appComponent, featureComponent, this, 7);
        this.provider8 = new ProviderFactory2(appComponent, featureComponent, this, 8);
        this.provider9 = new ProviderFactory2(appComponent, featureComponent, this, 9);
        this.provider10 = new ProviderFactory2(appComponent, featureComponent, this, 10);
        this.provider11 = new ProviderFactory2(appComponent, featureComponent, this, 11);
        this.provider12 = new ProviderFactory2(appComponent, featureComponent, this, 12);
        this.provider13 = new ProviderFactory2(appComponent, featureComponent, this, 13);
        this.provider14 = new ProviderFactory2(appComponent, featureComponent, this, 14);
        this.provider15 = new ProviderFactory2(appComponent, featureComponent, this, 15);
        this.provider16 = new ProviderFactory2(appComponent, featureComponent, this, 16);
        this.provider17 = new ProviderFactory2(appComponent, featureComponent, this, 17);
        this.provider18 = new ProviderFactory2(appComponent, featureComponent, this, 18);
        this.provider19 = new ProviderFactory2(appComponent, featureComponent, this, 19);
        this.provider20 = new ProviderFactory2(appComponent, featureComponent, this, 20);
        this.provider21 = new ProviderFactory2(appComponent, featureComponent, this, 21);
        this.provider22 = new ProviderFactory2(appComponent, featureComponent, this, 22);
        this.provider23 = new ProviderFactory2(appComponent, featureComponent, this, 23);
        this.provider24 = new ProviderFactory2(appComponent, featureComponent, this, 24);
        this.provider25 = new ProviderFactory2(appComponent, featureComponent, this, 25);
        this.provider26 = new ProviderFactory2(appComponent, featureComponent, this, 26);
        this.provider27 = new ProviderFactory2(appComponent, featureComponent, this, 27);
        this.provider28 = new ProviderFactory2(appComponent, featureComponent, this, 28);
        this.provider29 = new ProviderFactory2(appComponent, featureComponent, this, 29);

        // cached providers start in the uninitialized state
        ProviderFactory2 provider30 = new ProviderFactory2(appComponent, featureComponent, this, 30);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // The wrapper is built empty and its fields are set directly: instance gets the shared
        // marker and provider gets the index-30 factory.
        CachedProvider cached30 = new CachedProvider();
        cached30.instance = uninitialized;
        cached30.provider = provider30;
        this.lazyProvider30 = cached30;
        // Same setup for index 31, reusing the one marker object so both wrappers start in the
        // same state.
        ProviderFactory2 provider31 = new ProviderFactory2(appComponent, featureComponent, this, 31);
        CachedProvider cached31 = new CachedProvider();
        cached31.instance = uninitialized;
        cached31.provider = provider31;
        this.lazyProvider31 = cached31;
    }

    /**
     * Builds a new CardRepository on each call from a remote data source, the coroutine dispatcher
     * and the Application.
     */
    public static CardRepository provideCardRepository(CardProviderModule module) {
        SharedDataComponent component = module.appComponent;
        // The shared Retrofit instance is taken from binding15; the customer and gift reminder
        // methods below use the same binding.
        Retrofit retrofit = (Retrofit) component.binding15.get();
        CardService service = (CardService) ServiceCreator.create(FlowDataModule.Companion, retrofit, "retrofit", CardService.class);
        // Both the created service and, below, the application must pass requireProvided before
        // they are used.
        ProvisionChecks.requireProvided(service);
        // The service is wrapped in CardRemoteDataSource, which is what the repository receives.
        CardRemoteDataSource source = new CardRemoteDataSource(service);
        AppDispatcher dispatcher = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
        Application application = G32.y(component.context.applicationContext);
        ProvisionChecks.requireProvided(application);
        return new CardRepository(source, dispatcher, application);
    }

    /**
     * Assembles AppDependencies from the dispatcher, the remote config repository in binding0, the
     * ApiClient in binding6 and factory19.
     */
    public static AppDependencies provideDataSource(CardProviderModule module)
    {
        // Dereferences module so a null module throws a NullPointerException here, before any
        // binding is read.
        module.getClass();
        SharedDataComponent component = module.appComponent;

        // provider1 and provider2 are passed as provider objects rather than through get, unlike
        // the bindings around them.
        return new AppDependencies(AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher(), (RemoteConfigRepository)
                component.binding0.get(), module.provider1, (ApiClient)
                component.binding6.get(), module.provider2, (EmptyMarker8)
                component.factory19.get());
    }

    /**
     * Fills a new ModuleConfig field by field and returns it.
     */
    public static ModuleConfig provideCustomerRepository(CardProviderModule module)
    {
        SharedDataComponent component = module.appComponent;
        // The token provider is the ImageLoader from factory13.
        ImageLoader tokenProvider = (ImageLoader) component.factory13.get();
        // A guest customer service is built on the shared Retrofit and wrapped in a SignInSource.
        GuestCustomerService service = AppModule_Companion_ProvideGuestCustomerServiceFactory.provideGuestCustomerService((Retrofit) component.binding15.get());
        SignInSource signInSource = new SignInSource(service);
        // Dereferences sharedDataModule so a null module throws before the lookup.
        component.sharedDataModule.getClass();
        // The wrapper is fetched by class through CallUtils rather than from a binding.
        ModuleWrapper wrapper = (ModuleWrapper) CallUtils.lookup(ModuleWrapper.class);
        // The navigator comes from createTokenRepository, so each config gets a fresh Navigator.
        Navigator navigator = module.createTokenRepository();
        hH0.y(tokenProvider, "tokenProvider");
        ModuleConfig config = new ModuleConfig();
        config.tokenProvider = tokenProvider;
        config.signInSource = signInSource;
        config.moduleWrapper = wrapper;
        config.navigator = navigator;
        return config;
    }

    /**
     * Builds a new Navigator on each call from the AccountStore in factory7, the ApiClient in
     * binding6 and binding5.
     */
    public final Navigator createTokenRepository() {
        SharedDataComponent component = this.appComponent;
        return new Navigator((AccountStore) component.factory7.get(), (ApiClient) component.binding6.get(), (Tag3) component.binding5.get());
    }

    /**
     * Builds a new SdkWrapper on each call around a ReminderCreator over the gift reminders
     * service made from the shared Retrofit; 17 is passed as the wrapper's second argument.
     */
    public final SdkWrapper createGiftReminderRepository() {
        return new SdkWrapper(new ReminderCreator(AppModule_Companion_ProvideGiftRemindersServiceFactory.provideGiftRemindersService((Retrofit) this.appComponent.binding15.get())), 17);
    }
}
