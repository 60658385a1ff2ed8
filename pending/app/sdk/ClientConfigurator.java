/*
 * Acts as a one-argument callback whose behavior depends on the variant field, and the
 * constructor's argument order fixes that field: config first gives 0, injector first gives 1.
 * Variant 0 receives the client's plugin registry, sets its dirty flag and installs a series of
 * plugins. One of those plugins is a variant-1 instance built from the same injector and provider.
 * When that plugin runs, it fills its settings object from the injector and the stored provider.
 * Both paths return the shared Unit value.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

// Variant 0 configures the HTTP client; variant 1 fills in the injected plugin settings.
public final class ClientConfigurator implements Function1 {
    public final int variant;
    public final DependencyScope injector;
    public final CountryCodeProvider config;

    /**
     * Argument order alone selects the variant; the fields set are the same in both constructors.
     */
    public ClientConfigurator(CountryCodeProvider config, DependencyScope injector) {
        variant = 0;
        this.config = config;
        this.injector = injector;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.a;
        CountryCodeProvider config = this.config;
        DependencyScope injector = this.injector;
        // Only 0 and 1 are produced by the constructors, and anything other than 0 takes the
        // default branch.
        switch (this.variant) {
            case 0:
                {
                    PluginRegistry2 pluginRegistry2 = (PluginRegistry2) obj;
                    Intrinsics.y(pluginRegistry2, "$this$HttpClient");
                    pluginRegistry2.dirty = true;
                    ClientConfigHook hookHandler = ClientConfigHooks.DEFAULT;
                    IndexedLambda clientLambda = new IndexedLambda(pluginRegistry2, 15);
                    pluginRegistry2.installPlugin(ClientConfigPlugin.KEY, clientLambda);
                    ConfigAction configAction = new ConfigAction(config);
                    ConfigActionDefaults actionDefaults = ConfigActionDefaultsHolder.DEFAULT;
                    pluginRegistry2.installPlugin(ConfigActionPlugin.KEY, new IndexedLambda(configAction, 14));
                    // The argument order is swapped here, so the nested instance gets variant 1
                    // and later fills its settings from this same injector and provider.
                    pluginRegistry2.installPlugin(InjectorPlugin.KEY, new ClientConfigurator(injector, config));
                    pluginRegistry2.installPlugin(ResourcesFeature.INSTANCE, new UiEvent(12));
                    pluginRegistry2.installPlugin(PresetPlugin3.KEY, new ConfigAction(3));
                    pluginRegistry2.installPlugin(PresetPlugin4.KEY, new ConfigAction(4));
                    pluginRegistry2.installPlugin(PresetPlugin5.KEY, new ConfigAction(5));
                    pluginRegistry2.installPlugin(PresetPlugin6.KEY, new ConfigAction(6));
                    return result;
                }
            default:
                {
                    InjectedSettings install = (InjectedSettings) obj;
                    Intrinsics.y(install, "$this$install");
                    // Each value is looked up by class with null extra arguments; if the scope
                    // returns another type, the cast throws ClassCastException.
                    install.emptyMarker = (EmptyMarker) injector.resolve(Reflection.a(EmptyMarker.class), null, null);
                    install.deviceInfo = (DeviceInfo4) injector.resolve(Reflection.a(DeviceInfo4.class), null, null);
                    install.countryCodeProvider = config;
                    return result;
                }
        }
    }

    /**
     * Used by variant 0 to build the settings filler for the injector plugin.
     */
    public ClientConfigurator(DependencyScope injector, CountryCodeProvider config) {
        variant = 1;
        this.injector = injector;
        this.config = config;
    }
}
