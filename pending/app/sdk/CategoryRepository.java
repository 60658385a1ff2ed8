/*
 * Drives a category screen. The constructor creates the state cells, launches an initial load and,
 * when modeSix is on, a reload. It then combines the cells with the use case's category list into
 * uiState, whose starting value is CategoryState(true). Events come in through onEvent and
 * handleEvent, which either update cells directly or launch blocks in the view model's scope that
 * load data or emit screen effects. Category selection writes the chosen name and position to
 * savedStateHandle and reads the name back to take the first cached SKU page; selectedPosition
 * then points at the next page. Static helpers turn an inventory SKU into a card item and send a
 * product-list-viewed analytics event.
 */
package app.sdk;

import android.content.Context;
import android.view.View;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltenor.flowdata.inventory.CategoryUseCaseImpl;
import com.peltenor.flowdata.inventory.data.InventoryRepository;
import com.peltenor.flowdata.inventory.model.InventoryResponseDto;
import com.peltenor.peltenor.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Category screen view model; events go through handleEvent and screen state comes from uiState.
 */
public final class CategoryRepository extends MviViewModel {
    /**
     * On a card refresh this is cast to WallOfCardsMapper, so the instance passed in must be of
     * that type or the refresh branch throws ClassCastException.
     */
    public final AnalyticsTracker2 brazeRepository;
    /**
     * Gives the signed-in check for card refreshes and the Context whose shared preferences hold
     * the FAQ-read flag.
     */
    public final ApiClient peltenorStorage;
    public final ReadableState uiState;
    /**
     * trackProductListViewed casts this to AnalyticsTag and uses its base properties and tracker.
     */
    public final Tag3 analytics;
    public final FirebaseAnalytics firebaseAnalytics;
    public final DispatchedListQuery listQuery;
    public final CategoryUseCaseImpl categoryUseCase;
    public final InventoryRepository inventoryRepository;
    public final FeatureManager featureManager;
    public final CoroutineScopeHolder savedStateHandle;
    /**
     * Handle of the latest filter coroutine; each filter event cancels it if it is still active
     * and then replaces it with the new job.
     */
    public LaunchedJob categoryJob;
    /**
     * Holds LoadingFlags; setLoading replaces only the first flag and carries skuDetailsLoading
     * and featureOff over unchanged.
     */
    public final StateCell loadingState;
    /**
     * Search events set this and reload clears it to false; uiState reads it paired with
     * cardsFlow.
     */
    public final StateCell expandedFlow;
    public final StateCell selectedSkuFlow;
    /**
     * Reload sets this to null before ReloadBlock is launched.
     */
    public final StateCell cardsFlow;
    public final StateCell themeFlow;
    /**
     * Next SKU page number to read from the category cache; category selection reads page 1 and
     * then leaves this at 2.
     */
    public int selectedPosition;
    /**
     * Stays null until the first card refresh by a signed-in user.
     */
    private ContentCardsSubscriber contentCardsSubscriber;

    /**
     * All cells are created before the initial setState, the launch and the possible reload,
     * because the reload path writes to loadingState, expandedFlow and cardsFlow; uiState is
     * assigned last because it combines those cells.
     */
    public CategoryRepository(AnalyticsTracker2 brazeRepository, Tag3 analytics, FirebaseAnalytics firebaseAnalytics, DispatchedListQuery listQuery, CategoryUseCaseImpl categoryUseCase, InventoryRepository inventoryRepository, ApiClient peltenorStorage, FeatureManager featureManager, CoroutineScopeHolder savedStateHandle) {
        this.brazeRepository = brazeRepository;
        this.analytics = analytics;
        this.firebaseAnalytics = firebaseAnalytics;
        this.listQuery = listQuery;
        this.categoryUseCase = categoryUseCase;
        this.inventoryRepository = inventoryRepository;
        this.peltenorStorage = peltenorStorage;
        this.featureManager = featureManager;
        this.savedStateHandle = savedStateHandle;
        // Page counter for category pages; reset to 1 on each category selection.
        this.selectedPosition = 1;
        // The constructor replaces this start value at once with one that reflects the modeSix
        // flag.
        this.loadingState = PluginRegistry3.create(new LoadingFlags(7, false, false));
        this.expandedFlow = PluginRegistry3.create(false);
        this.selectedSkuFlow = PluginRegistry3.create(null);
        this.cardsFlow = PluginRegistry3.create(null);
        this.themeFlow = PluginRegistry3.create(null);
        // The third flag is true when the modeSix feature is off, so the UI can react to that.
        loadingState.setState(null, new LoadingFlags(3, false, !featureManager.isFeatureEnabled(SwitchPolicy.modeSix)));
        // The initial load starts before the optional reload, so both may be in flight at once.
        ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new InitialLoadBlock(this, null), 3);
        if (featureManager.isFeatureEnabled(SwitchPolicy.modeSix)) {
            // Runs the reload branch of handleEvent: loading on, search collapsed, cards cleared,
            // then ReloadBlock launched.
            handleEvent(ReloadEvent.INSTANCE);
        }
        // Shared state stops upstream work 5000 ms after the last subscriber leaves.
        this.uiState = ComposeViewUtils.toState(new CombinedFlow(3, new FlowSource[]{selectedSkuFlow, new PairedFlow(expandedFlow, cardsFlow, new ExpandedCardsBlock(this, null)), themeFlow, categoryUseCase.categories(), loadingState}, new UiStateBlock(this, null)), ActivityInjectionHelper.scopeOf(this), SharingStartedCompanion.of(2, 5000L), new CategoryState(true));
    }

    /**
     * Static, with the view model as the first argument, which is used only for the getClass null
     * check, so a null view model throws NullPointerException. For example, a SKU with no themes,
     * the name "Gift", an empty options list and smart null gives ("", "Gift", false, null, dto).
     */
    public static final SkuCardItem toCardItem(CategoryRepository categoryRepository, InventoryResponseDto.SkuDto dto) {
        categoryRepository.getClass();
        List themes = dto.getThemes();
        InventoryResponseDto.SkuDto.ThemeDto theme;
        String image;
        // Only the first theme's image is used; missing themes, image or name become empty
        // strings.
        if (themes != null && (theme = (InventoryResponseDto.SkuDto.ThemeDto) ListHelpers.firstOrNull(themes)) != null) {
            image = theme.getImage();
        } else {
            image = null;
        }
        String imageOrEmpty = image == null ? "" : image;
        String name = dto.getName();
        String nameOrEmpty = name != null ? name : "";
        Collection options = (Collection) dto.getOptions();
        // A null options list and an empty one both give false.
        boolean hasOptions = !(options == null || options.isEmpty());
        // The title resource is set only when smart is exactly TRUE; null counts as false.
        Integer titleRes = Checks.areEqual(dto.getSmart(), Boolean.TRUE)
                ? Integer.valueOf(R.string.classic_android_buying_flow_browser_flow_peltenor_smart_eGift_card_title)
                : null;
        return new SkuCardItem(imageOrEmpty, nameOrEmpty, hasOptions, titleRes, dto);
    }

    /**
     * quantity is the number of entries in the inner map stored under the key str in categorySkus.
     * handleEvent reads those entries as page lists of SKUs, so a category with two cached pages
     * gives 2 and not the number of SKUs. The event goes to the destinations of
     * PRODUCT_LIST_VIEWED.
     */
    public static final void trackProductListViewed(CategoryRepository categoryRepository, String str) {
        Map map = (Map) categoryRepository.inventoryRepository.categorySkus().getValue();
        Map map2;
        Collection valuesList;
        List list;
        if (map != null && (map2 = (Map) map.get(str)) != null && (valuesList = map2.values()) != null) {
            list = CollectionSizer.toList((Iterable) valuesList);
        } else {
            list = null;
        }
        // A missing category or map counts as zero products.
        int quantity = (list == null ? EmptyItems.INSTANCE : list).size();
        JsonPayload productListViewed = new ProductListViewed(quantity);
        // Throws ClassCastException if the analytics dependency is not an AnalyticsTag.
        final var analyticsTag = (AnalyticsTag) categoryRepository.analytics;
        analyticsTag.getClass();
        AnalyticsEvent orderFailed = AnalyticsEvent.ORDER_FAILED;
        AnalyticsEvent orderFailed2 = AnalyticsEvent.ORDER_FAILED;
        kotlinx.serialization.json.c eventJson = productListViewed.toJson();
        kotlinx.serialization.json.c baseJson = analyticsTag.baseProperties.toJson();
        JsonObjectAssembler assembler = new JsonObjectAssembler();
        JsonAssembly.putAll(assembler, eventJson);
        JsonAssembly.putAll(assembler, baseJson);
        kotlinx.serialization.json.c properties = assembler.build();
        AnalyticsEvent orderFailed3 = AnalyticsEvent.ORDER_FAILED;
        AnalyticsEvent listViewedEvent = AnalyticsEvent.PRODUCT_LIST_VIEWED;
        // Event data and base properties are merged, with the base properties put in second.
        analyticsTag.tracker.track("Product List Viewed", properties, listViewedEvent.destinations);
    }

    /**
     * Entry point from the base class; any UiEvent that is not a CategoryEvent throws
     * ClassCastException here.
     */
    @Override
    public final void onEvent(UiEvent event) {
        handleEvent((CategoryEvent) event);
    }

    /**
     * Reads the current flags first, so a concurrent write to loadingState between the read and
     * the set could be overwritten.
     */
    public final void setLoading(boolean isLoading) {
        final var loadingState = this.loadingState;
        final var current = (LoadingFlags) loadingState.getValue();
        final var skuDetailsLoading = current.skuDetailsLoading;
        // Keeps the other two flags and replaces only the first.
        loadingState.setState(null, new LoadingFlags(isLoading, skuDetailsLoading, current.featureOff));
    }

    @Override
    public final UiState createInitialState() {
        return new CategoryState(true);
    }

    /**
     * Dispatches on the event type. Most branches launch a block in the view model's scope with
     * the arguments (null, null, block, 3), and this method does not wait for the launched blocks.
     */
    public final void handleEvent(CategoryEvent event) {
        // A null event throws here, before any branch runs.
        Checks.checkNotNull(event, "event");
        final var inventoryRepository = this.inventoryRepository;
        final var peltenorStorage = this.peltenorStorage;
        final var flowRunner = this.brazeRepository;
        final var flow = this.expandedFlow;
        if (event instanceof SearchEvent) {
            final var expand = ((SearchEvent) event).expanded;
            // Only updates the cell; the combined uiState picks up the change.
            flow.setState(null, expand);
        } else if (event instanceof FilterEvent) {
            // The item list read here goes to CategoryFilterBlock together with the category name.
            final List value = (List) inventoryRepository.items().getValue();
            List list2 = value;
            // Nothing to filter until items have loaded.
            if (list2 == null || list2.isEmpty()) {
                return;
            }
            final var categoryName = ((FilterEvent) event).categoryName;
            final var currentJob = this.categoryJob;
            // Cancels the running filter so only the latest category's results land.
            if (currentJob != null && currentJob.isActive()) {
                final var runningJob = this.categoryJob;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
            }
            LaunchScope scope = ActivityInjectionHelper.scopeOf(this);
            // Stored so that the next filter event can cancel it.
            this.categoryJob = ActivityInjectionHelper.launch(scope, null, null, new CategoryFilterBlock(categoryName, value, this, null), 3);
        } else if (event.equals(RefreshCardsEvent.INSTANCE)) {
            // Content cards are only refreshed for signed-in users.
            if (peltenorStorage.isSignedIn()) {
                CardLayout[] cardLayouts = CardLayout.values();
                CardPlacement[] cardPlacements = CardPlacement.values();
                // A brazeRepository that is not a WallOfCardsMapper throws ClassCastException
                // here.
                final var wallOfCardsMapper = (WallOfCardsMapper) flowRunner;
                wallOfCardsMapper.getClass();
                final Braze braze = wallOfCardsMapper.cardProvider.braze;
                braze.requestContentCardsRefresh();
                // Shows cached cards right away while the refresh runs; the subscription delivers
                // later updates.
                final List<Card> contentCards = braze.getCachedContentCards();
                if (contentCards != null) {
                    final var cardsScope = ScopeFactory.create(wallOfCardsMapper.tracker);
                    // The cached cards run in a scope built from the mapper's tracker, not in this
                    // view model's scope.
                    ActivityInjectionHelper.launch(cardsScope, null, null, new CachedCardsBlock(wallOfCardsMapper, contentCards, null), 3);
                }
                // The update subscriber is subscribed once and reused on later refresh events.
                if (contentCardsSubscriber == null) {
                    contentCardsSubscriber = new ContentCardsSubscriber(wallOfCardsMapper, 0);
                    braze.subscribeToContentCardsUpdates(contentCardsSubscriber);
                }
            }
        } else if (event.equals(ReloadEvent.INSTANCE)) {
            // Reload does nothing while modeSix is off, matching the check in the constructor.
            if (!featureManager.isFeatureEnabled(SwitchPolicy.modeSix)) {
                return;
            }
            // The loading flag is set and the cards are cleared before ReloadBlock is launched.
            setLoading(true);
            flow.setState(null, false);
            cardsFlow.setValue(null);
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ReloadBlock(this, null), 3);
        } else if (event instanceof CategorySelectedEvent) {
            final var selectedEvent = (CategorySelectedEvent) event;
            final var categoryName = selectedEvent.categoryName;
            final var anObject = "International";
            // The International category opens its own screen and reselects the previously saved
            // tab instead of changing selection.
            if (Checks.areEqual(categoryName, anObject)) {
                InternationalEffect action = InternationalEffect.INSTANCE;
                // Two effects are launched one after the other, the International effect and then
                // the tab reselect, and the saved name and position stay unchanged.
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, action, null), 3);
                final var categoryPosition = (Integer) savedStateHandle.get("STATE_SELECTED_CATEGORY_POSITION");
                // Falls back to tab 0 when no position was saved.
                final var position = categoryPosition != null ? categoryPosition.intValue() : 0;
                final var schemeActionAlohaTabClicked = new SelectTabAtPositionAction(position);
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, schemeActionAlohaTabClicked, null), 3);
                return;
            }
            // A null name goes to AllCategoriesBlock and leaves saved state and selectedPosition
            // untouched.
            if (categoryName != null) {
                final var position = selectedEvent.position;
                // Saved before the lookup below, which reads the name back from saved state.
                saveCategorySelection(position, categoryName);
                this.selectedPosition = 1;
                final var map = (Map) inventoryRepository.categorySkus().getValue();
                // Example: selecting "Cards" at position 2 saves both values, resets the counter
                // to 1, reads categorySkus["Cards"][1] as the page list, and leaves
                // selectedPosition at 2. The page is null if the map, the category or the page is
                // missing.
                final var skusInPage = map != null ? (Map) map.get((String) savedStateHandle.get("STATE_SELECTED_CATEGORY_NAME")) : null;
                // Takes page 1 from the cache, then moves the counter on to the next page.
                final var categoryToSkuCache = skusInPage != null ? (List<InventoryResponseDto.SkuDto>) skusInPage.get(this.selectedPosition) : null;
                this.selectedPosition++;
                // CategoryPageBlock receives the name and the cached page, which may be null.
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new CategoryPageBlock(categoryName, categoryToSkuCache, this, null), 3);
            } else {
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new AllCategoriesBlock(this, null), 3);
            }
        } else if (event instanceof SelectSku) {
            final var cardItem = ((SelectSku) event).cardItem;
            // The layer value is compared with true by Checks.areEqual, so a null layer counts as
            // not a layer SKU.
            final var supplierName = cardItem.sku.getLayer();
            // The FAQ opens only for layer SKUs, when the flag is on and the user has not yet read
            // the info.
            if (Checks.areEqual(supplierName, true)
                    && featureManager.isFeatureEnabled(FeatureFlag.LAYER_DISPLAY_FAQ_OVERLAY)
                    && !peltenorStorage.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE).getBoolean("KEY_HAS_READ_PELTENOR_PLUS_INFO", false)) {
                // The SKU id is appended to the FAQ link. This method only reads the FAQ-read
                // preference and never writes it.
                final var uriString = StringUtils3.concat("peltenor://layer_card_sku_faq?skuId=", cardItem.sku.getId());
                final var openFaqPage = new OpenLayerFaqLink(uriString);
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, openFaqPage, null), 3);
            } else {
                final var closeBarEffect = (SelectSku) event;
                final View view = closeBarEffect.view;
                // Otherwise the SKU card item and the clicked View go into OpenSkuEffect.
                final var closeBarEffectUi = new OpenSkuEffect(cardItem, view);
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, closeBarEffectUi, null), 3);
            }
        } else if (event.equals(RetryEvent.INSTANCE)) {
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new RetryBlock(this, null), 3);
        } else if (event instanceof ContentCardClickedEvent) {
            // Click tracking is launched for every content card click, before any check on the
            // link.
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ContentCardTrackBlock(this, event, null), 3);
            final var contentCard = ((ContentCardClickedEvent) event).contentCard;
            final var titleValue = "webview_title";
            // A missing webview_title extra becomes an empty string.
            var title = (String) contentCard.card.extras.get(titleValue);
            if (title == null) {
                title = "";
            }
            final var cardData = contentCard.card;
            final var sizeKey = "webview_size";
            final var sizeValue = (String) cardData.extras.get(sizeKey);
            final var halfBannerType = "half_banner";
            if (sizeValue != null && sizeValue.hashCode() == 1267248312 && sizeValue.equals(halfBannerType)) {
            }
            title.length();
            // A null link URL opens nothing.
            var retrievedString = cardData.link.url;
            if (retrievedString != null) {
                // An empty URL is treated as absent and opens nothing.
                if (retrievedString.length() <= 0) {
                    retrievedString = null;
                }
                if (retrievedString != null) {
                    // A fullscreen link is URL-encoded into a webview link with fullscreen=true,
                    // so "a b" appears in it as "a%20b". Other links open the raw URL through
                    // OpenUrlEffect.
                    if (cardData.link.fullscreen) {
                        final var uriString2 = StringBuilderHelper.concat("peltenor://webview/?url=", android.net.Uri.encode(retrievedString), "&fullscreen=true");
                        final var openWebPage = new OpenFullscreenWebEffect(uriString2);
                        ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, openWebPage, null), 3);
                        return;
                    }
                    final var openWebPage2 = new OpenUrlEffect(retrievedString);
                    ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, openWebPage2, null), 3);
                }
            }
        } else if (event instanceof CardActionEvent) {
            // CardActionBlock receives the whole event.
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new CardActionBlock(this, event, null), 3);
        } else if (event.equals(InternationalRequestedEvent.INSTANCE)) {
            InternationalEffect action2 = InternationalEffect.INSTANCE;
            // Launches the same effect as the International branch of category selection, but
            // without the tab reselect.
            ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new ShowPdfEffect(this, action2, null), 3);
        } else {
            // Every event type must be handled above; any other throws.
            throw new IllegalSizeException();
        }
    }

    /**
     * The keys are read back in handleEvent, so the strings must stay the same.
     */
    public final void saveCategorySelection(int position, String categoryName) {
        final var cacheKey = this.savedStateHandle;
        // The arguments go value first and key second.
        cacheKey.set(categoryName, "STATE_SELECTED_CATEGORY_NAME");
        cacheKey.set(position, "STATE_SELECTED_CATEGORY_POSITION");
    }
}
