/*
 * Shows a grid of SKUs with category tabs, fed by a lazily created view model. onCreateView
 * inflates the binding and sets up the grid, swipe refresh and adapter. It then shows the progress
 * view and observes the view model's SKU, message, state, category and selected-category data with
 * the view's lifecycle owner. SKU lists are turned into SkuItems by toItems and submitted to the
 * adapter. Tab selections write the tab text into selectedCategory, while selectTab changes the
 * tab without that write-back. showView keeps one state view visible at a time, and the start and
 * pause callbacks toggle the view model's paused flag.
 */
package app.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import au.com.peltenor.view.ui.SwapActivity;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.flowcore.common.model.Category;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.Promotion;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowcore.common.model.SkuAlertDto;
import com.peltenor.flowcore.common.model.SkuAlertLevel;
import com.peltenor.flowcore.common.model.SkuDesignTemplate;
import com.peltenor.flowdata.inventory.model.InventoryResponseDto;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

public final class BrowserFragment2 extends BaseFragment implements RefreshListener, TabLayout.OnTabSelectedListener {
    /**
     * Created in onCreateView and used by showSkus to submit converted lists; it is null until the
     * view exists.
     */
    public SkuAdapter adapter;
    /**
     * Set in onCreateView before any getBinding call. getBinding returns it unchecked, so every
     * method that reads the binding needs the view to be created first.
     */
    public FragmentBrowserBinding binding;
    /**
     * Resolved on demand; every getViewModel call goes through viewModel.getValue.
     */
    public final LazyViewModel viewModel;
    public final Subscriptions subscriptions;

    public BrowserFragment2() {
        super(3);
        ClassRef viewModelClass = ClassRefs.get(BrowserViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // The producers are passed to LazyViewModel in store, factory, extras order, not in the
        // order they are created.
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        subscriptions = new Subscriptions();
    }

    // Builds list items for the SKUs, each carrying an InventoryResponseDto.SkuDto copy of its SKU
    public static ArrayList toItems(ArrayList skus) {
        // The size hint only presizes the list. With no SKUs the loop adds nothing and an empty
        // list is returned.
        int capacity = CollectionUtils.sizeOrDefault(skus, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (SKU sku : (ArrayList<SKU>) skus) {
            String imageUrl = sku.getImageUrl();
            // A missing image URL becomes an empty string, so the SkuItem never receives null for
            // it.
            if (imageUrl == null) {
                imageUrl = "";
            }
            String name = sku.name;
            ArrayList<Promotion> promos = sku.promos;
            // hasPromos is false for both a null and an empty promo list. For example, an empty
            // list gives false and a single promotion gives true.
            boolean hasPromos = promos != null && !promos.isEmpty();
            Iterable alerts = sku.alerts;
            ArrayList alertDtos;
            // Null alerts stay null in the DTO rather than becoming an empty list; templates and
            // themes below follow the same rule.
            if (alerts != null) {
                int alertCount = CollectionUtils.sizeOrDefault(alerts, 10);
                alertDtos = new ArrayList<>(alertCount);
                for (SkuAlertDto alert : (Iterable<SkuAlertDto>) alerts) {
                    SkuAlertLevel level = alert.getLevel();
                    String message = alert.getMessage();
                    Integer quantity = alert.getQuantity();
                    String label = alert.getLabel();
                    alertDtos.add(new InventoryResponseDto.SkuDto.AlertDto(level, quantity, message, label));
                }
            } else {
                alertDtos = null;
            }
            Iterable categories = sku.categories;
            int categoryCount = CollectionUtils.sizeOrDefault(categories, 10);
            ArrayList categoryDtos = new ArrayList<>(categoryCount);
            // categories must be non-null, since unlike alerts it is iterated without a null
            // check.
            for (Category category : (Iterable<Category>) categories) {
                String categoryName = category.name;
                Integer order = category.order;
                // Only the category name and order are carried; the other five slots are null.
                categoryDtos.add(new InventoryResponseDto.SkuDto.CategoryDto(null, null, categoryName, order, null, null,
                        null));
            }
            String code = sku.code;
            Iterable denominations = sku.denominations;
            int denominationCount = CollectionUtils.sizeOrDefault(denominations, 10);
            ArrayList denominationDtos = new ArrayList<>(denominationCount);
            // denominations must also be non-null. Each denomination keeps its code, price and
            // value together with their currencies.
            for (Denomination denomination : (Iterable<Denomination>) denominations) {
                String denominationCode = denomination.code;
                BigDecimal price = denomination.price;
                Currency priceCurrency = denomination.priceCurrency;
                BigDecimal value = denomination.value;
                Currency valueCurrency = denomination.valueCurrency;
                denominationDtos.add(new InventoryResponseDto.SkuDto.DenominationDto(denominationCode, price,
                        priceCurrency, value, valueCurrency));
            }
            String description = sku.description;
            String skuName = sku.name;
            Boolean donation = sku.donation;
            String expiryTerm = sku.expiryTerm;
            Boolean isSwappable = sku.isSwappable;
            // sku.merchant must be non-null; only its terms are copied into the merchant DTO.
            String terms = sku.merchant.terms;
            InventoryResponseDto.SkuDto.MerchantDto merchantDto = new InventoryResponseDto.SkuDto.MerchantDto(terms);
            Iterable skuPromos = sku.promos;
            // Null promos become an empty list here, not null. So the DTO's promo list is handled
            // differently from alerts, templates and themes.
            int promoCount = skuPromos != null ? CollectionUtils.sizeOrDefault(skuPromos, 10) : 0;
            ArrayList promoDtos = new ArrayList<>(promoCount);
            if (skuPromos != null) {
                for (Promotion promotion : (Iterable<Promotion>) skuPromos) {
                    String promo_text = promotion.promo_text;
                    String promoTerms = promotion.terms;
                    promoDtos.add(new InventoryResponseDto.SkuDto.PromoDto(null, promo_text, promoTerms, null, null));
                }
            }
            Iterable templates = sku.templates;
            ArrayList templateDtos;
            if (templates != null) {
                int templateCount = CollectionUtils.sizeOrDefault(templates, 10);
                templateDtos = new ArrayList<>(templateCount);
                for (SkuDesignTemplate template : (Iterable<SkuDesignTemplate>) templates) {
                    String imageFrame = template.imageFrame;
                    String imagePreview = template.imagePreview;
                    String templateUid = template.uid;
                    templateDtos.add(new InventoryResponseDto.SkuDto.TemplateDto(imageFrame, imagePreview, templateUid));
                }
            } else {
                templateDtos = null;
            }
            Iterable themes = sku.themes;
            ArrayList themeDtos;
            if (themes != null) {
                int themeCount = CollectionUtils.sizeOrDefault(themes, 10);
                themeDtos = new ArrayList<>(themeCount);
                for (SKUTheme theme : (Iterable<SKUTheme>) themes) {
                    String themeCode = theme.code;
                    String image = theme.image;
                    String keyColour = theme.keyColour;
                    String textColour = theme.textColour;
                    String themeUid = theme.uid;
                    themeDtos.add(new InventoryResponseDto.SkuDto.ThemeDto(themeCode, image, keyColour, textColour,
                            themeUid));
                }
            } else {
                themeDtos = null;
            }
            String uid = sku.uid;
            // This positional call fills unused DTO slots with null. description goes into two
            // adjacent slots and skuName into two slots, so reordering the arguments changes which
            // fields receive them.
            InventoryResponseDto.SkuDto skuDto = new InventoryResponseDto.SkuDto(alertDtos, null, categoryDtos, null,
                    code, null, denominationDtos, description, description, skuName, donation, expiryTerm, null, null,
                    null, isSwappable, null, null, null, null, merchantDto, null, skuName, null, null, promoDtos, null,
                    null, null, null, null, templateDtos, themeDtos, uid);
            // The item carries the display name, image URL and promo flag beside the full DTO,
            // with null in its fourth slot.
            items.add(new SkuItem(imageUrl, name, hasPromos, null, skuDto));
        }
        return items;
    }

    // Selects the tab with the given text (or the first tab) without notifying the tab listener
    public static void selectTab(BrowserFragment2 fragment, String text) {
        // Tabs are scanned in order for one whose text matches. String.valueOf turns null tab text
        // into the string null, so such a tab matches only that text.
        int tabCount = fragment.getBinding().tabLayout.getTabCount();
        int i = 0;
        TabLayout.Tab tab;
        while (true) {
            // When no tab matches, selection falls back to tab 0. For example, with tabs All and
            // Food, text Toys ends the loop at i = 2 and selects All, while text Food stops at i =
            // 1. With no tabs, getTabAt(0) gives null and nothing is selected.
            if (i >= tabCount) {
                tab = fragment.getBinding().tabLayout.getTabAt(0);
                break;
            }
            tab = fragment.getBinding().tabLayout.getTabAt(i);
            if (tab != null && String.valueOf(tab.getText()).equals(text)) {
                break;
            }
            i++;
        }
        if (tab != null) {
            // Listeners are cleared before select so that onTabSelected does not write the text
            // back into selectedCategory. Clearing removes every listener, and only this fragment
            // is added back afterwards.
            fragment.getBinding().tabLayout.clearOnTabSelectedListeners();
            tab.select();
            fragment.getBinding().tabLayout.addOnTabSelectedListener(fragment);
        }
    }

    // Hides all state views and shows the given one; the list state also shows the list and tabs
    public final void showView(View view) {
        // 8 and 0 are View.GONE and View.VISIBLE. All five views are hidden first so only the
        // requested one shows, and a null view leaves all of them hidden. headerView is not
        // touched here.
        getBinding().swipeRefresh.setVisibility(8);
        getBinding().recyclerView.setVisibility(8);
        getBinding().tabLayout.setVisibility(8);
        getBinding().progressView.setVisibility(8);
        getBinding().errorView.setVisibility(8);
        if (view != null) {
            view.setVisibility(0);
        }
        // The swipe-refresh container stands for the list state, so the grid and tabs are shown
        // with it.
        if (view == getBinding().swipeRefresh) {
            getBinding().recyclerView.setVisibility(0);
            getBinding().tabLayout.setVisibility(0);
        }
    }

    public final void showSkus(ArrayList skus) {
        // A null list skips the adapter update and analytics, but still shows the list state and
        // stops the refresh spinner.
        if (skus != null) {
            ItemListAdapter adapter = this.adapter;
            ArrayList items = toItems(skus);
            // The converted items go to the adapter's differ, which replaces what the grid shows.
            adapter.differ.submitList(items, null);
            FragmentActivity activity = requireActivity();
            Context context;
            // Analytics runs only when the host activity is a SwapActivity and the application's
            // defaultTracker is set. The application context is cast to PeltenorApplication, so it
            // must be of that type.
            if (activity instanceof SwapActivity) {
                context = (SwapActivity) activity;
            } else {
                context = null;
            }
            AnalyticsTracker tracker;
            if (context != null) {
                tracker = ((PeltenorApplication) context.getApplicationContext()).defaultTracker;
            } else {
                tracker = null;
            }
            if (tracker != null) {
                // The raw SKU list is tracked, tagged with the current selected category, which
                // may be null before any tab is chosen.
                AnalyticsTracker.trackItemList(tracker, skus, null,
                        (String) getViewModel().selectedCategory.getValue(), 2);
            }
        }
        // Stops any pull-to-refresh spinner started through onRefresh.
        showView(getBinding().swipeRefresh);
        getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        FragmentBrowserBinding binding = (FragmentBrowserBinding) BindingInflater.inflate(inflater,
                R.layout.fragment_browser, group, false);
        // The binding is stored first because every later step reads it through getBinding.
        this.binding = binding;
        getBinding().headerView.setVisibility(8);
        // The grid column count comes from an integer resource, so it can differ by configuration.
        int columns = getResources().getInteger(R.integer.browser_columns);
        GridLayoutManager manager = new GridLayoutManager(getContext(), columns);
        getBinding().recyclerView.setLayoutManager(manager);
        getBinding().swipeRefresh.setOnRefreshListener(this);
        FragmentCallback callback = new FragmentCallback(this, 13);
        // The adapter is created here, so showSkus must not run before onCreateView.
        this.adapter = new SkuAdapter(null, callback);
        FragmentBrowserBinding currentBinding = getBinding();
        SkuAdapter adapter = this.adapter;
        currentBinding.recyclerView.setAdapter(adapter);
        // The view starts in the progress state until the observers below deliver data.
        showView(getBinding().progressView);
        BrowserObserver skuObserver = new BrowserObserver(this, 0);
        BrowserViewModel model = getViewModel();
        LifecycleHolder owner = getViewLifecycleOwner();
        // This and the four observers after it are tied to the view's lifecycle owner, not the
        // fragment's own lifecycle.
        model.skus.observe(owner, skuObserver);
        BrowserViewModel messageModel = getViewModel();
        LifecycleHolder messageOwner = getViewLifecycleOwner();
        BrowserAction messageAction = new BrowserAction(this, 0);
        ActionObserver messageObserver = new ActionObserver(messageAction, 14);
        messageModel.messages.observe(messageOwner, messageObserver);
        StateData state = getViewModel().state;
        LifecycleHolder stateOwner = getViewLifecycleOwner();
        BrowserAction stateAction = new BrowserAction(this, 1);
        state.observe(stateOwner, new ActionObserver(stateAction, 14));
        BrowserObserver categoryObserver = new BrowserObserver(this, 1);
        BrowserViewModel categoryModel = getViewModel();
        LifecycleHolder categoryOwner = getViewLifecycleOwner();
        categoryModel.categories.observe(categoryOwner, categoryObserver);
        BrowserObserver selectionObserver = new BrowserObserver(this, 2);
        getViewModel().selectedCategory.observe(getViewLifecycleOwner(), selectionObserver);
        View root = getBinding().root;
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // paused stays true from onPause until the next onStart sets it back to false.
        getViewModel().paused.setValue(Boolean.TRUE);
    }

    @Override
    public final void onRefresh() {
        // Only asks the view model to reload; showSkus turns the refresh spinner off.
        getViewModel().refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Screen tracking runs on every resume under the name browser_exchange.
        ScreenTracking.trackScreen(this, "browser_exchange");
    }

    @Override
    public final void onStart() {
        super.onStart();
        getViewModel().paused.setValue(Boolean.FALSE);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        BrowserViewModel model = getViewModel();
        String text = String.valueOf(tab.getText());
        // The tab text becomes the selected category. selectTab detaches this listener, so
        // selecting a tab in code skips this write.
        model.selectedCategory.setValue(text);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public final FragmentBrowserBinding getBinding() {
        return binding;
    }

    public final BrowserViewModel getViewModel() {
        // The lazily held value is cast to BrowserViewModel on each call.
        return (BrowserViewModel) viewModel.getValue();
    }
}
