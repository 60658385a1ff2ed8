/*
 * Acts as an activity-level Hilt component that keeps the singleton-level component and a
 * FeatureComponent and builds a ConfigRepositoryFactory when constructed. Fragments get their
 * components through a fresh builder that ties each one back to this instance. View models are
 * created through a factory fed by a key map, and that map is rebuilt on every call. PinActivity
 * receives its dependencies as lazy wrappers around the singleton component's providers. The
 * class's four fields are final and are all set once in the constructor.
 */
package app.sdk;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Hilt reaches the fragment builder and the view-model factory by casting the component to the
 * entry-point interfaces listed here, so any interface whose method is implemented below has to
 * stay in this list.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, TagInterface,
        AuthenticatorActivityGeneratedInjector,
        ChangeRegionActivityGeneratedInjector,
        ContactActivityGeneratedInjector,
        GiftReminderActivityGeneratedInjector,
        GiftScheduledDeliveryActivityGeneratedInjector,
        GiftUploadMediaActivityGeneratedInjector,
        GuestCheckoutActivityGeneratedInjector,
        MainActivityGeneratedInjector,
        MyAccountActivityGeneratedInjector,
        PaymentActivityGeneratedInjector,
        PaymentResultActivityGeneratedInjector,
        PersonalisationOptionActivityGeneratedInjector,
        PreferencesActivityGeneratedInjector,
        PeltenorLabActivityGeneratedInjector,
        ReceivedGiftActivityGeneratedInjector,
        SKUDetailActivityGeneratedInjector,
        SavedCreditCardActivityGeneratedInjector,
        SendFriendPreviewActivityGeneratedInjector,
        SendFriendRecipientDetailsActivityGeneratedInjector,
        ServerMaintenanceActivityGeneratedInjector,
        SwapActivityGeneratedInjector,
        TutorialActivityGeneratedInjector,
        TwoFactorAuthenticationActivityGeneratedInjector,
        WebViewActivityGeneratedInjector,
        com.peltenor.peltenor.di.gift.PinActivity_GeneratedInjector {
    public final ConfigRepositoryFactory viewModelCImpl;
    public final SharedDataComponent singletonCImpl;
    public final FeatureComponent activityCImpl;
    public final ActivityComponentImpl component;

    public ActivityComponentImpl(SharedDataComponent singletonCImpl, FeatureComponent activityCImpl) {
        this.component = this;
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        // Assigned last, so the ConfigRepositoryFactory receives this component after
        // singletonCImpl and activityCImpl are already set, even though the constructor has not
        // returned yet.
        this.viewModelCImpl = new ConfigRepositoryFactory(singletonCImpl, this);
    }

    /* injectMyOrdersActivity waits with MyOrdersActivity (di.myorders, still in pending/); PinActivity's
       injector is the one below the view-model keys, on the bindings ActivityInjector gives the others:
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

    */

    /** The component of each injected fragment of this activity. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder with its own fragment field. If build runs before
        // fragment, the fragment component is created with a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // Calling this again replaces the earlier fragment, so only the last one passed
                // reaches build.
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Passes the enclosing activity component, not the builder, so the new fragment
                // component can reach this activity's component.
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }

    /** The factory that Hilt's view-model factories use for this activity and its fragments. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached: every call builds a new key map and a new ViewModelCBuilder from the
        // two stored components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityCImpl));
    }

    /**
     * Builds a string-keyed map and has LazyClassKeyMap expose it as one keyed by Class, where a
     * class matches by its name, so none of the listed classes has to be loaded to build it.
     */
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 37 matches the number of entries put below; changing the entries
        // means changing both 37s.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(37);
        // Every entry shares this TRUE value, so the map in effect works as a set of the
        // view-model class names it marks.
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
        builder.put("com.peltenor.peltenor.di.gift.PreviewGiftViewModel", value); // PreviewGiftViewModel_HiltModules.KeyModule.provide() is true; it waits in pending/
        builder.put("mdi.sdk.Xp1", value);
        builder.put("mdi.sdk.vF1", value);
        builder.put("mdi.sdk.TK1", value);
        builder.put("mdi.sdk.gL1", value);
        builder.put("mdi.sdk.JN1", value);
        builder.put("mdi.sdk.PP1", value);
        builder.put("mdi.sdk.JR1", value);
        builder.put("mdi.sdk.j02", value);
        builder.put("au.com.peltenor.settings.ChangeRegionViewModel", value);
        // A key has to equal the class's full name exactly, because a misspelled name leaves that
        // view model with no matching entry.
        builder.put("app.sdk.CheckoutViewModel", value);
        builder.put("app.swap.core.viewmodel.SwapReviewViewModel", value);
        builder.put("com.peltenor.feature.layercardskufaq.screen.LayerCardSkuFaqViewModel", value);
        builder.put("app.sdk.CheckoutStepTracker", value);
        builder.put("com.peltenor.buyingflow.screen.gifselection.GifSelectionViewModel", value);
        builder.put("app.sdk.GiftClaimViewModel", value);
        Map<String, Boolean> map = builder.build();
        // The Class-keyed view is what getHiltInternalFactoryFactory passes on with its
        // ViewModelCBuilder.
        return LazyClassKeyMap.of(map);
    }

    /** The gift PIN screen, injected through its generated base with the bindings ActivityInjector gives the other activities. */
    @Override
    public final void injectPinActivity(com.peltenor.peltenor.di.gift.PinActivity activity) {
        // Each binding is handed over as the lazy wrapper built from the singleton component's
        // provider or field, not as a resolved value, and all five come from singletonCImpl rather
        // than from activityCImpl.
        ActivityInjectionHelper.injectPerspectiveDetector(activity, LazyProvider.lazy(singletonCImpl.perspectiveDetectorProvider));
        ActivityInjectionHelper.injectNavigator(activity, LazyProvider.lazy(singletonCImpl.navigator));
        ActivityInjectionHelper.injectConfigRepository(activity, LazyProvider.lazy(singletonCImpl.configRepositoryLazy));
        ActivityInjectionHelper.injectConnectCredentialStore(activity, LazyProvider.lazy(singletonCImpl.connectCredentialStore));
        ActivityInjectionHelper.injectSafeApiHandler(activity, LazyProvider.lazy(singletonCImpl.safeApiHandler));
    }
}
