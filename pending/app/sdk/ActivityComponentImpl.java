package app.sdk;

import com.peltenor.peltenor.di.gift.PinActivity;
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel_HiltModules;
import com.peltenor.peltenor.di.myorders.MyOrdersActivity;

/**
 * Activity-scoped injector that hands out singleton bindings and builds the view-model key map.
 */
public final class ActivityComponentImpl extends ActivityInjector {
    public final ConfigRepositoryFactory viewModelCImpl;
    public final SharedDataComponent singletonCImpl;
    public final FeatureComponent activityCImpl;
    public final ActivityComponentImpl component;

    public ActivityComponentImpl(SharedDataComponent singletonCImpl, FeatureComponent activityCImpl) {
        // The component field points at this same instance.
        this.component = this;
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        // The factory gets this component, so the fields above must already be set when it is
        // built.
        this.viewModelCImpl = new ConfigRepositoryFactory(singletonCImpl, this);
    }

    @Override
    public final void injectPinActivity(PinActivity activity) {
        SharedDataComponent singletonCImpl = this.singletonCImpl;
        // Each binding is wrapped as lazy, so the provider is only asked for a value when the
        // activity first uses it.
        ActivityInjectionHelper.injectRetainedManager(activity, LazyProviders.lazy(singletonCImpl.retainedManagerProvider));
        ActivityInjectionHelper.injectBinding(activity, LazyProviders.lazy(singletonCImpl.bindingProvider));
        ActivityInjectionHelper.injectPreferences(activity, LazyProviders.lazy(singletonCImpl.preferencesProvider));
        ActivityInjectionHelper.injectViewModelFactory(activity, LazyProviders.lazy(singletonCImpl.viewModelFactoryProvider));
        ActivityInjectionHelper.injectConfig(activity, LazyProviders.lazy(singletonCImpl.configProvider));
    }

    @Override
    public final void injectMyOrdersActivity(MyOrdersActivity activity) {}

    public final ViewModelKeyMap getViewModelKeys() {
        // The expected size of 30 matches the number of entries put below; changing the entries
        // means changing both 30s.
        ArgChecks.checkNonNegative(30, "expectedSize");
        MapBuilder builder = new MapBuilder(30);
        int n = KeyMapSupport.marker;
        Boolean value = Boolean.TRUE;
        builder.put("mdi.sdk.Ri", value);
        builder.put("mdi.sdk.Qt", value);
        builder.put("mdi.sdk.JA", value);
        builder.put("mdi.sdk.eC", value);
        builder.put("mdi.sdk.xD", value);
        builder.put("mdi.sdk.vF", value);
        builder.put("mdi.sdk.c30", value);
        builder.put("mdi.sdk.zr0", value);
        builder.put("mdi.sdk.xs0", value);
        builder.put("mdi.sdk.vt0", value);
        builder.put("mdi.sdk.Vt0", value);
        builder.put("mdi.sdk.nu0", value);
        builder.put("mdi.sdk.Bu0", value);
        builder.put("mdi.sdk.Zu0", value);
        builder.put("mdi.sdk.Tw0", value);
        builder.put("mdi.sdk.vN0", value);
        builder.put("mdi.sdk.MN0", value);
        builder.put("mdi.sdk.u51", value);
        builder.put("mdi.sdk.qd1", value);
        builder.put("mdi.sdk.Sj1", value);
        builder.put("mdi.sdk.Sk1", value);
        // This entry alone takes its value from the module instead of Boolean.TRUE.
        builder.put("com.peltenor.peltenor.di.gift.PreviewGiftViewModel", PreviewGiftViewModel_HiltModules.KeyModule.provide());
        builder.put("mdi.sdk.Xp1", value);
        builder.put("mdi.sdk.vF1", value);
        builder.put("mdi.sdk.TK1", value);
        builder.put("mdi.sdk.gL1", value);
        builder.put("mdi.sdk.JN1", value);
        builder.put("mdi.sdk.PP1", value);
        builder.put("mdi.sdk.JR1", value);
        builder.put("mdi.sdk.j02", value);
        // The map is frozen here, so later writes go through a new builder.
        FrozenMap map = builder.build();
        return new ViewModelKeyMap(map);
    }
}
