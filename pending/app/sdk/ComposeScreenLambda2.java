/*
 * Holds three captured objects, data, callback and handler, whose types depend on kind, and
 * renders one of nine composable bodies when invoked with four arguments. Kind 0 draws a wallet
 * tab inside a column node, and kinds 2 and 6 render HorizontalPager pages. Kinds 1, 3, 4, 5, 7
 * and the default are navigation destinations, which read required string arguments from the
 * back-stack entry and throw IllegalArgumentException when one is missing. Callbacks handed to
 * child composables are cached in remembered slots inside replace groups with fixed keys. They are
 * rebuilt only when the values they capture change, and every startReplaceGroup is matched by an
 * endGroup before the branch returns or throws.
 */
package app.sdk;

import android.os.BaseBundle;

import com.peltenor.peltenor.R;
import com.stripe.android.paymentsheet.PaymentSheet;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.ComposeHelpers;

/**
 * Composable content for the wallet tabs, navigation destinations and pagers, selected by {@code kind}.
 */
public final class ComposeScreenLambda2 implements Style {
    /**
     * Explicit cases cover 0 to 7, and any other value falls to the card-screen branch at the end
     * of invoke.
     */
    public final int kind;
    /**
     * Depending on kind this holds a WalletViewState, a view model, a navigator, a ColorStyle or a
     * VisibilityToggle, and each branch casts it accordingly.
     */
    public final Object data;
    public final Object callback;
    public final Object handler;

    /**
     * General constructor in which the caller picks kind; the two constructors at the bottom fix
     * kind at 5 and 2.
     */
    public ComposeScreenLambda2(Object data, Object callback, Object handler, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                // The second and fourth arguments are converted to int, but their values are not
                // used in this branch.
                TabUiItem tabUiItem = (TabUiItem) obj;
                ((Number) obj2).intValue();
                Marker18 composer = (Marker18) obj3;
                ((Number) obj4).intValue();
                Checks.requireParameter(tabUiItem, "tabUiItem");
                BaseModifier modifier = BaseModifier.INSTANCE;
                // Column measure policy built from the default arrangement and alignment, and
                // applied to the node below.
                ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.defaultArrangement, Alignments.defaultAlignment, composer, 0);
                ComposeState state = (ComposeState) composer;
                int keyHash = state.compoundKeyHash;
                CompositionLocals locals = state.currentLocals();
                CoroutineContextElement materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodes.COMPANION.getClass();
                NodeFactory factory = NodeSetters.nodeConstructor;
                // On first composition (inserting) a new layout node is built with the factory,
                // and on later compositions the existing node is reused.
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(locals, composer, NodeSetters.setLocals);
                KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current keyHash, which avoids redundant node updates.
                if (state.inserting || !Checks.areEqual(state.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, state, keyHash, keyHashSetter);
                }
                NodeUpdater.set(materialized, composer, NodeSetters.setModifier);
                // Places an 8-unit spacer at the top of the column before the tab content.
                Spacers.place(composer, androidx.compose.foundation.layout.c.d(modifier, 8));
                boolean equals = tabUiItem.equals(InStoreMode.INSTANCE);
                // EMPTY marks a slot that has no remembered value yet, so it triggers creation of
                // the cached object.
                EmptyValue empty = ComposerConstants.EMPTY;
                LinkedHashSet entries = tabUiItem.entries;
                WalletViewState viewState = (WalletViewState) this.data;
                Function1 onAction = (Function1) this.callback;
                // The in-store tab is matched by equality with the InStoreMode singleton.
                if (equals) {
                    state.startReplaceGroup(-1041149995);
                    // SCHEME cards get a text instruction panel, and all other card types get the
                    // full card content.
                    if (viewState.card.type == CardType.SCHEME) {
                        state.startReplaceGroup(-1041119832);
                        String instructions = JsonHelpers.getString2(composer,
                                R.string.classic_android_wallet_flow_wallet_back_screen_instore_instructions);
                        // This action is remembered with no dependency check, so it is created
                        // once and kept for as long as the slot lives.
                        state.startReplaceGroup(797708910);
                        Object remembered = state.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SimpleAction(5);
                            state.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        state.endGroup(false);
                        InstructionPanel.render(instructions, false, action, composer, 384);
                        state.endGroup(false);
                    } else {
                        state.startReplaceGroup(-1040680283);
                        // The entry set is converted to a List because cardContent takes a list.
                        List list = CollectionJoiner.toList(entries);
                        // Each of the five callbacks below is rebuilt when onAction changes, so
                        // none keeps calling an outdated handler.
                        state.startReplaceGroup(797724291);
                        boolean changed = state.changed(onAction);
                        Object remembered = state.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher3(onAction, 3);
                            state.updateRememberedValue(remembered);
                        }
                        Function1 function1 = (Function1) remembered;
                        state.endGroup(false);
                        state.startReplaceGroup(797734132);
                        boolean changed1 = state.changed(onAction);
                        Object remembered1 = state.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ActionDispatcher2(onAction, 11);
                            state.updateRememberedValue(remembered1);
                        }
                        Action action = (Action) remembered1;
                        state.endGroup(false);
                        state.startReplaceGroup(797741638);
                        // The non-short-circuit | makes both checks run every time, so the
                        // sequence of comparisons against stored slots is the same on each
                        // composition; this callback also captures viewState.
                        boolean changed2 = state.changed(onAction) | state.changedInstance(viewState);
                        Object remembered2 = state.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new StateActionDispatcher(onAction, viewState, 0);
                            state.updateRememberedValue(remembered2);
                        }
                        Action action1 = (Action) remembered2;
                        state.endGroup(false);
                        state.startReplaceGroup(797749706);
                        boolean changed3 = state.changed(onAction);
                        Object remembered3 = state.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ActionDispatcher2(onAction, 4);
                            state.updateRememberedValue(remembered3);
                        }
                        Action action2 = (Action) remembered3;
                        state.endGroup(false);
                        state.startReplaceGroup(797756879);
                        boolean changed4 = state.changed(onAction);
                        Object remembered4 = state.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new ActionDispatcher2(onAction, 5);
                            state.updateRememberedValue(remembered4);
                        }
                        Action action3 = (Action) remembered4;
                        state.endGroup(false);
                        CardState cardState = viewState.cardState;
                        // The first argument is null, and the five callbacks just built supply the
                        // card's actions.
                        WalletComponents.cardContent(null, viewState.card, cardState, list, function1, action, action1, action2, action3, composer, 0);
                        state.endGroup(false);
                    }
                    // Closes the in-store group opened with key -1041149995.
                    state.endGroup(false);
                } else if (tabUiItem.equals(OnlineMode.INSTANCE)) {
                    state.startReplaceGroup(-1038845858);
                    // For SCHEME cards the online tab shows the card number and PIN instead of
                    // card content.
                    if (viewState.card.type == CardType.SCHEME) {
                        state.startReplaceGroup(-1038815695);
                        // The card number is remembered only while the slot is EMPTY, so later
                        // changes to viewState.card.cardNumber are not read again while this slot
                        // is kept.
                        state.startReplaceGroup(797775250);
                        Object remembered = state.rememberedValue();
                        CardDetail card = viewState.card;
                        if (remembered == empty) {
                            remembered = card.cardNumber;
                            state.updateRememberedValue(remembered);
                        }
                        String cardNumber = (String) remembered;
                        state.endGroup(false);
                        String cardPin = card.cardPin;
                        state.startReplaceGroup(797786543);
                        boolean changed = state.changed(onAction);
                        Object remembered1 = state.rememberedValue();
                        if (changed || remembered1 == empty) {
                            remembered1 = new ActionDispatcher3(onAction, 0);
                            state.updateRememberedValue(remembered1);
                        }
                        Function1 function1 = (Function1) remembered1;
                        state.endGroup(false);
                        // handler is cast to Function1 and passed as the section's second
                        // callback; 6 is the changed mask for this call.
                        CardCodeSection.render(cardNumber, cardPin, viewState.inputState, function1, (Function1) this.handler, composer, 6);
                        state.endGroup(false);
                    } else {
                        // Same layout as the non-SCHEME in-store branch, but with different
                        // dispatcher codes (1, 6, 3, 7) and StateActionDispatcher variant 1.
                        state.startReplaceGroup(-1036016891);
                        List list = CollectionJoiner.toList(entries);
                        state.startReplaceGroup(797874723);
                        boolean changed = state.changed(onAction);
                        Object remembered = state.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher3(onAction, 1);
                            state.updateRememberedValue(remembered);
                        }
                        Function1 function1 = (Function1) remembered;
                        state.endGroup(false);
                        state.startReplaceGroup(797884564);
                        boolean changed1 = state.changed(onAction);
                        Object remembered1 = state.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ActionDispatcher2(onAction, 6);
                            state.updateRememberedValue(remembered1);
                        }
                        Action action = (Action) remembered1;
                        state.endGroup(false);
                        state.startReplaceGroup(797892070);
                        boolean changed2 = state.changed(onAction) | state.changedInstance(viewState);
                        Object remembered2 = state.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new StateActionDispatcher(onAction, viewState, 1);
                            state.updateRememberedValue(remembered2);
                        }
                        Action action1 = (Action) remembered2;
                        state.endGroup(false);
                        state.startReplaceGroup(797900138);
                        boolean changed3 = state.changed(onAction);
                        Object remembered3 = state.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ActionDispatcher2(onAction, 3);
                            state.updateRememberedValue(remembered3);
                        }
                        Action action2 = (Action) remembered3;
                        state.endGroup(false);
                        state.startReplaceGroup(797907311);
                        boolean changed4 = state.changed(onAction);
                        Object remembered4 = state.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new ActionDispatcher2(onAction, 7);
                            state.updateRememberedValue(remembered4);
                        }
                        Action action3 = (Action) remembered4;
                        state.endGroup(false);
                        CardState cardState = viewState.cardState;
                        WalletComponents.cardContent(null, viewState.card, cardState, list, function1, action, action1, action2, action3, composer, 0);
                        state.endGroup(false);
                    }
                    state.endGroup(false);
                } else if (tabUiItem.equals(CardDetailsMode.INSTANCE)) {
                    state.startReplaceGroup(-1034267623);
                    CardDetail card = viewState.card;
                    List list = CollectionJoiner.toList(entries);
                    state.startReplaceGroup(797930587);
                    boolean changed = state.changed(onAction);
                    Object remembered = state.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ActionDispatcher3(onAction, 2);
                        state.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    state.endGroup(false);
                    state.startReplaceGroup(797940044);
                    boolean changed1 = state.changed(onAction);
                    Object remembered1 = state.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new ActionDispatcher2(onAction, 8);
                        state.updateRememberedValue(remembered1);
                    }
                    Action action = (Action) remembered1;
                    state.endGroup(false);
                    state.startReplaceGroup(797947166);
                    boolean changed2 = state.changed(onAction) | state.changedInstance(viewState);
                    Object remembered2 = state.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new StateActionDispatcher(onAction, viewState, 2);
                        state.updateRememberedValue(remembered2);
                    }
                    Action action1 = (Action) remembered2;
                    state.endGroup(false);
                    state.startReplaceGroup(797954850);
                    boolean changed3 = state.changed(onAction);
                    Object remembered3 = state.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ActionDispatcher2(onAction, 9);
                        state.updateRememberedValue(remembered3);
                    }
                    Action action2 = (Action) remembered3;
                    state.endGroup(false);
                    state.startReplaceGroup(797961639);
                    boolean changed4 = state.changed(onAction);
                    Object remembered4 = state.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ActionDispatcher2(onAction, 10);
                        state.updateRememberedValue(remembered4);
                    }
                    Action action3 = (Action) remembered4;
                    state.endGroup(false);
                    WalletComponents.cardContent(null, card, viewState.cardState, list, function1, action, action1, action2, action3, composer, 0);
                    state.endGroup(false);
                } else {
                    // Any tab other than the four known singletons opens and closes an empty
                    // group, so the group structure stays balanced, then throws
                    // NoMatchingBranchException.
                    if (!tabUiItem.equals(NotesMode.INSTANCE)) {
                        state.startReplaceGroup(797703010);
                        state.endGroup(false);
                        throw new NoMatchingBranchException();
                    }
                    state.startReplaceGroup(-1032669077);
                    // Called only to fail early with NullPointerException if card is null.
                    viewState.card.getClass();
                    String title = JsonHelpers.getString2(composer, R.string.classic_android_wallet_flow_wallet_keep_track_notes_title);
                    String notes = viewState.card.notes;
                    LoadStatus loading = LoadStatus.LOADING;
                    // Shows the loading state only when notesStatus is exactly LOADING; any other
                    // status counts as not loading.
                    boolean isLoading = viewState.notesStatus == loading;
                    state.startReplaceGroup(797981065);
                    boolean changed = state.changed(onAction) | state.changedInstance(viewState);
                    Object remembered = state.rememberedValue();
                    if (changed || remembered == empty) {
                        // The callback captures both onAction and viewState, so it is rebuilt when
                        // either changes.
                        remembered = new StateCallback(1, onAction, viewState);
                        state.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    state.endGroup(false);
                    NotesSection.render(title, notes, tabUiItem.label, isLoading, function1, composer, 0);
                    state.endGroup(false);
                }
                // Closes the node opened by startReusableNode; every inner group was closed
                // earlier with false.
                state.endGroup(true);
                return Done.INSTANCE;
            }
            case 1: {
                // Checkout destination: it collects the view model's state and passes it, with the
                // effects stream, to ArrayCopier.content.
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor entry = (ItemDescriptor) obj2;
                Marker18 composer = (Marker18) obj3;
                // Validates scope and entry under the given parameter names; the first argument is
                // the changed mask as a Number.
                ParamChecks.checkComposableArgs((Number) obj4, scope, "$this$composable", entry, "it");
                MviViewModel viewModel = (CheckoutViewModel) this.data;
                // getValue reads the collected state during this composition.
                CheckoutState value = (CheckoutState) StateCollector.collect(viewModel.state, composer, 0).getValue();
                ComposeState state = (ComposeState) composer;
                state.startReplaceGroup(1088705987);
                boolean changedInstance = state.changedInstance(viewModel);
                Object remembered = state.rememberedValue();
                // The setEvent method reference is rebuilt only when a different view model
                // instance arrives.
                if (changedInstance || remembered == ComposerConstants.EMPTY) {
                    MethodReference reference = new MethodReference(1, viewModel, CheckoutViewModel.class, "setEvent",
                            "setEvent(Lcom/peltenor/core/android/MviViewModelEvent;)V", 0, 3);
                    state.updateRememberedValue(reference);
                    remembered = reference;
                }
                FunctionHandle functionHandle = (FunctionHandle) remembered;
                state.endGroup(false);
                Function1 function1 = (Function1) functionHandle;
                // Places PaymentSheet's stability value into the changed mask, shifted left by 9
                // bits.
                int changed = PaymentSheet.$stable << 9;
                SuspendFunction2 effectHandler = (SuspendFunction2) this.handler;
                ArrayCopier.content(value, viewModel.effects, function1, (PaymentSheet) this.callback, effectHandler, state, changed, 0);
                return Done.INSTANCE;
            }
            case 2: {
                PagerItemScope pagerScope = (PagerItemScope) obj;
                // The pager page index, also used as the key for the page-change effect.
                int page = ((Number) obj2).intValue();
                Marker18 composer = (Marker18) obj3;
                int changed = ((Number) obj4).intValue();
                Checks.requireParameter(pagerScope, "$this$HorizontalPager");
                // When neither bit 16 nor bit 32 is already set, the composer is asked whether
                // page changed: the answer sets 32 if it did and 16 if not.
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposeState) composer).changedInt(page) ? 32 : 16;
                }
                ComposeState state;
                // Skips when nothing relevant changed and the composer allows skipping
                if ((changed & 0x91) == 144 && (state = (ComposeState) composer).isSkipping()) {
                    state.skipToGroupEnd();
                } else {
                    Integer currentPage = ((PagerStatus) this.handler).currentPage();
                    Integer zero = 0;
                    ((ColorStyle) this.data).invoke(currentPage, composer, zero);
                    Integer pageKey = page;
                    ComposeState state1 = (ComposeState) composer;
                    state1.startReplaceGroup(-1588947777);
                    // True when bits 0x70 equal 32, that is, when the page was found changed; for
                    // example, changed 32 gives 32 and changed 16 gives 16.
                    boolean pageChanged = (changed & 0x70) == 32;
                    Function1 onPageChange = (Function1) this.callback;
                    boolean invalid = pageChanged | state1.changed(onPageChange);
                    Object remembered = state1.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        // The effect captures page and onPageChange, so it is rebuilt when either
                        // differs.
                        remembered = new PageChangeEffect(page, onPageChange, null);
                        state1.updateRememberedValue(remembered);
                    }
                    SuspendFunction2 effect = (SuspendFunction2) remembered;
                    state1.endGroup(false);
                    // The page number is passed as the effect's key.
                    ScreenFunctions.launchEffect(pageKey, state1, effect);
                }
                return Done.INSTANCE;
            }
            case 3: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor entry = (ItemDescriptor) obj2;
                Marker18 composer = (Marker18) obj3;
                ParamChecks.checkComposableArgs((Number) obj4, scope, "$this$composable", entry, "it");
                CheckoutAction checkoutAction = (CheckoutAction) this.callback;
                LazyHashInitializer initializer = (LazyHashInitializer) this.handler;
                // Settings destination: the three captured objects are passed straight to
                // settingsScreen.
                ScreenFunctions.settingsScreen((RemoteSettingsViewModel) this.data, checkoutAction, initializer, composer, 0);
                return Done.INSTANCE;
            }
            case 4: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor entry = (ItemDescriptor) obj2;
                Marker18 composer = (Marker18) obj3;
                ((Number) obj4).intValue();
                Checks.requireParameter(scope, "$this$composable");
                Checks.requireParameter(entry, "it");
                BaseBundle bundle = entry.arguments();
                // Card-detail destination: a missing arguments bundle and a missing "cardId" key
                // are both treated as null and rejected below.
                String cardId = bundle != null ? bundle.getString("cardId") : null;
                if (cardId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                MultiActionHandler actionHandler = (MultiActionHandler) this.handler;
                // The last three-argument slots before the handler are null, so the callee's
                // defaults apply.
                CardScreens.cardDetail(cardId, (AppNavigator) this.data, (LazyHashInitializer) this.callback, null, null, actionHandler, composer, 0);
                return Done.INSTANCE;
            }
            case 5: {
                NavContentScope scope = (NavContentScope) obj;
                ItemDescriptor entry = (ItemDescriptor) obj2;
                Marker18 composer = (Marker18) obj3;
                ((Number) obj4).intValue();
                Checks.requireParameter(scope, "$this$composable");
                Checks.requireParameter(entry, "it");
                // Runs on every composition of this destination: it sets the title to the
                // reminder-creation text and the color to the default palette color through the
                // two callbacks.
                String reminderTitle = JsonHelpers.getString2(composer, R.string.gift_reminders_create_reminder);
                ((Function1) this.callback).invoke(reminderTitle);
                long color = ColorPalette.defaultColor;
                LongValue2 longValue2 = new LongValue2(color);
                ((Function1) this.handler).invoke(longValue2);
                ComposeState state = (ComposeState) composer;
                state.startReplaceGroup(194672254);
                NavigationController navigationController = (NavigationController) this.data;
                boolean changedInstance = state.changedInstance(navigationController);
                Object remembered = state.rememberedValue();
                // The navigation callback is rebuilt only when a different controller instance is
                // supplied.
                if (changedInstance || remembered == ComposerConstants.EMPTY) {
                    remembered = new NavigationAction(navigationController, 1);
                    state.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                state.endGroup(false);
                ReminderScreens.create(null, function1, state, 0);
                return Done.INSTANCE;
            }
            case 6: {
                EmptyHolder pagerScope = (EmptyHolder) obj;
                int index = ((Number) obj2).intValue();
                Marker18 composer = (Marker18) obj3;
                ((Number) obj4).intValue();
                Checks.requireParameter(pagerScope, "$this$HorizontalPager");
                // Picks the list element for this pager index; List.get throws
                // IndexOutOfBoundsException if the index is not below the list size.
                Object item = ((List) this.callback).get(index);
                Integer value = ((IntState) this.handler).currentValue();
                Integer zero = 0;
                ((ColorStyle) this.data).invoke(item, value, composer, zero);
                return Done.INSTANCE;
            }
            case 7: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor backStackEntry = (ItemDescriptor) obj2;
                Marker18 composer = (Marker18) obj3;
                ((Number) obj4).intValue();
                Checks.requireParameter(scope, "$this$composable");
                Checks.requireParameter(backStackEntry, "backStackEntry");
                BaseBundle bundle = backStackEntry.arguments();
                String orderId;
                if (bundle != null) {
                    // The order id is required: a missing bundle or key throws
                    // IllegalArgumentException below.
                    orderId = bundle.getString("order_id");
                } else {
                    orderId = null;
                }
                if (orderId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The gift uid is optional and lives in a mutable holder that the load effect
                // captures.
                ErrorHolder giftUid = new ErrorHolder();
                BaseBundle bundle1 = backStackEntry.arguments();
                String orderGiftUid;
                if (bundle1 != null) {
                    orderGiftUid = bundle1.getString("order_gift_uid");
                } else {
                    orderGiftUid = null;
                }
                giftUid.element = orderGiftUid;
                // An empty gift uid is treated as absent
                if (orderGiftUid == null || orderGiftUid.length() == 0) {
                    giftUid.element = null;
                }
                ViewOrderViewModel viewModel = (ViewOrderViewModel) this.data;
                // The load effect is keyed on the view model.
                ScreenFunctions.launchEffect(viewModel, composer, new OrderLoadEffect(viewModel, orderId, giftUid, null));
                ComposeState state = (ComposeState) composer;
                state.startReplaceGroup(50088581);
                SuspendFunction2 navigate = (SuspendFunction2) this.handler;
                boolean changed = state.changed(navigate);
                Object remembered = state.rememberedValue();
                EmptyValue empty = ComposerConstants.EMPTY;
                if (changed || remembered == empty) {
                    // Both navigation callbacks wrap handler and are rebuilt when it changes; this
                    // one serves as the back action.
                    remembered = new CallbackAction(navigate, 1);
                    state.updateRememberedValue(remembered);
                }
                Action onBack = (Action) remembered;
                state.endGroup(false);
                state.startReplaceGroup(50097912);
                boolean changed1 = state.changed(navigate);
                Object remembered1 = state.rememberedValue();
                if (changed1 || remembered1 == empty) {
                    remembered1 = new OrderUrlAction(navigate, 2);
                    state.updateRememberedValue(remembered1);
                }
                Function1 function1 = (Function1) remembered1;
                state.endGroup(false);
                Function1 onTitle = (Function1) this.callback;
                OrderScreens.viewOrder((ViewOrderViewModel) this.data, onTitle, onBack, function1, composer, 0);
                return Done.INSTANCE;
            }
            default: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor entry = (ItemDescriptor) obj2;
                Marker18 composer = (Marker18) obj3;
                ((Number) obj4).intValue();
                Checks.requireParameter(scope, "$this$composable");
                Checks.requireParameter(entry, "it");
                BaseBundle bundle = entry.arguments();
                // This destination reads "card_id", while the kind 4 branch reads "cardId".
                String cardId = bundle != null ? bundle.getString("card_id") : null;
                if (cardId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Boolean visible = Boolean.TRUE;
                ((VisibilityToggle) this.data).invoke(visible);
                CardActionHandler actionHandler = (CardActionHandler) this.handler;
                ContentInvoker2.show(cardId, (AppNavigator) this.callback, actionHandler, null, composer, 0);
                return Done.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 5 (reminder creation): the title setter is stored in callback, the color
     * setter in handler and the controller in data.
     */
    public ComposeScreenLambda2(Function1 function1, Function1 function12, NavigationController navigationController) {
        this.kind = 5;
        this.callback = function1;
        this.handler = function12;
        this.data = navigationController;
    }

    /**
     * Fixes kind at 2 (pager page): the style is stored in data, the pager status in handler and
     * the page-change callback in callback.
     */
    public ComposeScreenLambda2(ColorStyle colorStyle, PagerStatus pagerStatus, Function1 function1) {
        this.kind = 2;
        this.data = colorStyle;
        this.handler = pagerStatus;
        this.callback = function1;
    }
}
