/*
 * Function1 adapter for a SwapActivity with four bodies: scrolling on a web-view flag, reselecting
 * the SKU that matches the selected card, showing or hiding the search menu item, and building a
 * SwapViewModel from a factory. Each body reads the activity's state when invoked, so the activity
 * fields it uses must be set by then; the first three return Unit and the last returns the new
 * view model.
 */
package app.sdk;

import android.view.MenuItem;

import androidx.core.widget.NestedScrollView;

import au.com.peltenor.networking.RestApiService;
import au.com.peltenor.view.ui.SwapActivity;

import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideRestApiServiceFactory;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

// Callbacks used by SwapActivity; switchIndex selects which one runs.
public final class SwapScreenHandler implements Function1 {
    public final int switchIndex;
    public final SwapActivity activity;

    public SwapScreenHandler(SwapActivity activity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SwapActivity swapActivity = this.activity;
        switch (this.switchIndex) {
            case 0: {
                Boolean showWebView = (Boolean) obj;
                int size = SwapActivity.defaultIndex;
                // post queues the task on the scroll view's message queue, so it runs after this
                // callback returns rather than inside it; a false flag does nothing.
                if (showWebView) {
                    ((NestedScrollView) swapActivity.getBinding().scrollView).post(new ActivityTask(swapActivity, 6));
                }
                return unit;
            }
            case 1: {
                Inventory inv = (Inventory) obj;
                int size1 = SwapActivity.defaultIndex;
                SwapViewModel viewModel = swapActivity.getViewModel();
                // The inventory is read from the view model's current value; a null inventory or
                // SKU list ends the call with no change.
                Inventory current = (Inventory) viewModel.inventory.getValue();
                if (current != null) {
                    Iterable skus = current.skus;
                    if (skus != null) {
                        Object match = null;
                        for (Object item : skus) {
                            String uid = ((SKU) item).uid;
                            CardDto card = (CardDto) viewModel.selectedCard.getValue();
                            // Takes the first SKU whose uid equals the selected card's SKU uid;
                            // with no card selected the comparison is against null, so an SKU
                            // whose uid is null would match.
                            if (Intrinsics.areEqual(uid, card != null ? card.getSkuUid() : null)) {
                                match = item;
                                break;
                            }
                        }
                        SKU sku = (SKU) match;
                        if (sku != null) {
                            // Selection is cleared before the match is selected again; when
                            // nothing matches, the selection is left untouched.
                            viewModel.clearSelection();
                            viewModel.selectSku(sku);
                        }
                        return unit;
                    }
                }
                return unit;
            }
            case 2: {
                Boolean isHiddenOrLimitReached = (Boolean) obj;
                int size2 = SwapActivity.defaultIndex;
                // A null value leaves the menu alone; true hides the search item and also
                // collapses its action view, false shows it; a missing menu item is skipped.
                if (isHiddenOrLimitReached == null) {
                    return unit;
                }
                boolean hide = isHiddenOrLimitReached;
                MenuItem menuItem = swapActivity.searchMenuItem;
                if (menuItem != null) {
                    menuItem.setVisible(!hide);
                }
                if (isHiddenOrLimitReached) {
                    MenuItem menuItem2 = swapActivity.searchMenuItem;
                    if (menuItem2 != null) {
                        menuItem2.collapseActionView();
                    }
                }
                return unit;
            }
            default: {
                ViewModelFactory factory = (ViewModelFactory) obj;
                int size3 = SwapActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(factory, "factory");
                ApiClient apiClient = swapActivity.storage;
                if (apiClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storage");
                    throw null;
                }
                // The flag defaults to false when absent, choosing DefaultSwitch; true chooses
                // FeatureSwitch, and the chosen mode goes into the repository.
                boolean booleanValue = apiClient.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", 0)
                        .getBoolean("KEY_FEATURE_PARTIAL_BALANCE", false);
                SwapMode mode = booleanValue ? new FeatureSwitch(24) : new DefaultSwitch(17);
                SwapNavigator navigator = swapActivity.activityRef;
                Intrinsics.checkNotNullParameter(navigator, "swapNavigator");
                NavigatorHolder navigatorHolder = new NavigatorHolder();
                navigatorHolder.value = navigator;
                SharedState sharedState = SharedState.INSTANCE;
                RestApiService restApiService = swapActivity.api;
                // Like storage above, api must be set before this runs; otherwise an
                // uninitialized-property exception is thrown.
                if (restApiService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    throw null;
                }
                SwapRepository repository = new SwapRepository(mode, restApiService);
                RetainedComponent component = factory.component;
                // SKU loading uses a separate service built from the component's Retrofit
                // provider, while the repository uses the activity's api.
                RestApiService service = AppModule_Companion_ProvideRestApiServiceFactory.provideRestApiService(
                        (Retrofit) component.parent.appComponent.retrofitProvider.get());
                Intrinsics.checkNotNullParameter(service, "apiService");
                ApiServiceHolder serviceHolder = new ApiServiceHolder();
                serviceHolder.service = service;
                ServiceCall serviceCall = new ServiceCall(serviceHolder, 20);
                SkuLoader skuLoader = new SkuLoader(serviceCall);
                AppComponent appComponent = component.appComponent;
                // Storage and the feature manager for the view model come from the app component's
                // providers, not from the activity.
                ApiClient storage = (ApiClient) appComponent.storageProvider.get();
                FeatureManager featureManager = (FeatureManager) appComponent.featureManagerProvider.get();
                return new SwapViewModel(skuLoader, repository, navigatorHolder, storage, featureManager);
            }
        }
    }
}
