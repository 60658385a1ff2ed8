package app.sdk;

import com.peltenor.flowdata.di.SharedDataModule;

// Dependency graph; the number given to each provider selects the binding it builds.
public final class SharedDataComponent implements Module, Lifecycle2, Observer, Disposable2, Initializer {
    /**
     * Holds this component so each provider can call back into it and build the binding for its
     * number.
     */
    public final SharedDataComponent self = this;
    public final AppContext context;
    public final ComponentDispatcher router;
    public final SharedDataModule sharedDataModule;
    public final BindingProvider binding2;
    public final BindingProvider binding3;
    public final ServiceProviderFactory factory1;
    public final BindingProvider binding1Lazy;
    public final BindingProvider binding4;
    public final BindingProvider binding0;
    public final BindingProvider binding5;
    public final BindingProvider binding6;
    public final BindingProvider binding1LazyAlt;
    public final ServiceProviderFactory factory7;
    public final BindingProvider binding9;
    public final BindingProvider binding8;
    public final BindingProvider binding10Lazy;
    public final BindingProvider binding11;
    public final BindingProvider binding12Lazy;
    public final ServiceProviderFactory factory13;
    public final BindingProvider binding17;
    public final BindingProvider binding16;
    public final BindingProvider binding18;
    public final BindingProvider binding15;
    public final BindingProvider binding14;
    public final ServiceProviderFactory factory19;
    public final ServiceProviderFactory factory20;
    public final BindingProvider binding20Lazy;
    public final BindingProvider binding21;
    public final BindingProvider binding22Lazy;
    public final BindingProvider binding23Lazy;
    public final BindingProvider binding25;
    public final ServiceProviderFactory factory24;
    public final BindingProvider binding26Lazy;
    public final BindingProvider binding28;
    public final BindingProvider binding27Lazy;
    public final BindingProvider binding30;
    public final ServiceProviderFactory factory29;
    public final ServiceProviderFactory factory31;
    public final BindingProvider binding32;
    public final BindingProvider binding33Lazy;
    public final ServiceProviderFactory factory34;
    public final BindingProvider binding35;
    public final BindingProvider binding36Lazy;
    public final BindingProvider binding37;
    public final BindingProvider binding38;
    public final BindingProvider binding20LazyAlt;
    public final BindingProvider binding39Lazy;

    public SharedDataComponent(AppContext appContext, SharedDataModule sharedDataModule, ComponentDispatcher router) {
        this.context = appContext;
        this.router = router;
        this.sharedDataModule = sharedDataModule;

        // Scoped providers are expected to build their binding once and reuse it; the number
        // selects which binding.
        this.binding2 = ProviderFactory.scoped(this.self, 2);
        this.binding3 = ProviderFactory.scoped(this.self, 3);
        // Factory 1 is shared: binding1Lazy and binding1LazyAlt both wrap this same factory.
        ServiceProviderFactory factory1 = new ServiceProviderFactory(this.self, 1);
        this.factory1 = factory1;
        // The lazy wrapper defers building until the first request instead of doing it at graph
        // construction.
        this.binding1Lazy = LazyProvider.lazy(factory1);

        this.binding4 = ProviderFactory.scoped(this.self, 4);
        this.binding0 = ProviderFactory.scoped(this.self, 0);
        this.binding5 = ProviderFactory.scoped(this.self, 5);
        this.binding6 = ProviderFactory.scoped(this.self, 6);
        this.binding1LazyAlt = LazyProvider.lazy(factory1);


        // Some factories are kept as fields so other providers can take the unwrapped factory
        // directly.
        ServiceProviderFactory factory7 = new ServiceProviderFactory(this.self, 7);
        this.factory7 = factory7;
        this.binding9 = ProviderFactory.scoped(this.self, 9);
        this.binding8 = ProviderFactory.scoped(this.self, 8);

        // The factories for 10, 12, 22, 23, 26, 27, 33, 36 and 39 exist only inside their lazy
        // wrappers.
        this.binding10Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 10));
        this.binding11 = ProviderFactory.scoped(this.self, 11);
        this.binding12Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 12));


        this.factory13 = new ServiceProviderFactory(this.self, 13);
        // These scoped bindings are created out of numeric order; creating a provider does not
        // build its value, so the order here does not set build order.
        this.binding17 = ProviderFactory.scoped(this.self, 17);
        this.binding16 = ProviderFactory.scoped(this.self, 16);
        this.binding18 = ProviderFactory.scoped(this.self, 18);
        this.binding15 = ProviderFactory.scoped(this.self, 15);
        this.binding14 = ProviderFactory.scoped(this.self, 14);


        ServiceProviderFactory factory19 = new ServiceProviderFactory(this.self, 19);
        this.factory19 = factory19;

        // Factory 20 backs both binding20Lazy and binding20LazyAlt, like factory 1.
        ServiceProviderFactory factory20 = new ServiceProviderFactory(this.self, 20);
        this.factory20 = factory20;

        this.binding20Lazy = LazyProvider.lazy(factory20);
        this.binding21 = ProviderFactory.scoped(this.self, 21);
        this.binding22Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 22));
        this.binding23Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 23));


        // Binding 25 is created before factory 24; the number, not position, picks the binding.
        this.binding25 = ProviderFactory.scoped(this.self, 25);
        ServiceProviderFactory factory24 = new ServiceProviderFactory(this.self, 24);
        this.factory24 = factory24;

        this.binding26Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 26));
        this.binding28 = ProviderFactory.scoped(this.self, 28);
        this.binding27Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 27));
        this.binding30 = ProviderFactory.scoped(this.self, 30);

        ServiceProviderFactory factory29 = new ServiceProviderFactory(this.self, 29);
        this.factory29 = factory29;
        this.factory31 = new ServiceProviderFactory(this.self, 31);
        this.binding32 = ProviderFactory.scoped(this.self, 32);
        this.binding33Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 33));

        ServiceProviderFactory factory34 = new ServiceProviderFactory(this.self, 34);
        this.factory34 = factory34;
        this.binding35 = ProviderFactory.scoped(this.self, 35);
        this.binding36Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 36));
        this.binding37 = ProviderFactory.scoped(this.self, 37);
        this.binding38 = ProviderFactory.scoped(this.self, 38);
        // A second lazy wrapper around factory 20; each wrapper is separate even though the
        // factory is the same.
        this.binding20LazyAlt = LazyProvider.lazy(factory20);
        this.binding39Lazy = LazyProvider.lazy(new ServiceProviderFactory(this.self, 39));
    }
}
