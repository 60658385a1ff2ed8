/*
 * Runs one of seven composable bodies chosen by kind: a summary card for one list index, a section
 * of custom content or title, graphic and error, a checkout screen layout, a padded content
 * screen, dropdown menu items, a settings group body, and a flow row of denomination cards. Every
 * branch first merges the caller's change flags with the composer and skips to the group end when
 * nothing changed and skipping is allowed. Otherwise it emits groups and remembers callback
 * wrappers, which are rebuilt only when their keys change. The three Object fields carry
 * kind-specific values that are cast where they are used.
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHelpers;

public final class ComposeLambdaFunction implements Lambda3 {
    /**
     * Values 0 to 5 pick their own case, and any other value falls through to the flow-row
     * denomination body.
     */
    public final int kind;
    /**
     * Its type depends on kind: two parallel lists in kind 0, a SectionModel in kind 1,
     * CheckoutScreenState in kind 2, a NavigationController in kind 3, menu options in kind 4,
     * padding in kind 5, and denominations by default.
     */
    public final Object data;
    public final Object extra;
    public final Object callback;

    public ComposeLambdaFunction(Object data, Object extra, Object callback, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Differs from the first constructor only in argument order and in taking the callback typed
     * as Function1; it fills the same fields.
     */
    public ComposeLambdaFunction(Object data, Function1 callback, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // kind selects which composable body this instance runs
        switch (this.kind) {
            case 0: {
                // The index reads both the data and extra lists, so both must hold at least index
                // + 1 entries.
                int index = ((Number) param1).intValue();
                Marker18 composer = (Marker18) param2;
                int flags = ((Number) param3).intValue();
                // When bits 2 and 4 (mask 6) are both clear, the index's change state is unknown
                // and the composer is asked: 4 means changed, 2 means same. For example, flags 0
                // with an unchanged index gives 2.
                int i2 = (flags & 6) == 0 ? flags | (((ComposeState) composer).changedInt(index) ? 4 : 2) : flags;
                ComposeState skipState;
                // skip when the arguments are unchanged and the composer allows skipping
                if ((i2 & 19) == 18 && (skipState = (ComposeState) composer).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    SdkUtils.CardSummaryItem(null, (SummaryItem) ((List) this.data).get(index), (SummaryItemState) ((List) this.extra).get(index), (Function1) this.callback, composer, 0, 1);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // The Dp value in param1 is only used to size the graphic below.
                float focusedChild = ((DpValue) param1).value;
                Marker18 composer = (Marker18) param2;
                int flags = ((Number) param3).intValue();
                ComposeState skipState;
                // This is the same flag merge and skip test as kind 0, but it compares the float
                // Dp value.
                if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changedFloat(focusedChild) ? 4 : 2) : flags) & 19) == 18
                        && (skipState = (ComposeState) composer).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    SectionModel data = (SectionModel) this.data;
                    SectionContent state = data.customContent;
                    ComposeState composeState = (ComposeState) composer;
                    // This outer group closes on both paths: at once on the null path, which then
                    // opens its own groups, and after the content group on the custom-content
                    // path.
                    composeState.startReplaceGroup(-1800089965);
                    // Without custom content, the section shows whichever of title, graphic and
                    // error are present; with custom content, only that content is rendered.
                    if (state == null) {
                        composeState.endGroup(false);
                        composeState.startReplaceGroup(-1800075946);

                        TypeTag nullToken = ComposerConstants.EMPTY;
                        String title = data.title;
                        Function1 callback = (Function1) this.callback;
                        if (title != null) {
                            // A LINKED title becomes clickable link text in the link colour, and
                            // any other format is shown as plain text.
                            switch (data.titleFormat) {
                                case LINKED:
                                    composeState.startReplaceGroup(-679808075);
                                    composeState.startReplaceGroup(-832289280);

                                    ConfigOptions options = AppTypography.current;
                                    composeState.endGroup(false);
                                    TextStyleSpec titleSlim = options.linkStyle;
                                    // Only the colour is supplied, and the remaining style fields
                                    // are left to the constructor's defaults.
                                    SpanStyleSpec textStyle = new SpanStyleSpec(ColorPalette.LINK_COLOR, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                                    composeState.startReplaceGroup(1917742662);
                                    // This is the remember pattern: a new ActionDispatcher3 is
                                    // built only when the callback changed or the slot is still
                                    // empty, so LinkText receives the same function instance
                                    // across recompositions.
                                    boolean changed = composeState.changed(callback);
                                    Object dispatcher = composeState.rememberedValue();
                                    if (changed || dispatcher == nullToken) {
                                        dispatcher = new ActionDispatcher3(callback, 7);
                                        composeState.updateRememberedValue(dispatcher);
                                    }
                                    Function1 linkAction = (Function1) dispatcher;

                                    composeState.endGroup(false);
                                    LinkTextKt.LinkText(title, null, textStyle, null, titleSlim, linkAction, composeState, 0, 10);
                                    composeState.endGroup(false);
                                    break;
                                default:
                                    composeState.startReplaceGroup(-679303581);
                                    PlainTextKt.PlainText(title, null, null, null, composeState, 0, 14);
                                    composeState.endGroup(false);
                                    break;
                            }
                        }

                        composeState.endGroup(false);
                        composeState.startReplaceGroup(-1800051326);
                        SectionGraphic graphic = data.graphic;
                        if (graphic != null) {
                            ModifierCompanion fillModifier = ModifierCompanion.INSTANCE;
                            // The graphic's modifier is derived from the Dp passed in param1.
                            GraphicKt.Graphic(androidx.compose.foundation.layout.c.d(fillModifier, focusedChild), graphic, composeState, 0);
                        }
                        composeState.endGroup(false);
                        ErrorState errorState = data.error;
                        if (errorState != null) {
                            composeState.startReplaceGroup(1917767595);
                            boolean changed = composeState.changed(callback);
                            Object errorClickListener = composeState.rememberedValue();
                            // Only the callback is used as the key, so a different MutableValue in
                            // extra alone keeps the earlier remembered lambda.
                            if (changed || errorClickListener == nullToken) {
                                errorClickListener = new CallbackStateLambda(callback, (MutableValue) this.extra, 4);
                                composeState.updateRememberedValue(errorClickListener);
                            }
                            Lambda0 errorClickListenerFunction = (Lambda0) errorClickListener;
                            composeState.endGroup(false);
                            ErrorKeys.ErrorContent(null, errorState, errorClickListenerFunction, composeState, 0);
                        }
                    } else {
                        composeState.startReplaceGroup(-1800088702);
                        if (!(state instanceof SectionContent)) {
                            throw new IllegalSizeException();
                        }
                        EmptySerializers.Content(null, null, state.content, false, null, null, null, null, null, composeState, 0, 507);
                        composeState.endGroup(false);
                        composeState.endGroup(false);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                PaddingSpec padding = (PaddingSpec) param1;
                Marker18 composer = (Marker18) param2;
                int flags = ((Number) param3).intValue();
                // Padding must be non-null, and the check throws before any composition work is
                // done.
                RuntimeChecks.checkNotNullParameter(padding, "padding");
                ComposeState skipState;
                // This is the same merge and skip test, keyed on the padding object.
                if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changed(padding) ? 4 : 2) : flags) & 19) == 18
                        && (skipState = (ComposeState) composer).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    ModifierCompanion columnPublic = ModifierCompanion.INSTANCE;
                    FillElement defaultMod = androidx.compose.foundation.layout.c.c;
                    // The outer node is a box whose measure policy aligns its children by
                    // contentAlignment.
                    IntrinsicMeasurePolicy2 columnPolicy = StyleCache.boxMeasurePolicy(CardMapper.contentAlignment, false);
                    ComposeState composeState = (ComposeState) composer;
                    int startReplaceGroup = composeState.compoundKeyHash;
                    CompositionLocals locals = composeState.currentCompositionLocalMap();
                    UiModifier outer = ThrowableHelper.materializeModifier(composer, defaultMod);

                    NodeFactory insertF = UiNodeSetters.factory;
                    // A layout node is created on first insertion and reused on recomposition,
                    // after which its policy, locals and modifier are pushed through the node
                    // setters.
                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(insertF);
                    } else {
                        composeState.useNode();
                    }
                    NodeSetter setPolicyF = UiNodeSetters.setMeasurePolicy;
                    LongSentinel.update(columnPolicy, composer, setPolicyF);
                    NodeSetter setDensityF = UiNodeSetters.setCompositionLocals;
                    LongSentinel.update(locals, composer, setDensityF);
                    KeyHashSetter updateF = UiNodeSetters.setCompositeKeyHash;

                    // The compound key hash is written only when inserting or when the remembered
                    // hash differs from the current one, which avoids rewriting an unchanged node.
                    if (composeState.inserting || !RuntimeChecks.areEqual(composeState.rememberedValue(), startReplaceGroup)) {
                        ComposeHelpers.updateKeyed(startReplaceGroup, composeState, startReplaceGroup, updateF);
                    }
                    NodeSetter setModifierF = UiNodeSetters.setModifier;
                    LongSentinel.update(outer, composer, setModifierF);
                    androidx.compose.foundation.layout.b colArr = androidx.compose.foundation.layout.b.a;

                    UiModifier base = androidx.compose.foundation.layout.a.j(defaultMod, padding);
                    composeState.startReplaceGroup(1054536091);
                    LocalKey spacingLocal = SpacingLocals.LOCAL_SPACING;
                    // Spacing is read from a composition local inside its own replace group, and
                    // the same read is repeated for the toolbar and chip rows.
                    Spacing localDensity = (Spacing) composeState.consume(spacingLocal);
                    composeState.endGroup(false);
                    // The content column is padded by the screen padding, then horizontally by the
                    // regular spacing, and made vertically scrollable with remembered scroll
                    // state.
                    UiModifier headerModifier = StoreDispatcher.scrollable(androidx.compose.foundation.layout.a.m(base, localDensity.regular, 0.0F, 2), StoreDispatcher.rememberScroll(composer));

                    // The inner node is a column stacked from the top, built with the same
                    // create-or-reuse and setter sequence as the outer box.
                    ColumnPolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, CardMapper.columnAlignment, composer, 0);
                    int startReplaceGroup2 = composeState.compoundKeyHash;
                    CompositionLocals innerLocals = composeState.currentCompositionLocalMap();
                    UiModifier inner = ThrowableHelper.materializeModifier(composer, headerModifier);

                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(insertF);
                    } else {
                        composeState.useNode();
                    }
                    LongSentinel.update(innerPolicy, composer, setPolicyF);
                    LongSentinel.update(innerLocals, composer, setDensityF);
                    if (composeState.inserting || !RuntimeChecks.areEqual(composeState.rememberedValue(), startReplaceGroup2)) {
                        ComposeHelpers.updateKeyed(startReplaceGroup2, composeState, startReplaceGroup2, updateF);
                    }
                    LongSentinel.update(inner, composer, setModifierF);
                    UiModifier headerRow = androidx.compose.foundation.layout.c.c(columnPublic, 1.0F);
                    CheckoutUiModel model = (CheckoutUiModel) this.extra;
                    // The header spans the full width and shows the model's theme and SKU name.
                    ArrayCopier.Header(headerRow, model.themeUiModel, model.skuName, composer, 6);

                    UiModifier toolbarRow = androidx.compose.foundation.layout.c.c(columnPublic, 1.0F);
                    composeState.startReplaceGroup(1054536091);
                    localDensity = (Spacing) composeState.consume(spacingLocal);
                    composeState.endGroup(false);
                    // Only a top padding of regular spacing is applied to the toolbar.
                    UiModifier toolbarModifier = androidx.compose.foundation.layout.a.o(toolbarRow, 0.0F, localDensity.regular, 0.0F, 0.0F, 13);

                    composeState.startReplaceGroup(-1838825288);

                    Function1 callback = (Function1) this.callback;
                    // The refresh and top-up actions wrap the same callback with different codes,
                    // and each sits in its own replace group so each keeps a separate remembered
                    // slot.
                    boolean refreshChanged = composeState.changed(callback);
                    Object dispatcher1 = composeState.rememberedValue();
                    TypeTag nullToken = ComposerConstants.EMPTY;
                    if (refreshChanged || dispatcher1 == nullToken) {
                        dispatcher1 = new ActionDispatcher2(callback, 22);
                        composeState.updateRememberedValue(dispatcher1);
                    }
                    Lambda0 refreshAction = (Lambda0) dispatcher1;

                    composeState.endGroup(false);
                    composeState.startReplaceGroup(-1838831682);

                    boolean topupChanged = composeState.changed(callback);
                    Object dispatcher2 = composeState.rememberedValue();
                    if (topupChanged || dispatcher2 == nullToken) {
                        dispatcher2 = new ActionDispatcher2(callback, 23);
                        composeState.updateRememberedValue(dispatcher2);
                    }
                    Lambda0 topupAction = (Lambda0) dispatcher2;

                    composeState.endGroup(false);

                    ArrayCopier.Toolbar(toolbarModifier, model, refreshAction, topupAction, composer, 0);

                    UiModifier chipsRow = androidx.compose.foundation.layout.c.c(columnPublic, 1.0F);
                    composeState.startReplaceGroup(1054536091);
                    localDensity = (Spacing) composeState.consume(spacingLocal);
                    composeState.endGroup(false);
                    // The chip row gets a top padding of large spacing, which is wider than the
                    // toolbar's gap.
                    UiModifier chipsModifier = androidx.compose.foundation.layout.a.o(chipsRow, 0.0F, localDensity.large, 0.0F, 0.0F, 13);

                    CheckoutScreenState chipsPag = (CheckoutScreenState) this.data;
                    ChipStyle chipStyle = chipsPag.theme.chipStyle;

                    composeState.startReplaceGroup(-1838804785);
                    boolean chipChanged = composeState.changed(callback);
                    Object chipValue = composeState.rememberedValue();
                    if (chipChanged || chipValue == nullToken) {
                        chipValue = new ActionDispatcher3(callback, 11);
                        composeState.updateRememberedValue(chipValue);
                    }
                    Function1 chipClickAction = (Function1) chipValue;
                    composeState.endGroup(false);

                    ArrayCopier.PaymentChips(chipsModifier, model.paymentTypes, 0L, chipStyle, chipClickAction, composer, 0);

                    // This closes the inner column node opened at its startReusableNode call, so
                    // the footer that follows is a child of the outer box rather than of the
                    // scrolling column.
                    composeState.endGroup(true);
                    // The footer is placed within the box by footerAlignment.
                    UiModifier weighted = colArr.a(columnPublic, CardMapper.footerAlignment);

                    ValueAdapter termsAdapter = chipsPag.primaryAction;
                    // The footer is enabled only when primaryAction is an ActiveAction, and its
                    // label comes from the action's text resource.
                    boolean terms = termsAdapter instanceof ActiveAction;
                    TextResource container = termsAdapter.getContainer();
                    String resolved;
                    if (container == null) {
                        resolved = null;
                    } else {
                        resolved = container.resolveComposeText(composer);
                    }
                    // A missing container or an unresolved text both end up as an empty label.
                    RuntimeChecks.ActionFooter(weighted, terms, (resolved == null) ? "" : resolved, null, null, composer, 0);

                    composeState.endGroup(true);
                }

                return UnitValue.INSTANCE;
            }
            case 3: {
                PaddingSpec padding2 = (PaddingSpec) param1;
                Marker18 composer2 = (Marker18) param2;
                int param3Int2 = ((Number) param3).intValue();
                RuntimeChecks.checkNotNullParameter(padding2, "padding");
                ComposeState skipState;
                if ((((param3Int2 & 6) == 0 ? param3Int2 | (((ComposeState) composer2).changed(padding2) ? 4 : 2) : param3Int2) & 19) == 18
                        && (skipState = (ComposeState) composer2).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    // The screen padding is applied to a bare modifier, and navigation plus the
                    // two function fields are passed straight through to Content.
                    UiModifier columnModifier = androidx.compose.foundation.layout.a.j(ModifierCompanion.INSTANCE, padding2);

                    FlagsDecoder.Content(columnModifier, (NavigationController) this.data, null, null, (Function1) this.callback, (Function1) this.extra, composer2, 0);
                }

                return UnitValue.INSTANCE;
            }
            case 4: {
                ColumnReceiver param1Receiver = (ColumnReceiver) param1;
                Marker18 composer4 = (Marker18) param2;
                int flags = ((Number) param3).intValue();
                RuntimeChecks.checkNotNullParameter(param1Receiver, "$this$DropdownMenu");
                ComposeState skipState;
                // Receiver-scope bodies do not compare their receiver, so skipping depends only on
                // bit 16 being set and bit 1 being clear: for example, flags 16 skips when the
                // composer allows it, and 17 never does.
                if ((flags & 17) == 16 && (skipState = (ComposeState) composer4).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    List<MenuOption> items = (List<MenuOption>) this.data;
                    Iterator<MenuOption> iterator = items.iterator();

                    while (iterator.hasNext()) {
                        MenuOption item = iterator.next();
                        ComposeState composerNonNull = (ComposeState) composer4;

                        // Each item opens its own replace group, so its click lambda is remembered
                        // against that item and the callback.
                        composerNonNull.startReplaceGroup(-1186785234);
                        Function1 callback = (Function1) this.callback;
                        boolean f1 = composerNonNull.changed(callback) | composerNonNull.changed(item);

                        Object val = composerNonNull.rememberedValue();
                        if (f1 || val == ComposerConstants.EMPTY) {
                            // The click lambda captures the callback, the item and the
                            // MutableValue in extra, and it is rebuilt when either the callback or
                            // the item changes.
                            val = new ItemCallbackLambda(callback, item, (MutableValue) this.extra, 6);
                            composerNonNull.updateRememberedValue(val);
                        }

                        Lambda0 clickCallback = (Lambda0) val;
                        composerNonNull.endGroup(false);

                        // The item's label is a composable lambda built from the item itself.
                        MenuItems.DropdownItem(clickCallback, null, false, null, null, LambdaFactory.composableLambda(2117339552, new ComposeLambdaHost(item, 7), composerNonNull), composerNonNull, 196608);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 5: {
                ColumnReceiver param1Receiver = (ColumnReceiver) param1;
                Marker18 composer5 = (Marker18) param2;
                int flags = ((Number) param3).intValue();
                RuntimeChecks.checkNotNullParameter(param1Receiver, "$this$SettingsGroup");
                ComposeState skipState;
                if ((flags & 17) == 16 && (skipState = (ComposeState) composer5).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    UiModifier fillWidth = androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0F);

                    UiModifier fillHeight = androidx.compose.foundation.layout.c.r(fillWidth, null, 3);

                    // The item fills the full width, uses the c.r sizing step, and is padded by
                    // the PaddingSpec held in data.
                    UiModifier itemModifier = androidx.compose.foundation.layout.a.j(fillHeight, (PaddingSpec) this.data);

                    ComposeState column = (ComposeState) composer5;
                    column.startReplaceGroup(948209290);

                    Lambda2 block = (Lambda2) this.extra;
                    boolean bf = column.changed(block);

                    Object newVal = column.rememberedValue();
                    if (bf || newVal == ComposerConstants.EMPTY) {
                        // Here the callback field holds a MutableValue, and the wrapper is keyed
                        // only on the Lambda2 block stored in extra.
                        newVal = new DispatchLambda(24, (MutableValue) this.callback, block);
                        column.updateRememberedValue(newVal);
                    }

                    Function1 updateCallback = (Function1) newVal;
                    column.endGroup(false);

                    LocaleUtils3.Content(itemModifier, null, null, false, null, null, null, false, updateCallback, column, 0, 254);
                }

                return UnitValue.INSTANCE;
            }
            default: {
                LayoutWeightModifier flowRowScope = (LayoutWeightModifier) param1;
                Marker18 composer6 = (Marker18) param2;
                int composerFlags = ((Number) param3).intValue();
                RuntimeChecks.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                ComposeState skipState;
                if ((composerFlags & 17) == 16 && (skipState = (ComposeState) composer6).getSkipping()) {
                    skipState.skipToGroupEnd();
                } else {
                    List<DenominationItem> denominations = (List<DenominationItem>) this.data;
                    int index = 0;

                    for (DenominationItem sh : denominations) {
                        int index2 = index + 1;
                        // The selected entry is re-read from extra on each pass, and the card
                        // style is SELECTED when its sku equals the current item's sku.
                        DenominationItem selectedItem = ((SkuState) this.extra).selected;

                        CardStyle style;
                        if (RuntimeChecks.areEqual(selectedItem != null ? selectedItem.sku : null, sh.sku)) {
                            style = CardStyle.SELECTED;
                        } else {
                            style = CardStyle.DEFAULT;
                        }

                        ComposeState cardComposer = (ComposeState) composer6;
                        cardComposer.startReplaceGroup(-353079012);

                        Function1 clickCallback = (Function1) this.callback;
                        // The click action is rebuilt when the callback or the item instance
                        // changes, and ThemeClickAction binds both together.
                        boolean shouldRefresh = cardComposer.changed(clickCallback) | cardComposer.changedInstance(sh);

                        Object val = cardComposer.rememberedValue();
                        if (shouldRefresh || val == ComposerConstants.EMPTY) {
                            val = new ThemeClickAction(1, clickCallback, sh);
                            cardComposer.updateRememberedValue(val);
                        }

                        Lambda0 action = (Lambda0) val;
                        cardComposer.endGroup(false);

                        // Index is the item's zero-based position in the list, counted by the loop
                        // itself.
                        SdkUtils.CardActionItem(null, sh.label, style, index, 0.0F, action, cardComposer, 3072);

                        index = index2;
                    }
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
