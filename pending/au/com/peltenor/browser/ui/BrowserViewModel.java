/*
 * Drives the browse screen: UI events arrive through onEvent and are dispatched by type in
 * handleEvent. Each event either updates one of the mutable state flows directly, launches a
 * handler coroutine in the view model scope, or sends an effect for navigation and prompts. The
 * constructor joins the state flows into the single uiState the screen observes: loading and
 * selected theme are paired first, then combined with the selected SKU, the selected category, the
 * sorted categories from CategoryUseCase and the prompt state. Category paging keeps its position
 * in categoryName, pageNumber and pageCounter, and each category selection resets them. Two static
 * helpers map an inventory SKU to a grid item and send the product-list analytics event.
 */
package au.com.peltenor.browser.ui;

import com.braze.Braze;
import com.braze.models.cards.Card;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltenor.flowdata.inventory.CategoryUseCase;
import com.peltenor.flowdata.inventory.CategoryUseCaseImpl;
import com.peltenor.flowdata.inventory.data.InventoryRepository;
import com.peltenor.flowdata.inventory.model.InventoryResponseDto;
import com.peltenor.peltenor.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import mdi.sdk.AbstractCoroutine;
import mdi.sdk.Analytics;
import mdi.sdk.AnalyticsEvent;
import mdi.sdk.AnalyticsImpl;
import mdi.sdk.AnalyticsProperties;
import mdi.sdk.ArrayCombineFlow;
import mdi.sdk.BannerClickedEvent;
import mdi.sdk.BannerClickedHandler;
import mdi.sdk.BannerContent;
import mdi.sdk.BaseViewModel;
import mdi.sdk.BrazeClient;
import mdi.sdk.BrazeRepository;
import mdi.sdk.BrazeRepositoryImpl;
import mdi.sdk.BrowserEvent;
import mdi.sdk.BrowserFeature;
import mdi.sdk.BrowserInitHandler;
import mdi.sdk.BrowserUiState;
import mdi.sdk.CardClickedEvent;
import mdi.sdk.CardClickedHandler;
import mdi.sdk.CategorySelectedEvent;
import mdi.sdk.ContentCardData;
import mdi.sdk.ContentCardsUpdateListener;
import mdi.sdk.CoroutineBuilders;
import mdi.sdk.CoroutineScopes;
import mdi.sdk.EmptyList;
import mdi.sdk.FeatureFlag;
import mdi.sdk.FeatureManager;
import mdi.sdk.FilterSkusEvent;
import mdi.sdk.FilterSkusHandler;
import mdi.sdk.Flow;
import mdi.sdk.FlowOperators;
import mdi.sdk.IndexedLambda;
import mdi.sdk.InternationalSelectedEvent;
import mdi.sdk.Intrinsics;
import mdi.sdk.IterablesKt;
import mdi.sdk.Job;
import mdi.sdk.JsonObjectCollector;
import mdi.sdk.JsonObjectCollectors;
import mdi.sdk.LaunchedJob;
import mdi.sdk.ListsKt;
import mdi.sdk.LoadAllCategoriesHandler;
import mdi.sdk.LoadCategoryPageHandler;
import mdi.sdk.LoadingStateCombiner;
import mdi.sdk.MutableStateFlowImpl;
import mdi.sdk.OpenInternationalEffect;
import mdi.sdk.OpenUrlEffect;
import mdi.sdk.PairCombineFlow;
import mdi.sdk.PeltenorPlusInfoEffect;
import mdi.sdk.PeltenorStorage;
import mdi.sdk.ProductGridViewedEvent;
import mdi.sdk.ProductGridViewedHandler;
import mdi.sdk.ProductListViewedProperties;
import mdi.sdk.PromptState;
import mdi.sdk.PublishContentCardsHandler;
import mdi.sdk.PullToRefreshEvent;
import mdi.sdk.PullToRefreshHandler;
import mdi.sdk.RefreshContentCardsEvent;
import mdi.sdk.SendEffectHandler;
import mdi.sdk.SessionStore;
import mdi.sdk.SessionStoreImpl;
import mdi.sdk.SetLoadingEvent;
import mdi.sdk.SharingStartedFactory;
import mdi.sdk.SkuClickedEvent;
import mdi.sdk.SkuItem;
import mdi.sdk.StateFlow;
import mdi.sdk.StateFlows;
import mdi.sdk.StringConcat;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.UiStateCombiner;
import mdi.sdk.ViewModelScopes;

public final class BrowserViewModel extends BaseViewModel {
    /**
     * Name of the most recently selected category other than "International"; handleEvent sets it
     * only for a non-null category.
     */
    public String categoryName;
    /**
     * Handle of the latest filtering coroutine, null until the first FilterSkusEvent with
     * inventory; a new filter cancels it if it is still active.
     */
    public LaunchedJob filterJob;
    /**
     * Holds the position carried by the last CategorySelectedEvent, not a page index into the
     * paging data.
     */
    public int pageNumber;
    public final BrazeRepository brazeRepository;
    public final Analytics analytics;
    public final FirebaseAnalytics firebaseAnalytics;
    public final SessionStore sessionStore;
    public final CategoryUseCase categoryUseCase;
    public final InventoryRepository inventoryRepository;
    public final PeltenorStorage peltenorStorage;
    public final FeatureManager featureManager;
    /**
     * Page key to read next from the category paging map: 1 after construction, and set to 1 then
     * advanced to 2 on every category selection.
     */
    public int pageCounter;
    /**
     * Prompt flags shown on the screen; rewritten right after creation and again when a
     * pull-to-refresh starts.
     */
    public final MutableStateFlowImpl promptState;
    public final MutableStateFlowImpl loadingState;
    /**
     * The three selection flows start as null and feed the combined uiState, so an empty selection
     * reaches the combiner as null.
     */
    public final MutableStateFlowImpl selectedSkuState;
    public final MutableStateFlowImpl selectedThemeState;
    public final MutableStateFlowImpl selectedCategoryState;
    /**
     * Combined screen state built once in the constructor from five upstream flows; it is never
     * reassigned.
     */
    public final StateFlow uiState;
    /**
     * Created lazily on the first content-card refresh by a logged-in user, and kept so the card
     * SDK is subscribed only once per view model.
     */
    private ContentCardsUpdateListener contentCardsUpdateListener;

    public BrowserViewModel(BrazeRepository brazeRepository, Analytics analytics, FirebaseAnalytics firebaseAnalytics,
            SessionStoreImpl sessionStore, CategoryUseCaseImpl categoryUseCase, InventoryRepository inventoryRepository,
            PeltenorStorage peltenorStorage, FeatureManager featureManager) {
        super();
        this.brazeRepository = brazeRepository;
        this.analytics = analytics;
        this.firebaseAnalytics = firebaseAnalytics;
        this.sessionStore = sessionStore;
        this.categoryUseCase = categoryUseCase;
        this.inventoryRepository = inventoryRepository;
        this.peltenorStorage = peltenorStorage;
        this.featureManager = featureManager;
        // Paging starts at key 1, matching the reset done on each category selection.
        pageCounter = 1;
        promptState = StateFlows.mutableStateFlowOf(new PromptState(false, false, 7));
        loadingState = StateFlows.mutableStateFlowOf(Boolean.FALSE);
        selectedSkuState = StateFlows.mutableStateFlowOf(null);
        selectedThemeState = StateFlows.mutableStateFlowOf(null);
        selectedCategoryState = StateFlows.mutableStateFlowOf(null);
        // Replaces the prompt state just created, so the second flag starts true exactly when the
        // pull-to-refresh feature is disabled.
        promptState.setValue(new PromptState(false, !featureManager.isFeatureEnabled(BrowserFeature.PULL_TO_REFRESH), 3));
        // Initial loading starts during construction, before uiState is assigned further down.
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0, new BrowserInitHandler(this, null), 3);
        LoadingStateCombiner loadingCombiner = new LoadingStateCombiner(this, null);
        // Loading and selected theme are merged through LoadingStateCombiner first, so the UI
        // combiner sees one derived value instead of both flows.
        PairCombineFlow loadingFlow = new PairCombineFlow(loadingState, selectedThemeState, loadingCombiner);
        Flow sortedCategoriesFlow = categoryUseCase.getSortedCategoriesFlow();
        UiStateCombiner uiStateCombiner = new UiStateCombiner(this, null);
        Flow[] flows = {selectedSkuState, loadingFlow, selectedCategoryState, sortedCategoriesFlow, promptState};
        // Until the combiner produces a value, observers get BrowserUiState(true), the same value
        // createInitialState returns.
        uiState = FlowOperators.stateIn(new ArrayCombineFlow(3, flows, uiStateCombiner),
                ViewModelScopes.getViewModelScope(this), SharingStartedFactory.whileSubscribed(5000L, 2),
                new BrowserUiState(true));
    }

    /**
     * Builds a grid item from a SKU, substituting safe defaults for missing data. The image comes
     * from the first theme only, and a null theme list, an empty list or a null image all become
     * "". A null name becomes "". The promotion flag is true only for a non-empty promo list. The
     * eGift string resource is attached only when isSwappable is exactly TRUE, so null and false
     * both give null. For example, a SKU with no themes, name "Gift" and one promo yields ("",
     * "Gift", true, null, sku).
     */
    public static final SkuItem mapSkuToItem(BrowserViewModel model, InventoryResponseDto.SkuDto sku) {
        List<InventoryResponseDto.SkuDto.ThemeDto> themes = sku.getThemes();
        InventoryResponseDto.SkuDto.ThemeDto firstTheme;
        String image;
        if (themes != null && (firstTheme = (InventoryResponseDto.SkuDto.ThemeDto) ListsKt.firstOrNull(themes)) != null) {
            image = firstTheme.getImage();
        } else {
            image = null;
        }
        String imageUrl = image == null ? "" : image;
        String name = sku.getName();
        String title = name != null ? name : "";
        Collection<InventoryResponseDto.SkuDto.PromoDto> promos = (Collection) sku.getPromos();
        boolean hasPromotion = !(promos == null || promos.isEmpty());
        Integer eGiftIconRes = Intrinsics.areEqual(sku.isSwappable(), Boolean.TRUE)
                ? Integer.valueOf(R.string.classic_android_buying_flow_browser_flow_peltenor_smart_eGift_card_title)
                : null;
        return new SkuItem(imageUrl, title, hasPromotion, eGiftIconRes, sku);
    }

    /**
     * Sends "Product List Viewed" with the number of cached pages for the category. A missing
     * paging map or an unknown category id counts as 0 pages; a category with pages 1 and 2 cached
     * counts as 2. The event properties are merged with the analytics super properties before
     * tracking.
     */
    public static final void trackProductListViewed(BrowserViewModel model, String categoryId) {
        Map pagingDataMap = (Map) model.inventoryRepository.getInventoryCategoryPagingDataMapFlow().getValue();
        Map categoryPages;
        Collection pages;
        List pageList;
        if (pagingDataMap != null && (categoryPages = (Map) pagingDataMap.get(categoryId)) != null
                && (pages = categoryPages.values()) != null) {
            pageList = IterablesKt.toList((Iterable) pages);
        } else {
            pageList = null;
        }
        // The empty-list fallback turns a missing category into a size of 0 rather than a null
        // dereference.
        int size = (pageList == null ? EmptyList.INSTANCE : pageList).size();
        AnalyticsProperties properties = new ProductListViewedProperties(size);
        AnalyticsImpl analytics = (AnalyticsImpl) model.analytics;
        JsonObject eventProperties = properties.toJson();
        JsonObject superProperties = analytics.superProperties.toJson();
        // Event properties first, then the shared super properties
        JsonObjectCollector collector = new JsonObjectCollector();
        JsonObjectCollectors.putAll(collector, eventProperties);
        JsonObjectCollectors.putAll(collector, superProperties);
        JsonObject mergedProperties = collector.build();
        AnalyticsEvent productListViewed = AnalyticsEvent.PRODUCT_LIST_VIEWED;
        // The event category comes from the PRODUCT_LIST_VIEWED constant, while the name is passed
        // as a literal string.
        analytics.tracker.track("Product List Viewed", mergedProperties, productListViewed.category);
    }

    @Override
    public final void onEvent(UiEvent event) {
        // Any event that is not a BrowserEvent fails here with a ClassCastException.
        handleEvent((BrowserEvent) event);
    }

    @Override
    public final UiState createInitialState() {
        return new BrowserUiState(true);
    }

    /**
     * Dispatches on event type in a fixed order, and each event matches at most one branch.
     * Loading and SKU filtering come first, then content-card refresh, pull-to-refresh, category
     * selection, SKU click, grid view, banner click, card click and international selection. An
     * event matching none of these is ignored.
     */
    public final void handleEvent(BrowserEvent event) {
        boolean isSetLoading = event instanceof SetLoadingEvent;
        MutableStateFlowImpl loadingState = this.loadingState;
        if (isSetLoading) {
            // Loading is set directly on the flow, and the change reaches the UI through the
            // paired loading flow.
            loadingState.setValue(((SetLoadingEvent) event).isLoading);
        } else {
            boolean isFilterSkus = event instanceof FilterSkusEvent;
            InventoryRepository inventoryRepository = this.inventoryRepository;
            if (isFilterSkus) {
                List inventoryValue;
                List fullInventory = inventoryValue = (List) inventoryRepository.getFullInventoryFlow().getValue();
                Collection inventoryCollection = (Collection) inventoryValue;
                // With no full inventory loaded (null or empty), filtering is skipped entirely and
                // any running filter job keeps going.
                if (inventoryCollection == null || inventoryCollection.isEmpty()) {
                    return;
                }
                FilterSkusEvent filterEvent = (FilterSkusEvent) event;
                // Cancel a filtering job that is still running before starting a new one
                AbstractCoroutine currentJob = this.filterJob;
                if (currentJob != null && currentJob.isActive()) {
                    Job activeJob = this.filterJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                }
                // The handler receives the inventory list read above, so it filters the inventory
                // as it was when the event arrived.
                this.filterJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                        new FilterSkusHandler(this, filterEvent.sku, fullInventory, null), 3);
            } else {
                boolean isRefreshContentCards = Intrinsics.areEqual(event, RefreshContentCardsEvent.INSTANCE);
                PeltenorStorage peltenorStorage = this.peltenorStorage;
                if (isRefreshContentCards) {
                    // Content cards are refreshed only for a logged-in user; otherwise the event
                    // does nothing.
                    if (peltenorStorage.isLoggedIn()) {
                        BrazeRepositoryImpl brazeRepository = (BrazeRepositoryImpl) this.brazeRepository;
                        BrazeClient brazeClient = (BrazeClient) brazeRepository.brazeClient;
                        brazeClient.braze.requestContentCardsRefresh();
                        Braze braze = brazeClient.braze;
                        List<Card> cachedContentCards = braze.getCachedContentCards();
                        // Cached cards are published straight away on the repository's dispatcher,
                        // without waiting for the requested refresh, under the "slider" and
                        // "wall_of_cards" keys.
                        if (cachedContentCards != null) {
                            CoroutineBuilders.launch(CoroutineScopes.createScope(brazeRepository.dispatcher), null, 0,
                                    new PublishContentCardsHandler(brazeRepository, cachedContentCards, "slider",
                                            "wall_of_cards", null),
                                    3);
                        }
                        // The update listener is subscribed once and reused on later refresh events.
                        if (contentCardsUpdateListener == null) {
                            contentCardsUpdateListener = new ContentCardsUpdateListener(brazeRepository);
                            braze.subscribeToContentCardsUpdates(contentCardsUpdateListener);
                        }
                    }
                } else {
                    boolean isPullToRefresh = Intrinsics.areEqual(event, PullToRefreshEvent.INSTANCE);
                    FeatureManager featureManager = this.featureManager;
                    if (isPullToRefresh) {
                        // With the feature off, a pull-to-refresh event changes no state.
                        if (!featureManager.isFeatureEnabled(BrowserFeature.PULL_TO_REFRESH)) {
                            return;
                        }
                        MutableStateFlowImpl promptState = this.promptState;
                        PromptState currentState = (PromptState) promptState.getValue();
                        boolean isPeltenorPlusVisible = currentState.isPeltenorPlusVisible;
                        // Sets the refreshing flag and keeps the Peltenor Plus visibility and mode,
                        // so only the refresh indicator changes.
                        promptState.setValue(new PromptState(true, isPeltenorPlusVisible, currentState.mode));
                        // Clearing loading and the selected theme before the refresh handler runs
                        // resets the paired loading flow that feeds uiState.
                        loadingState.setValue(Boolean.FALSE);
                        selectedThemeState.setValue(null);
                        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                new PullToRefreshHandler(this, null), 3);
                    } else {
                        boolean isCategorySelected = event instanceof CategorySelectedEvent;
                        OpenInternationalEffect openInternational = OpenInternationalEffect.INSTANCE;
                        if (isCategorySelected) {
                            CategorySelectedEvent categoryEvent = (CategorySelectedEvent) event;
                            String selectedCategory = categoryEvent.category;
                            // Selecting "International" opens the international screen instead of
                            // loading a category, and leaves the paging fields untouched.
                            if (Intrinsics.areEqual(selectedCategory, "International")) {
                                CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                        new SendEffectHandler(this, openInternational, null), 3);
                                // Besides the effect sent from the coroutine, a second effect is
                                // sent synchronously here.
                                sendEffect(new IndexedLambda(this, 17));
                            } else if (selectedCategory != null) {
                                categoryName = selectedCategory;
                                // Each selection restarts paging. For example, selecting "Gifts"
                                // at position 4 sets categoryName to "Gifts", pageNumber to 4,
                                // reads page key 1 of the "Gifts" entry from the cached paging
                                // map, and leaves pageCounter at 2.
                                pageCounter = 1;
                                pageNumber = categoryEvent.position;
                                Map pagingDataMap = (Map) inventoryRepository.getInventoryCategoryPagingDataMapFlow()
                                        .getValue();
                                Map categoryPages;
                                List skuInventoryPageData;
                                // If nothing is cached for the category yet, the handler receives
                                // null page data.
                                if (pagingDataMap != null && (categoryPages = (Map) pagingDataMap.get(categoryName)) != null) {
                                    skuInventoryPageData = (List) categoryPages.get(pageCounter);
                                } else {
                                    skuInventoryPageData = null;
                                }
                                // Advances past the page just read, so pageCounter points at the
                                // next key to load.
                                pageCounter++;
                                CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                        new LoadCategoryPageHandler(this, selectedCategory, skuInventoryPageData, null), 3);
                            } else {
                                // A null category loads all categories instead of a single one.
                                CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                        new LoadAllCategoriesHandler(this, null), 3);
                            }
                        } else if (event instanceof SkuClickedEvent) {
                            // The plus-info prompt is shown only when all three hold: the SKU's
                            // layerEnabled is exactly TRUE, the overlay feature flag is on, and
                            // the private preference flag is false or absent (it defaults to
                            // false). Otherwise the click goes straight to the regular effect.
                            if (Intrinsics.areEqual(((SkuClickedEvent) event).item.sku.getLayerEnabled(), Boolean.TRUE)
                                    && featureManager.isFeatureEnabled(FeatureFlag.LAYER_DISPLAY_FAQ_OVERLAY)
                                    && !peltenorStorage.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", 0)
                                    .getBoolean("KEY_HAS_READ_PELTENOR_PLUS_INFO", false)) {
                                sendEffect(new PeltenorPlusInfoEffect(event));
                            } else {
                                sendEffect(new IndexedLambda(event, 18));
                            }
                        } else if (Intrinsics.areEqual(event, ProductGridViewedEvent.INSTANCE)) {
                            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                    new ProductGridViewedHandler(this, null), 3);
                        } else if (event instanceof BannerClickedEvent) {
                            // The analytics or side work runs in a coroutine, while the URL effect
                            // below is sent immediately without waiting for it.
                            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                    new BannerClickedHandler(this, event, null), 3);
                            BannerContent webViewContent = ((BannerClickedEvent) event).content;
                            // A missing "webview_title" extra falls back to "".
                            String webViewTitle = (String) webViewContent.card.extras.get("webview_title");
                            if (webViewTitle == null) {
                                webViewTitle = "";
                            }
                            ContentCardData card = webViewContent.card;
                            String webViewSize = (String) card.extras.get("webview_size");
                            if (webViewSize != null && webViewSize.hashCode() == 1267248312
                                    && webViewSize.equals("half_banner")) {}
                            webViewTitle.length();
                            // The link always asks for fullscreen and puts card.url in as an
                            // encoded query value.
                            String webViewLink = StringConcat.concat("peltenor://webview/?url=", Uri.encode(card.url),
                                    "&fullscreen=true");
                            sendEffect(new OpenUrlEffect(webViewLink, 0));
                        } else if (event instanceof CardClickedEvent) {
                            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                    new CardClickedHandler(this, event, null), 3);
                        } else if (Intrinsics.areEqual(event, InternationalSelectedEvent.INSTANCE)) {
                            // This takes the same effect path as choosing the "International"
                            // category, but without the extra synchronous effect.
                            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                                    new SendEffectHandler(this, openInternational, null), 3);
                        }
                    }
                }
            }
        }
    }
}
