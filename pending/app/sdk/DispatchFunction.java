/*
 * Bundles many unrelated single-argument callbacks into one Function1, selected by kind: cases 0
 * to 13 each have their own body and any other kind falls to the default body. Each body casts the
 * argument and the captured first, second and third objects to the types that kind expects. Some
 * bodies return a new state built by copying (0, 1, 6, 7, 11). Others register destinations or
 * list items on a builder, or run side effects and return the unit result. A constructor must pair
 * each kind with captures of matching types, or invoke fails with a ClassCastException.
 */
package app.sdk;

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto;
import com.peltenor.consumer.mobile.shared.data.model.OrderStatus;
import com.peltenor.consumer.mobile.shared.data.model.OrderStatusResponseDto;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;
import com.peltenor.settingsflow.myorders.ui.ResendingState;
import com.stripe.android.paymentsheet.PaymentSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;

public final class DispatchFunction implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int kind;
    /**
     * The three captured values; their types depend on kind, for example kind 1 holds a
     * CardViewModel, a CardDto and a CardSelection.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; note that kind comes last here although it is the first field.
     */
    public DispatchFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        CardSummaryUiModel updatedSummary;
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch either returns or throws, so control never falls through from one case into
        // the next.
        switch (this.kind) {
            case 0:
                CardViewState viewState = (CardViewState) argument;
                RuntimeChecks.checkNotNullParameter(viewState, "$this$setState");
                CardViewModel cardViewModel = (CardViewModel) first;
                CardDto card = (CardDto) second;
                // Card entities come from the card's in-store and online numbers, filtered by the
                // type of the summary captured in third; each entity is then mapped to a list
                // item.
                CardList cardList = CardMapper.toCards(card.getInstoreNumber(), card.getOnlineNumber(), CardViewModel.toFilter(((CardSummaryUiModel) third).type));
                // Presized from the source collection's size, or 10 if that helper cannot
                // determine one.
                ArrayList listItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(cardList, 10));
                ListIterator iterator = cardList.listIterator(0);
                while (true) {
                    // The list iterator is expected to be an IteratorWrapper; the loop exits only
                    // through the return in its else branch.
                    IteratorWrapper iteratorWrapper = (IteratorWrapper) iterator;
                    if (iteratorWrapper.hasNext()) {
                        listItems.add(CardViewModel.toItem((CardEntity) iteratorWrapper.next()));
                    } else {
                        // The display name joins first and last name with one space, so "A" and
                        // "B" give "A B"; when no contact exists the name is an empty string
                        // rather than null.
                        ContactDetails contact = cardViewModel.contactProvider.getContact();
                        String fullName = null;
                        if (contact != null) {
                            fullName = contact.firstName + " " + contact.lastName;
                        }
                        if (fullName == null) {
                            fullName = "";
                        }
                        // Only the listed name value is replaced in the copy; the integer tells
                        // the copy helper which arguments to keep from the original.
                        CardSummaryUiModel summaryCopy = CardSummaryUiModel.copy((CardSummaryUiModel) third, null, null, null, fullName, null, null, null, null, 8380415);
                        return CardViewState.copy(viewState, listItems, summaryCopy, null, null, null, null, null, 124);
                    }
                }
            case 1:
                CardViewState viewState2 = (CardViewState) argument;
                CardSummaryUiModel currentSummary = viewState2.summary;
                // The summary is updated only when the state already holds one; otherwise the
                // returned state carries a null summary.
                if (currentSummary != null) {
                    NameInfo nameInfo = ((CardSelection) third).name;
                    String lastName = nameInfo != null ? nameInfo.lastName : null;
                    String firstName = nameInfo != null ? nameInfo.firstName : null;
                    ContactInfo contactInfo = ((CardSelection) third).contact;
                    String contactLabel = contactInfo != null ? contactInfo.label : null;
                    String contactValue = contactInfo != null ? contactInfo.value : null;
                    AddressInfo addressInfo = ((CardSelection) third).address;
                    // Any missing name, contact or address part passes null for its field in the
                    // copy.
                    updatedSummary = CardSummaryUiModel.copy(currentSummary, firstName, lastName, null, null, null, contactLabel, contactValue, addressInfo != null ? addressInfo.text : null, 7929711);
                } else {
                    updatedSummary = null;
                }
                ResultStatus resultStatus = ResultStatus.SUCCESSFUL;
                // Unlike case 0, the filter comes from the card's own subtype rather than from a
                // summary's type.
                CardList cards = CardMapper.toCards(((CardDto) second).getInstoreNumber(), ((CardDto) second).getOnlineNumber(), CardViewModel.toFilter(FieldElement.toCardType(((CardDto) second).getSubtype())));
                ArrayList listItems2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(cards, 10));
                ListIterator iterator2 = cards.listIterator(0);
                while (true) {
                    IteratorWrapper iteratorWrapper2 = (IteratorWrapper) iterator2;
                    if (iteratorWrapper2.hasNext()) {
                        listItems2.add(CardViewModel.toItem((CardEntity) iteratorWrapper2.next()));
                    } else {
                        // The returned state also marks the result status as SUCCESSFUL.
                        return CardViewState.copy(viewState2, listItems2, updatedSummary, null, null, null, resultStatus, null, 92);
                    }
                }
            case 2:
                String text = (String) argument;
                RuntimeChecks.checkNotNullParameter(text, "it");
                Function1 function1 = (Function1) first;
                // The callback runs before the changed flag is computed, so it always sees the raw
                // text.
                function1.invoke(text);
                // Changed is true whenever the new text differs from the captured original; for
                // original "abc" and text "abd" it is true.
                Boolean changed = !text.equals((String) second);
                ObservableState changedState = (ObservableState) third;
                changedState.setValue(changed);
                return unit;
            case 3:
                ActionContext actionContext = (ActionContext) argument;
                RuntimeChecks.checkNotNullParameter(actionContext, "$this$clearAndSetSemantics");
                StringBuilder sb = new StringBuilder();
                sb.append((String) first);
                // The three strings are joined with single spaces, so "a", "b", "c" give the
                // content description "a b c".
                sb.append(' ').append((String) second);
                sb.append(' ').append((String) third);
                SemanticsHelper.setContentDescription(actionContext, sb.toString());
                return unit;
            case 4:
                int intValue = ((Integer) argument).intValue();
                SelectionState selectionState = (SelectionState) first;
                // Acts only if the selection holds a "contact" entry at exactly this index. It
                // then cancels any pending action and emits a detail-click event, followed by a
                // close event.
                if (CollectionJoiner.firstOrNull(selectionState.select(intValue, intValue, "contact")) != null) {
                    PendingAction pendingAction = (PendingAction) ((StatePair) second).second.second.getValue();
                    if (pendingAction != null) {
                        pendingAction.cancel();
                    }
                    ((Function1) third).invoke(new CardDetailClicked("", PdfAction.ZENDESK));
                    ((Function1) third).invoke(CloseEvent.INSTANCE);
                }
                return unit;
            case 5:
                NavigationBuilder navigationBuilder = (NavigationBuilder) argument;
                RuntimeChecks.checkNotNullParameter(navigationBuilder, "$this$NavHost");
                ComposeScreenLambda2 composeScreenLambda2 = new ComposeScreenLambda2((CheckoutViewModel) first, (PaymentSheet) second, (CheckoutNavigator) third, 1);
                // Registers the checkout destinations on the NavHost builder; every route shares
                // the same view model and navigator captures.
                NavGraphHelper.composable(navigationBuilder, "CheckoutHome", null, null, null, new ComposableBlock(-1483718102, composeScreenLambda2, true), 126);
                ComposableEventHandler composableEventHandler = new ComposableEventHandler((CheckoutViewModel) first, (CheckoutNavigator) third, 0);
                NavGraphHelper.composable(navigationBuilder, "AddPromoCode", null, null, null, new ComposableBlock(299962771, composableEventHandler, true), 126);
                ComposableEventHandler composableEventHandler2 = new ComposableEventHandler((CheckoutViewModel) first, (CheckoutNavigator) third, 1);
                NavGraphHelper.composable(navigationBuilder, "PaymentResultScreen", null, null, null, new ComposableBlock(-266949262, composableEventHandler2, true), 126);
                return unit;
            case 6:
                CheckoutState checkoutState = (CheckoutState) argument;
                RuntimeChecks.checkNotNullParameter(checkoutState, "$this$setState");
                LogBackend logBackend = Logger2.backend;
                String tag = (1 & 2) != 0 ? null : "CheckoutViewModel";
                LogLevel logLevel = LogLevel.INFO;
                OrderStatus status = ((OrderStatusResponseDto) second).getStatus();
                DraftOrderResponseDto draftOrder = ((CheckoutViewModel) third).draftOrder;
                String orderNumber = draftOrder != null ? draftOrder.getOrderNumber() : null;
                // The order number is null when the view model has no draft order yet.
                Logger2.log(logLevel, tag, null, ((CheckoutSession) first) + " order completion status: " + status + " - orderNumber: " + orderNumber);
                CheckoutLoading checkoutLoading = new CheckoutLoading();
                // The returned state switches to a fresh loading value, leaving the other fields
                // as the copy helper keeps them.
                return CheckoutState.copy(checkoutState, null, checkoutLoading, null, 5);
            case 7:
                CheckoutState checkoutState2 = (CheckoutState) argument;
                RuntimeChecks.checkNotNullParameter(checkoutState2, "$this$setState");
                // Reads the view model's current state flow rather than the receiver; if that
                // state has no UI model, the result's UI model is null.
                CheckoutUiModel currentUiModel = ((CheckoutState) ((StateValueFlow) ((CheckoutViewModel) first).stateHolder.state).getValue()).uiModel;
                CheckoutUiModel updatedUiModel = currentUiModel != null ? CheckoutUiModel.copy(currentUiModel, null, null, null, null, ((PromoCodeResult) second).promoCode, (PaymentButtonState) third, 1023) : null;
                return CheckoutState.copy(checkoutState2, updatedUiModel, null, null, 6);
            case 8:
                NavigationBuilder navigationBuilder2 = (NavigationBuilder) argument;
                RuntimeChecks.checkNotNullParameter(navigationBuilder2, "$this$NavHost");
                Function1 function12 = (Function1) first;
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) second;
                ObservableState dialogState = (ObservableState) third;
                NavLambda navLambda = new NavLambda(function12, deleteAccountViewModel, dialogState, 0);
                // The first route gets no enter or exit config actions; the next two routes each
                // get a pair of ConfigAction objects.
                NavGraphHelper.composable(navigationBuilder2, "ErrorForbidden", null, null, null, new ComposableBlock(822063778, navLambda, true), 126);
                ConfigAction configAction = new ConfigAction(18);
                ConfigAction configAction2 = new ConfigAction(19);
                NavLambda navLambda2 = new NavLambda(function12, deleteAccountViewModel, dialogState, 1);
                NavGraphHelper.composable(navigationBuilder2, "ShowTerms", null, configAction, configAction2, new ComposableBlock(309719385, navLambda2, true), 102);
                ConfigAction configAction3 = new ConfigAction(20);
                ConfigAction configAction4 = new ConfigAction(21);
                NavLambda navLambda3 = new NavLambda(function12, deleteAccountViewModel, dialogState, 2);
                NavGraphHelper.composable(navigationBuilder2, "Home", null, configAction3, configAction4, new ComposableBlock(-148916134, navLambda3, true), 102);
                return unit;
            case 9:
                ModifierScope modifierScope = (ModifierScope) argument;
                RuntimeChecks.checkNotNullParameter(modifierScope, "<this>");
                // A fresh module is filled in by this lambda before loading. The load order is
                // first, then that module, then the default module.
                DispatchLambda dispatchLambda = new DispatchLambda(22, (DefinitionsHolder) second, (PeltenorApplication) third);
                DiModule[] modules = new DiModule[3];
                DiModule module = new DiModule(false);
                dispatchLambda.invoke(module);
                DiModule defaultModule = ModuleDefaults.DEFAULT;
                modules[0] = (DiModule) first;
                modules[1] = module;
                modules[2] = defaultModule;
                List moduleList = ArrayConversions.toList(modules);
                DiContainer container = modifierScope.container;
                DiLogger logger = (DiLogger) container.logger;
                // Modules are timed only when the logger would print INFO messages.
                if (((DiLogLevel) logger.level).compareTo(DiLogLevel.INFO) <= 0) {
                    long start = MonotonicClock.now();
                    modifierScope.loadModules(moduleList);
                    long elapsed = ElapsedTime.since(start);
                    // The message counts registered instances after loading; elapsed time
                    // converted to microseconds is divided by 1000, so 2500 microseconds reads
                    // "2.5 ms".
                    StringBuilder builder = StringBuilderHelper.newBuilder(((ConcurrentHashMap) ((InstanceRegistry) container.registry).instances).size(), "Started ", " definitions in ");
                    int unitScale = Durations.unitScale;
                    String message = builder.append(Durations.toDouble(elapsed, TimeUnitKind.MICROSECONDS) / 1000.0).append(" ms").toString();
                    RuntimeChecks.checkNotNullParameter(message, "msg");
                } else {
                    modifierScope.loadModules(moduleList);
                }
                return unit;
            case 10:
                LazyColumnScope lazyColumnScope = (LazyColumnScope) argument;
                RuntimeChecks.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
                // The header item is always added; order rows follow only when the non-failed list
                // is non-null and non-empty.
                LazyColumnScope.item(lazyColumnScope, new ComposableBlock(652578617, new WalletComposables(6, (OrderHistoryUiModel) first, (Function1) second), true));
                List<OrderItemUiModel> nonFailedOrders = ((OrderHistoryUiModel) first).getNonFailedOrders();
                if (!(nonFailedOrders == null || nonFailedOrders.isEmpty())) {
                    List<OrderItemUiModel> nonFailedOrders2 = ((OrderHistoryUiModel) first).getNonFailedOrders();
                    int size = nonFailedOrders2.size();
                    OrderItemsBuilder orderItemsBuilder = new OrderItemsBuilder(0, nonFailedOrders2);
                    ComposeListLambda composeListLambda = new ComposeListLambda(1, nonFailedOrders2, (MyOrdersListViewModel) third);
                    LazyColumnScopeImpl lazyColumnScopeImpl = (LazyColumnScopeImpl) lazyColumnScope;
                    // One row is built per non-failed order, sized from the list read just above.
                    lazyColumnScopeImpl.items(size, null, orderItemsBuilder, new ComposableBlock(-632812321, composeListLambda, true));
                }
                return unit;
            case 11:
                ResendUiState resendUiState = (ResendUiState) argument;
                RuntimeChecks.checkNotNullParameter(resendUiState, "$this$setState");
                // The new state is derived from the view model's current resend state, not from
                // the receiver.
                ResendUiState state = (ResendUiState) ((StateValueFlow) ((ViewOrderViewModel) first).resendState.state).getValue();
                OrderItemUiModel orderItem = (OrderItemUiModel) second;
                ResendingState resendingState = (ResendingState) third;
                // IDLE and SENT become a loaded state only when an order item is given. From a
                // loaded state, each non-null part replaces its field, both parts rebuild the
                // state, and none leaves it unchanged. Any other state throws.
                if (!RuntimeChecks.areEqual(state, ResendStatuses.IDLE) && !RuntimeChecks.areEqual(state, ResendStatuses.SENT)) {
                    if (!(state instanceof ResendUiStateLoaded)) {
                        throw new IllegalSizeException();
                    }
                    if (orderItem != null && resendingState != null) {
                        state = new ResendUiStateLoaded(orderItem, resendingState, false);
                    } else if (orderItem != null) {
                        state = ResendUiStateLoaded.copy((ResendUiStateLoaded) state, orderItem, null, false, 2);
                    } else if (resendingState != null) {
                        state = ResendUiStateLoaded.copy((ResendUiStateLoaded) state, null, resendingState, false, 1);
                    }
                } else if (orderItem != null) {
                    state = new ResendUiStateLoaded(orderItem, resendingState, false);
                }
                return state;
            case 12:
                PackedSize packedSize = (PackedSize) argument;
                // Before text has been laid out the layout info is null and the tap is ignored.
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) ((ObservableState) first).getValue();
                if (textLayoutInfo != null) {
                    long position = packedSize.packedValue;
                    // The packed tap position is passed unchanged to the layout to find the
                    // character offset.
                    int offsetForPosition = textLayoutInfo.layout.getOffsetForPosition(position);
                    // The annotation is looked up for the character offset under the tap, used as
                    // both range ends; only an annotation of type "URL" opens anything.
                    StyleRequest styleRequest = (StyleRequest) CollectionJoiner.firstOrNull(((SelectionState) second).findInRange(offsetForPosition, offsetForPosition));
                    if (styleRequest != null && RuntimeChecks.areEqual(styleRequest.type, "URL")) {
                        String url = (String) styleRequest.value;
                        ((UrlLauncher) ((UrlSource) third)).open(url);
                    }
                }
                return unit;
            case 13:
                JsonBuilder jsonBuilder = (JsonBuilder) argument;
                RuntimeChecks.checkNotNullParameter(jsonBuilder, "$this$buildProperties");
                ArrayBuilder arrayBuilder = new ArrayBuilder(21);
                // The products array keeps the order of the captured list.
                Iterator productIterator = ((ArrayList) third).iterator();
                while (productIterator.hasNext()) {
                    arrayBuilder.add((kotlinx.serialization.json.c) productIterator.next());
                }
                JsonArray products = new JsonArray((ArrayList) arrayBuilder.items);
                jsonBuilder.put("products", products);
                // Analytics properties are added after the products; the category is written only
                // when it is non-null.
                AnalyticsMapper.addAnalytics(jsonBuilder, ((AnalyticsTracker) first).getProperties());
                String category = (String) second;
                if (category != null) {
                    BundleUtils.putString(jsonBuilder, "category", category);
                }
                return unit;
            default:
                SelectionChange selectionChange = (SelectionChange) argument;
                RuntimeChecks.checkNotNullParameter(selectionChange, "it");
                ObservableState inputState = (ObservableState) second;
                // Input longer than 18 characters is rejected, so a 19-character value leaves the
                // stored state as it was.
                if (selectionChange.fieldValue.text.length() <= 18) {
                    inputState.setValue(selectionChange);
                }
                // The flag reads the stored value, so after a rejected input it still reflects the
                // earlier text.
                Boolean hasText = ((SelectionChange) inputState.getValue()).fieldValue.text.length() > 0;
                ObservableState hasTextState = (ObservableState) third;
                hasTextState.setValue(hasText);
                ClearAction clearAction = ClearAction.INSTANCE;
                ((Function1) first).invoke(clearAction);
                return unit;
        }
    }

    /**
     * Convenience constructor fixed to kind 1, taking its captures in a different order.
     */
    public DispatchFunction(CardSelection third, CardViewModel first, CardDto second) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
