package app.sdk;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import au.com.peltenor.settings.ChangeRegionViewModel;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.feature.layercardskufaq.screen.LayerCardSkuFaqViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import mdi.sdk.RegionStore;
import mdi.sdk.Storage;

/**
 * Builds the view-model component that Hilt's view-model factory asks for each view model it
 * creates: the saved-state handle of that view model and the providers of the view models the
 * graph knows, by class name.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SharedDataComponent singletonCImpl;
    public final FeatureComponent activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SharedDataComponent singletonCImpl, FeatureComponent activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Only the saved-state handle goes into the component, and every build gives a new
        // component with new providers.
        return new ViewModelCImpl(savedStateHandle);
    }

    /** One view model's component. */
    public final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final SavedStateHandle savedStateHandle;
        /** View-model class name to its provider. */
        public final Map<String, Provider<ViewModel>> providers = new HashMap<>();

        ViewModelCImpl(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
            Context context = singletonCImpl.contextModule.context;
            // Each get makes a new view model, and here also a new Storage and RegionStore on the
            // same context.
            providers.put(ChangeRegionViewModel.class.getName(), () -> new ChangeRegionViewModel(new Storage(context),
                    new RegionStore(context), (RemoteConfigRepository) singletonCImpl.remoteConfigRepositoryProvider.get(), context));
            providers.put(CheckoutViewModel.class.getName(), () -> new CheckoutViewModel((android.app.Application) context, savedStateHandle));
            // The swap's view model, on the swap's REST service (its exchange inventory) and the exchange repository.
            providers.put(app.swap.core.viewmodel.SwapReviewViewModel.class.getName(), () -> {
                // One Retrofit backs both the REST service and the exchange service.
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) singletonCImpl.binding15.get();
                return new app.swap.core.viewmodel.SwapReviewViewModel(
                        com.peltenor.peltenor.di.AppModule_Companion_ProvideRestApiServiceFactory.provideRestApiService(retrofit),
                        new com.peltenor.flowdata.exchange.data.ExchangeRepository(new com.peltenor.flowdata.exchange.data.ExchangeRemoteDataSource(
                                retrofit.create(com.peltenor.flowdata.exchange.data.ExchangeService.class))));
            });
            providers.put(LayerCardSkuFaqViewModel.class.getName(), () -> new LayerCardSkuFaqViewModel((RemoteConfigDataSource) singletonCImpl.remoteConfigDataSourceProvider.get()));
            // The theme screen's checkout step, sent on the app's analytics client (the one its tracker is built on).
            providers.put(CheckoutStepTracker.class.getName(), () -> new CheckoutStepTracker((Tag3) singletonCImpl.trackerConfigBinding.get(),
                    PurchaseSession.of((String) savedStateHandle.get("INTENT_PURCHASE_INSTANCE_ID"))));
            // The GIF choice, on the app's analytics and the region's remote config (its GIF query).
            providers.put(com.peltenor.buyingflow.screen.gifselection.GifSelectionViewModel.class.getName(), () -> new com.peltenor.buyingflow.screen.gifselection.GifSelectionViewModel(
                    (Tag3) singletonCImpl.analyticsBinding.get(), (RemoteConfigDataSource) singletonCImpl.remoteConfigDataSourceProvider.get()));
            // The gift PIN screen's claim, on the app's gift service (the Retrofit the received-gift screen uses) and the system locale.
            providers.put(GiftClaimViewModel.class.getName(), () -> new GiftClaimViewModel(savedStateHandle,
                    new CurrencyStoreImpl(((retrofit2.Retrofit) singletonCImpl.retrofitProvider.get()).create(GiftService.class)),
                    new AccountStore() {}, (java.util.Locale) singletonCImpl.binding37.get(), (BaseApplication2) context));
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Wraps the name-keyed map so Hilt can look view models up by class.
            return LazyClassKeyMap.of(providers);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty because none of these view models takes assisted arguments.
            return Collections.emptyMap();
        }
    }
}
