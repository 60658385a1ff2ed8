/*
 * Packs ten unrelated callbacks into one Function1: kind picks the branch in invoke, and each
 * branch casts the four Object slots to what it needs, so a slot's meaning changes with kind. The
 * branches cover a checkbox toggle, text link taps, building an asset-serving WebView with a
 * script bridge, two navigation graph setups, a channel read with cancellation-aware error
 * mapping, action dispatch, an indexed pick, analytics properties, a lazy list and a keyboard
 * action. Each branch returns Unit except kind 2, which returns the WebView it built. Any
 * throwable escapes unchanged, checked ones included.
 */
package app.sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.ui.browser.WalletFlowFragment;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;

public final class WalletActionLambda implements Function1 {
    // Selects which lambda body invoke runs
    public final int kind;
    /**
     * Untyped slots whose roles depend on kind; a mismatched type surfaces as ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object element;
    public final Object items;
    public final Object mask;
    public final Object hashes;

    /**
     * Arguments fill element, items, mask and hashes in that order; any kind other than 0 to 9
     * runs the default branch, which builds a nested navigation graph.
     */
    public WalletActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.element = obj;
        this.items = obj2;
        this.mask = obj3;
        this.hashes = obj4;
    }

    /**
     * The type of obj also depends on kind, and each branch casts it on entry.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                // Checkbox toggle: edits the selected id list in items, then sets mask to whether
                // every term id from element is selected.
                case 0:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    MutableState mutableState = (MutableState) this.items;
                    // The state holds a read-only list, so a mutable copy is edited and a fresh
                    // read-only list is stored back.
                    ArrayList arrayList = CollectionJoiner.toArrayList((Collection) mutableState.getValue());
                    SelectableItem selectableItem = (SelectableItem) this.hashes;
                    if (booleanValue) {
                        arrayList.add(Integer.valueOf(selectableItem.id));
                    } else {
                        // Boxing with Integer.valueOf makes this remove by value; a bare int would
                        // remove by index.
                        arrayList.remove(Integer.valueOf(selectableItem.id));
                    }
                    mutableState.setValue(CollectionJoiner.toReadOnly(arrayList));
                    List list = (List) mutableState.getValue();
                    Iterable list2 = (Iterable) ((DeleteAccountUiModel) this.element).termsUiModel.items;
                    // Presized to the terms count, or to 10 when the terms iterable is not a
                    // Collection.
                    ArrayList arrayList2 = new ArrayList(CollectionSizer.collectionSizeOrDefault(list2, 10));
                    for (SelectableItem selectableItem2 : (Iterable<SelectableItem>) list2) {
                        arrayList2.add(Integer.valueOf(selectableItem2.id));
                    }
                    ((MutableState) this.mask).setValue(Boolean.valueOf(list.containsAll(arrayList2)));
                    return unit;
                // Tap on rendered text: nothing happens until a layout is stored in items, then
                // the first range at the tapped character is opened if its type is URL.
                case 1:
                    PackedSize packedSize = (PackedSize) obj;
                    TextLayoutInfo textLayoutInfo = (TextLayoutInfo) ((MutableState) this.items).getValue();
                    if (textLayoutInfo != null) {
                        long position = packedSize.value;
                        int offsetOf = textLayoutInfo.offsetMap.offsetOf(position);
                        // A zero-width query at the tapped offset; only the first returned range
                        // is looked at.
                        StyleRequest styleRequest = (StyleRequest) CollectionJoiner.firstOrNull(((SelectionState) this.element).rangesBetween(offsetOf, offsetOf));
                        if (styleRequest != null && Intrinsics.areEqual(styleRequest.type, "URL")) {
                            // mask is an optional override; when it is null the URL goes to the
                            // navigator in hashes instead.
                            Function1 urlHandler = (Function1) this.mask;
                            Object url = styleRequest.value;
                            if (urlHandler != null) {
                                urlHandler.invoke(url);
                            } else {
                                ((UrlNavigator) ((Navigator) this.hashes)).navigate((String) url);
                            }
                        }
                    }
                    return unit;
                // Builds a WebView with JavaScript and DOM storage that loads a bundled page from
                // the asset host; element and mask are handed to the web client as strings.
                case 2:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    WebView webView = new WebView(context);
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in
                    // both directions.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    // The two path prefixes, /assets/ and /res/, each get their own PathHolder
                    // built from the same context.
                    ArrayList entries = new ArrayList<>();
                    PathHolder assetsHolder = new PathHolder(0);
                    assetsHolder.handler = new ItemHolder(context, 4);
                    entries.add(new PathEntry("/assets/", assetsHolder));
                    PathHolder resHolder = new PathHolder(1);
                    resHolder.handler = new ItemHolder(context, 4);
                    entries.add(new PathEntry("/res/", resHolder));
                    ArrayList domains = new ArrayList<>();
                    // Every prefix is bound to the same host, so both are served under one origin.
                    for (PathEntry pathEntry : (ArrayList<PathEntry>) entries) {
                        domains.add(new DomainRule("appassets.androidplatform.net", (String) pathEntry.first, (PathHolder) pathEntry.second));
                    }
                    PathRules pathRules = new PathRules(domains);
                    webView.setWebViewClient(new AssetWebViewClient(pathRules, (String) this.element, (String) this.mask));
                    Intrinsics.checkNotNullExpressionValue(webView.getContext(), "getContext(...)");
                    JsBridge jsBridge = new JsBridge();
                    jsBridge.state = (MutableState) this.items;
                    jsBridge.mode = 1;
                    // Injected objects appear in page script only after the next load, so this
                    // must come before loadUrl; the page sees the bridge, which holds the items
                    // state, under the name Android.
                    webView.addJavascriptInterface(jsBridge, "Android");
                    // Layer type 1 is View.LAYER_TYPE_SOFTWARE, which turns off hardware
                    // acceleration for this view.
                    webView.setLayerType(1, null);
                    // The page path sits under the /assets/ prefix on the host the path rules
                    // cover.
                    webView.loadUrl("https://appassets.androidplatform.net/assets/marqeta/index.html");
                    ((Function1) this.hashes).invoke(webView);
                    // The hashes callback receives the view after loading has started and before
                    // it is returned.
                    return webView;
                // Registers two destinations on the animated host, empty_dashboard and
                // create_reminder; both screens share the two callbacks and the controller, and
                // only the first also gets the view model.
                case 3:
                    NavGraphBuilder AnimatedNavHost = (NavGraphBuilder) obj;
                    Intrinsics.checkNotNullParameter(AnimatedNavHost, "$this$AnimatedNavHost");
                    ConfigSyncViewModel configSyncViewModel = (ConfigSyncViewModel) this.hashes;
                    Function1 function1 = (Function1) this.element;
                    Function1 function12 = (Function1) this.items;
                    NavigationController navigationController = (NavigationController) this.mask;
                    ScreenLambda screenLambda = new ScreenLambda(function1, function12, navigationController, configSyncViewModel, 1);
                    NavHostKt.composable(AnimatedNavHost, "empty_dashboard", null, new ComposableLambdaImpl(-547854710, screenLambda, true), 126);
                    // Only create_reminder is given an argument provider; empty_dashboard passes
                    // null.
                    NavArgsProvider argsProvider = new NavArgsProvider(7);
                    ScreenContentLambda reminderContent = new ScreenContentLambda(function1, function12, navigationController);
                    NavHostKt.composable(AnimatedNavHost, "create_reminder", argsProvider, new ComposableLambdaImpl(269122817, reminderContent, true), 118);
                    return unit;
                // Reads from the channel in items into the given buffer and stores the byte count
                // in the element's count field, or throws a mapped failure.
                case 4:
                    ReadableByteChannel channel = (ByteChannelWrapper) this.items;
                    CallContext callContext = (CallContext) this.hashes;
                    ByteBuffer buffer = (ByteBuffer) obj;
                    int read;
                    try {
                        // By the ReadableByteChannel contract this can be -1 at end of stream,
                        // which is stored as is.
                        read = channel.read(buffer);
                    } catch (Throwable th) {
                        // A pending cancellation of the calling job takes precedence over the read failure
                        Throwable error = th;
                        Object cancellation;
                        try {
                            // Looking up the job can fail too; that failure is then ignored and
                            // the read error is kept.
                            cancellation = JobLookup.jobOf(callContext).getCancellationException();
                        } catch (Throwable th2) {
                            cancellation = ResultKt.createFailure(th2);
                        }
                        // A failed lookup yields a ResultFailure, which leaves cause null so the
                        // read error is used; e.g. an IOException while the job holds a
                        // CancellationException throws the CancellationException.
                        Throwable cause = (CancellationException) (!(cancellation instanceof ResultFailure) ? cancellation : null);
                        if (cause == null) {
                            cause = error;
                        }
                        // Only a SocketTimeoutException is converted, using the policy in mask; a
                        // cancellation never matches, so it is thrown unchanged.
                        throw cause instanceof SocketTimeoutException ? TimeoutMapper.map((TimeoutPolicy) this.mask, cause) : cause;
                    }
                    ((ReadResult) this.element).count = read;
                    return unit;
                // Dispatches on the constant's ordinal: 0, 1 and 2 call the handlers in element,
                // items and mask, and 3 calls the handler in hashes with two empty strings.
                case 5:
                    ActionKind action = (ActionKind) obj;
                    Intrinsics.checkNotNullParameter(action, "it");
                    // Depends on ActionKind declaration order, so reordering its constants changes
                    // which handler runs.
                    int ordinal = action.ordinal();
                    if (ordinal == 0) {
                        ((Callback) this.element).invoke();
                    } else if (ordinal == 1) {
                        ((Action) this.items).invoke();
                    } else if (ordinal == 2) {
                        ((Callback) this.mask).invoke();
                    } else if (ordinal != 3) {
                        // Any ordinal past 3 lands here.
                        throw new IllegalSizeException();
                    } else {
                        ((GifSelectedHandler) this.hashes).invoke("", "");
                    }
                    return unit;
                // Indexed pick: looks up the item, stores its title in items, sets the mask flag
                // to false and then passes the item to hashes, in that order.
                case 6:
                    int intValue = ((Integer) obj).intValue();
                    // An index outside the list throws IndexOutOfBoundsException from get before
                    // any state changes.
                    OccasionItem occasionItem = (OccasionItem) ((List) this.element).get(intValue);
                    ((MutableState) this.items).setValue(occasionItem.title);
                    ((MutableState) this.mask).setValue(Boolean.FALSE);
                    ((Function1) this.hashes).invoke(occasionItem);
                    return unit;
                // Fills an analytics event's properties: a products array built from the SKU and
                // denomination, the currency code, message_id from items, then the tracker's
                // common properties.
                case 7:
                    JsonBuilder buildProperties = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(buildProperties, "$this$buildProperties");
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.mask;
                    SKU sku = (SKU) this.hashes;
                    Denomination denomination = (Denomination) this.element;
                    ItemHolder itemHolder = new ItemHolder(21);
                    itemHolder.add(analyticsTracker.buildProduct(sku, denomination));
                    ArrayList products = (ArrayList) itemHolder.items;
                    buildProperties.put("products", new JsonArray(products));
                    JsonBuilders.putString(buildProperties, "currency", denomination.priceCurrency.getCurrencyCode());
                    JsonBuilders.putString(buildProperties, "message_id", (String) this.items);
                    AnalyticsMapper.putCommon(buildProperties, analyticsTracker.getCommonProperties());
                    return unit;
                // Adds one lazy-list row per element of the list in element; the row count is
                // taken here from its current size, and the key and row content lambdas read the
                // same list.
                case 8:
                    LazyListScope lazyColumn = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    ArrayList arrayList3 = (ArrayList) this.element;
                    int size = arrayList3.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(7, arrayList3);
                    Function1 function13 = (Function1) this.mask;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.hashes;
                    String str = (String) this.items;
                    ItemContentLambda itemContent = new ItemContentLambda(arrayList3, str, function13, suspendFunction2);
                    ComposableLambdaImpl content = new ComposableLambdaImpl(-1091073711, itemContent, true);
                    ((LazyListScopeImpl) lazyColumn).items(size, null, keyLambda, content);
                    return unit;
                // Keyboard action: cancels any pending task, clears focus, then passes the field's
                // current text to hashes.
                case 9:
                    KeyboardScope keyboardScope = (KeyboardScope) obj;
                    Intrinsics.checkNotNullParameter(keyboardScope, "$this$KeyboardActions");
                    PendingTask pendingTask = (PendingTask) this.element;
                    // The pending task may be null; then only focus is cleared and the text sent.
                    if (pendingTask != null) {
                        ((Debouncer) pendingTask).cancel();
                    }
                    FocusController.clear((FocusController) this.mask);
                    String text = ((InputValue) ((MutableState) this.items).getValue()).annotatedText.text;
                    ((Function1) this.hashes).invoke(text);
                    return unit;
                // Default branch: builds a nested graph on the host's provider with the routes
                // card_list_route and wallet_flow_graph_route, registers five screens on it and
                // adds it to the host.
                default:
                    NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                    Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                    WalletFlowFragment walletFlowFragment = (WalletFlowFragment) this.element;
                    // Fetched once, while the graph is built, and handed only to the list screen.
                    CardListViewModel viewModel = walletFlowFragment.cardListViewModel();
                    ComposeView composeView = (ComposeView) this.hashes;
                    NavigationController navigationController4 = (NavigationController) this.mask;
                    // One handler instance is shared by the list and details screens.
                    CardListHandler cardListHandler = new CardListHandler(NavHost, walletFlowFragment, navigationController4, composeView);
                    // navigate is reused by the list, details and web view screens, and
                    // controllerAction by the details and web view screens.
                    FragmentRouteLambda navigate = new FragmentRouteLambda(walletFlowFragment, 0);
                    ControllerLambda controllerAction = new ControllerLambda(navigationController4, 3);
                    Modifier modifier = (Modifier) this.items;
                    NavAction provider = NavHost.provider;
                    NavGraphBuilder walletGraph = new NavGraphBuilder(provider, "card_list_route", "wallet_flow_graph_route");
                    ScreenLambda cardListScreen = new ScreenLambda(navigate, modifier, cardListHandler, viewModel, 3);
                    NavGraphComposables.composable(walletGraph, "card_list_route", null, null, null,
                            new ComposableLambdaImpl(-1970388229, cardListScreen, true), 126);
                    ScreenContentLambda cardDetailsScreen = new ScreenContentLambda(navigate, controllerAction, cardListHandler, 8);
                    // Placeholders in braces name the route arguments for each screen.
                    NavGraphComposables.composable(walletGraph, "card_details_peltenor_pay?card_id={card_id}", null, null, null,
                            new ComposableLambdaImpl(-184495054, cardDetailsScreen, true), 126);
                    WebViewLambda webViewScreen = new WebViewLambda(navigate, controllerAction, 1);
                    NavGraphComposables.composable(walletGraph, "web_view?url={url}", null, null, null,
                            new ComposableLambdaImpl(-106373965, webViewScreen, true), 126);
                    // The swap and gift screens each get their own controller lambda, built with
                    // different selector values.
                    ControllerLambda swapAction = new ControllerLambda(navigationController4, 5);
                    LazyHashInitializer lazyHashInitializer = new LazyHashInitializer(walletFlowFragment, 29);
                    MultiActionHandler multiActionHandler = new MultiActionHandler(walletFlowFragment, 14);
                    ScreenContentLambda cardSwapScreen = new ScreenContentLambda(swapAction, lazyHashInitializer, multiActionHandler, 4);
                    NavGraphComposables.composable(walletGraph, "layer_card_swap_graph_route?cardId={cardId}", null, null, null,
                            new ComposableLambdaImpl(122620483, cardSwapScreen, true), 126);
                    ControllerLambda giftAction = new ControllerLambda(navigationController4, 4);
                    GiftRouteLambda giftRoute = new GiftRouteLambda(giftAction, 2);
                    NavGraphComposables.composable(walletGraph, "gift_unwrapping_graph_route?giftId={giftId}", null, null, null,
                            new ComposableLambdaImpl(1772290106, giftRoute, true), 126);
                    // The nested graph is added to the host only after all five destinations are
                    // registered on it.
                    NavHost.destinations.add(walletGraph.build());
                    return unit;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only tells the compiler this path exits.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kind 2: element and mask are strings for the web client, items is the bridge state and
     * hashes receives the built WebView.
     */
    public WalletActionLambda(String element, String mask, MutableState items, Function1 hashes) {
        this.kind = 2;
        this.element = element;
        this.mask = mask;
        this.items = items;
        this.hashes = hashes;
    }

    /**
     * Kind 6: element is the item list, items takes the chosen title, mask is the flag set to
     * false and hashes receives the item.
     */
    public WalletActionLambda(List element, Function1 hashes, MutableState items, MutableState mask) {
        this.kind = 6;
        this.element = element;
        this.hashes = hashes;
        this.items = items;
        this.mask = mask;
    }

    /**
     * Kind 0: element supplies the terms, items is the selected id list, hashes is the toggled
     * item and mask takes the all-selected flag.
     */
    public WalletActionLambda(DeleteAccountUiModel element, MutableState items, SelectableItem hashes, MutableState mask) {
        this.kind = 0;
        this.element = element;
        this.items = items;
        this.hashes = hashes;
        this.mask = mask;
    }

    /**
     * Kind 1: items holds the text layout, element the annotated ranges, mask an optional URL
     * handler and hashes the fallback navigator.
     */
    public WalletActionLambda(MutableState items, SelectionState element, Function1 mask, Navigator hashes) {
        this.kind = 1;
        this.items = items;
        this.element = element;
        this.mask = mask;
        this.hashes = hashes;
    }

    /**
     * Kind 9: element may be null, mask is the focus controller to clear, items holds the input
     * value and hashes receives its text.
     */
    public WalletActionLambda(PendingTask element, FocusController mask, Function1 hashes, MutableState items) {
        this.kind = 9;
        this.element = element;
        this.mask = mask;
        this.hashes = hashes;
        this.items = items;
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // being wrapped.
        throw (T) thrown;
    }
}
