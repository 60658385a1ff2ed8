/*
 * Holds the swap screen's state as observable sources and drives SKU, theme and denomination
 * selection into a shared swap cart. The cart source in swapState only acts as a change signal:
 * the selected card and SKU list live in static fields of CardBalanceCalculator, and after each
 * change the cart's own value is set again so observers see it. The sliding panel and navigation
 * go through the SwapNavigator held in activityHolder, whose activity may be absent. Slower work
 * (denomination loading, effect handling, inventory fetch) is launched as tasks in this view
 * model's scope.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.peltenor.model.SkuExtKt;
import au.com.peltenor.model.SwapSKU;
import au.com.peltenor.view.ui.SwapActivity;

import com.peltenor.flowcore.common.model.Category;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.settingsflow.utils.LiveDataUtilsKt;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * ViewModel for the swap screen: SKU selection, theme and denomination
 * choice, the swap cart, card selection and the sliding panel.
 */
public final class SwapViewModel extends BaseViewModel {

    public final ParentWriter navigation;
    public final ComponentContainer swapState;

    public final LiveDataSource errorState;
    public final LiveDataSource cardState;
    public final LiveDataSource loadingState;
    public LiveDataSource readyState;
    public final LiveDataSource selectedSku;
    public final LiveDataSource panelOpenState;
    public final LiveDataSource resultState;
    public final LiveDataSource navigationState;

    public final LiveDataSource sessionState;
    public final ApiClient storage;
    public final FeatureManager featureManager;
    public final ProtocolHelper activityHolder;

    public ThemeUiModel selectedTheme;
    public Denomination selectedDenomination;

    /**
     * Zipped with the amount and denomination sources to feed themeLiveData and
     * denominationLiveData, and also mapped into skuSource at the end of the constructor.
     */
    public final LiveDataSource zipSource;

    public final LiveDataSource denominationSource;

    public final LiveDataSource finishState;

    /**
     * Narrows an inventory's SKUs in two passes: first by category name, then by amount. With both
     * arguments null it returns inventory.skus itself, not a copy.
     */
    public static ArrayList filterSkus(Inventory inventory, String string, BigDecimal amount) {
        ArrayList<SKU> result;
        if (string != null) {
            // Dereferences inventory so a null inventory fails here with NullPointerException
            // before any filtering.
            inventory.getClass();
            ArrayList<SKU> filtered = new ArrayList<>();
            // A probe category holding only the name; matching relies on Category.equals against
            // each SKU's categories.
            Category categoryFilter = new Category();
            categoryFilter.name = string;
            categoryFilter.order = 0;
            Iterator<SKU> iterator = inventory.skus.iterator();
            while (iterator.hasNext()) {
                SKU sku = iterator.next();
                boolean matches;
                // When the probe equals Category.AZ, every SKU passes regardless of its
                // categories, and the result is sorted below.
                if (Objects.equals(Category.AZ, categoryFilter)) {
                    matches = true;
                } else {
                    ArrayList<Category> categories = sku.categories;
                    matches = categories != null && categories.contains(categoryFilter);
                }
                if (matches) {
                    filtered.add(sku);
                }
            }
            if (Objects.equals(Category.AZ, categoryFilter)) {
                Collections.sort(filtered, new IndexedComparator(15));
            }
            result = filtered;
        } else {
            result = inventory.skus;
        }

        // Keeps a SKU only if it has a uid and its smallest denomination is at most the amount;
        // for example, with amount 50 a SKU starting at 20 is kept and one starting at 60 is
        // dropped. SKUs with no minimum denomination are dropped.
        if (amount != null) {
            ArrayList<SKU> skus = result;
            ArrayList<SKU> filtered = new ArrayList<>();
            for (SKU sku : skus) {
                if (sku.uid != null && sku.getMinDenomination() != null && sku.getMinDenomination().compareTo(amount) <= 0) {
                    filtered.add(sku);
                }
            }
            return filtered;
        }
        ArrayList list = result;
        return list;
    }

    public boolean singleSwapMode;
    public LiveDataSource skuSource;
    public final LiveDataOwner themeLiveData;
    public final LiveDataOwner denominationLiveData;
    public LiveDataSource skuLiveData;
    public final LiveDataSource pendingState;
    public final LiveDataOwner pendingLiveData;


    public SwapViewModel(ParentWriter navigationEvents, ComponentContainer swapState, ProtocolHelper activityHolder, ApiClient keyValueStore, FeatureManager featureManager) {
        super();
        // Only storage and featureManager are null-checked; the other constructor arguments are
        // used unchecked.
        Intrinsics.checkNotNullParameter(keyValueStore, "storage");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        this.navigation = navigationEvents;
        this.swapState = swapState;
        this.activityHolder = activityHolder;
        this.storage = keyValueStore;
        this.featureManager = featureManager;
        this.sessionState = new LiveDataSource();
        selectedSku = new LiveDataSource();
        zipSource = new LiveDataSource();
        cardState = new LiveDataSource();
        loadingState = new LiveDataSource();
        panelOpenState = new LiveDataSource();
        resultState = new LiveDataSource();
        navigationState = new LiveDataSource();
        denominationSource = new LiveDataSource();
        LiveDataOwner amountSource = (LiveDataOwner) swapState.amountState;
        // Combines the zip, amount and denomination sources so the two mappings below can react to
        // a change in any of them.
        ObservableData zippedLiveData = LiveDataUtilsKt.zipLiveData(zipSource, amountSource, denominationSource);

        this.themeLiveData = LayoutUtils.observeAsState(zippedLiveData, new InventoryLambda(this, 0));
        this.denominationLiveData = LayoutUtils.observeAsState(zippedLiveData, new InventoryLambda(this, 1));

        skuSource = new LiveDataSource();
        skuLiveData = new LiveDataSource();
        readyState = new LiveDataSource();
        errorState = new LiveDataSource();
        pendingState = new LiveDataSource();

        // Switches to the source the mapper returns for each pending value
        InventoryLambda pendingMapper = new InventoryLambda(this, 2);
        // Holds the source currently attached for the pending mapping, so the callback can swap it
        // out when pendingState changes.
        ValueRef currentSource = new ValueRef();
        LiveDataOwner pendingData;
        // Seeds pendingData with the mapped source's current value when both already have one;
        // otherwise it starts empty.
        if (pendingState.isInitialized()) {
            ObservableData initialSource = (ObservableData) pendingMapper.invoke(pendingState.getValue());
            if (initialSource.isInitialized()) {
                pendingData = new LiveDataOwner(initialSource.getValue());
            } else {
                pendingData = new LiveDataOwner();
            }
        } else {
            pendingData = new LiveDataOwner();
        }
        SwitchMapCallback switchCallback = new SwitchMapCallback(pendingMapper, currentSource, pendingData, 28);
        pendingData.addSource(pendingState, new FunctionObserver(switchCallback));
        this.pendingLiveData = pendingData;
        finishState = new LiveDataSource();

        // Replaces the skuSource and skuLiveData created above: skuSource becomes a mapping of
        // zipSource, and skuLiveData a mapping of it zipped with the amount.
        skuLiveData = LayoutUtils.observeAsState(LiveDataUtilsKt.zipLiveData(amountSource, skuSource = LayoutUtils.observeAsState(zipSource, new SwitchFunction1(5))), new SwitchFunction1(6));
        // Replaces the readyState created above with the shared one in swapState, so isSwapEnabled
        // reads that shared flag.
        readyState = (LiveDataOwner) swapState.readyState;
    }

    /**
     * Clears the swap cart, collapses the panel and resets the navigation.
     */
    public final void resetSelection() {
        navigationState.setValue(false);
        LiveDataSource cart = (LiveDataSource) swapState.cartState;
        // The static SKU list is cleared only when the cart source has a value.
        if (((CardBalanceCalculator) cart.getValue()) != null) {
            CardBalanceCalculator.swapSkus.clear();
        }
        // Setting the cart to its own value notifies observers that the static list changed.
        cart.setValue(cart.getValue());
        SwapNavigator navigator = (SwapNavigator) activityHolder.value;
        SwapActivity activity = (SwapActivity) navigator.activity;
        // The activity can be absent when the screen is not attached, in which case the panel is
        // left alone.
        if (activity != null) {
            ((SlidingUpPanelLayout) activity.getBinding().slidingPanel).setPanelState(SlidingPanelState.COLLAPSED);
        }
        // Navigation is reset before it is refreshed, so the refresh starts from the reset state.
        navigator.resetNavigation();
        navigator.refreshNavigation();
    }

    /**
     * Opens the swapped orders screen.
     */
    public final void openSwappedOrders() {
        // Drops both the selected card and the cart contents before leaving for the swapped orders
        // screen.
        if (((CardBalanceCalculator) ((LiveDataSource) swapState.cartState).getValue()) != null) {
            CardBalanceCalculator.selectedCard = null;
            CardBalanceCalculator.swapSkus.clear();
        }

        SwapNavigator holder = (SwapNavigator) activityHolder.value;
        Intent intent = MainActivity.createWalletRefreshIntent((SwapActivity) holder.activity, SyncMode.SWAPPED);

        Context activity = (SwapActivity) holder.activity;
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void selectDenomination(Denomination denomination) {
        ComponentContainer holder = swapState;
        LiveDataSource cart = (LiveDataSource) holder.cartState;
        // Clearing first means the cart ends up holding at most the one SwapSKU added below.
        if (((CardBalanceCalculator) cart.getValue()) != null) {
            CardBalanceCalculator.swapSkus.clear();
        }
        cart.setValue(cart.getValue());

        // Stored even when null; a null denomination then skips adding a cart entry.
        selectedDenomination = denomination;

        SKU sku = (SKU) selectedSku.getValue();
        // A cart entry needs all three of SKU, theme and denomination; if any is missing the cart
        // stays empty.
        if (sku != null) {
            ThemeUiModel theme = selectedTheme;
            if (theme != null) {
                Denomination sample = selectedDenomination;
                if (sample != null) {
                    SwapSKU swapping = new SwapSKU(sku, theme, sample);
                    LiveDataSource swapCart = (LiveDataSource) holder.cartState;
                    if (((CardBalanceCalculator) swapCart.getValue()) != null) {
                        CardBalanceCalculator.swapSkus.add(swapping);
                    }
                    swapCart.setValue(swapCart.getValue());
                }
            }
        }

        SwapNavigator navigator = (SwapNavigator) this.activityHolder.value;
        SwapActivity activity = (SwapActivity) navigator.activity;
        // The panel is expanded whether or not an entry was added.
        if (activity != null) {
            ((SlidingUpPanelLayout) activity.getBinding().slidingPanel).setPanelState(SlidingPanelState.EXPANDED);
        }

        FragmentActivity activity2 = (SwapActivity) navigator.activity;
        if (activity2 != null) {
            FragmentManager manager = activity2.getSupportFragmentManager();
            if (manager != null) {
                manager.T();
            }
        }
    }


    /**
     * Selects a SKU; in single swap mode with a matching card it picks the
     * first theme and the denomination equal to the current amount.
     */
    public final void selectSku(SKU sku) {
        // The SKU is published before the branch so both paths see the new selection.
        selectedSku.setValue(sku);

        // Auto-selection runs only for a card with default product codes, an active session and
        // single swap mode.
        if (((CardDto) cardState.getValue()) != null
            && ((CardDto) cardState.getValue()).hasDefaultProductCodes()
            && sessionState.getValue() instanceof ActiveSession
            && singleSwapMode) {
            ThemeUiModel theme = (ThemeUiModel) CollectionJoiner.first(SkuExtKt.getThemeUiModels(sku));
            // Throws if the SKU yields no first theme.
            Intrinsics.checkNotNullParameter(theme, "themeUiModel");
            selectedTheme = theme;

            NamedIndex pair = (NamedIndex) ((LiveDataOwner) swapState.amountState).getValue();
            // The amount is the first element of the shared amount pair; with no pair, no
            // denomination can match.
            BigDecimal amount = pair != null ? (BigDecimal) pair.first : null;
            ArrayList<Denomination> list = new ArrayList<>(sku.getSortedDenominations());
            Denomination matchedDenomination = null;
            Iterator<Denomination> it = list.iterator();
            while (it.hasNext()) {
                Denomination denomination = it.next();
                // compareTo ignores scale, so 25.00 matches a denomination of 25. With amount 25
                // and denominations 10, 25 and 50, the loop stops at 25.
                if (amount != null && denomination.value.compareTo(amount) == 0) {
                    matchedDenomination = denomination;
                    break;
                }
            }
            Denomination exactDenomination = matchedDenomination;

            if (exactDenomination != null) {
                // An exact match goes through selectDenomination, which also fills the cart and
                // expands the panel.
                selectDenomination(exactDenomination);
            } else {
                SwapNavigator navigator = (SwapNavigator) activityHolder.value;
                SwapActivity activity = (SwapActivity) navigator.activity;
                if (activity != null) {
                    ((SlidingUpPanelLayout) activity.getBinding().slidingPanel).setPanelState(SlidingPanelState.EXPANDED);
                }
                // With no exact match, the panel is opened and DenominationLoadTask is launched in
                // this view model's scope.
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new DenominationLoadTask(this, null), 3);
            }
        } else {
            // Passes true for any session state that is not InactiveSession, including no session
            // at all.
            activityHolder.showSkuDetails(!(sessionState.getValue() instanceof InactiveSession));
        }
    }

    /**
     * Returns true if the swap action can be performed.
     */
    public final boolean isSwapEnabled() {
        // areEqual against true treats a null value as false, so both flags must be set to true.
        return Intrinsics.areEqual(panelOpenState.getValue(), true)
            && Intrinsics.areEqual(readyState.getValue(), true);
    }

    /**
     * Returns the maximum number of items per swap order.
     */
    public final int getMaxItemsPerSwap() {
        // Single swap mode caps an order at one item; otherwise the stored feature value is used,
        // falling back to 5 when it is absent.
        return singleSwapMode
            ? 1
            : storage.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", 0).getInt("KEY_FEATURE_MAX_ITEMS_PER_SWAP_ORDER", 5);
    }

    public final void handleEvent(HttpUtils effect) {
        // Effects are matched by equality against the two singleton instances; any other effect
        // throws IllegalSizeException.
        if (effect.equals(PrimaryEffect.INSTANCE)) {
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new PrimaryEffectTask(this, null), 3);
        } else {
            if (!effect.equals(SecondaryEffect.INSTANCE)) {
                throw new IllegalSizeException();
            }
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new SecondaryEffectTask(this, null), 3);
        }
    }
    public Integer maxItemsOverride;



    public final void requestCardDetails() {
        // The card is read from the static selected card only when the cart source has a value;
        // with no card, nothing is launched.
        CardDto card = ((CardBalanceCalculator) ((LiveDataSource) swapState.cartState).getValue()) != null
            ? CardBalanceCalculator.selectedCard : null;
        if (card != null) {
            String cardId = card.getUid();
            // The fetch for the card's uid is launched with LifecycleOwnerLookup.io as its
            // context.
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), LifecycleOwnerLookup.io, null, new InventoryFetchTask(this, cardId, null), 2);
        }
    }
}
