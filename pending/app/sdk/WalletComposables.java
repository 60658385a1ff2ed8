/*
 * Gathers twelve Compose content bodies behind one three-argument function: kind picks the body,
 * and primary and secondary hold that body's two captured values, cast to whatever the body needs.
 * Each body takes a receiver scope or value, the composer and a changed-flags int, returns early
 * when the flags and the composer allow skipping, and otherwise emits text, option menus, button
 * content, progress indicators or hand-built layout nodes. Layout nodes follow one sequence: start
 * a reusable node, create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit children, then end the node with end(true).
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;

import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WalletComposables implements Function3 {
    /**
     * Picks the body run by invoke; values 0 to 10 have their own case and every other value,
     * negatives included, reaches the default body. The two-argument constructor fixes it at 4.
     */
    public final int kind;
    /**
     * First captured value, typed by kind: a String for 0, WalletSummary for 1, PaymentOptionModel
     * for 2, an ArrayList of entries for 3, card text for 4, header ComposableLambda for 5,
     * OrderHistoryUiModel for 6, AnimatedValue for 7, ApplyButtonState for 8, ViewState2 for 9,
     * ScopeContent for 10 and a nullable title String for the default.
     */
    public final Object primary;
    /**
     * Second captured value, typed by kind: TextStyle for 0, a Function1 callback for 1, 3 and 6,
     * PaymentMethodType for 2, a MutableState for 4, 7 and 8, content ComposableLambda for 5,
     * SkuState for 9, NoArgCallback for 10 and a nullable SuspendFunction2 for the default.
     */
    public final Object secondary;

    /**
     * Stores the three values as given without checking that they fit kind; a mismatch shows up
     * only when invoke casts them, as a ClassCastException.
     */
    public WalletComposables(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Arguments arrive as receiver or value, composer, then changed flags; p3 must be a Number in
     * every case, and the method returns Unit.INSTANCE whether it skipped or composed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // rememberedValue yields this sentinel while a slot has never been filled, so an identity
        // match means the remembered object must be built for the first time.
        TypeTag empty = ComposerConstants.EMPTY;
        ModifierBase modifierBase = ModifierBase.INSTANCE;
        // Bit OR-ed into the flags by case 3 and the default body when the composer reports the
        // argument unchanged; cases 1 and 5 use a literal 2 for the same purpose.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // each kind renders a different composable body
        switch (this.kind) {
            case 0: {
                ButtonScope receiver = (ButtonScope) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$BrandTextButton");
                // Masking with 0x11 keeps bits 0 and 4; only a result of 16, bit 4 set and bit 0
                // clear, lets skipping be tried. Flags 16 pass the test, flags 17 fail it and the
                // body always composes.
                if ((flags & 0x11) == 16) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reads the ambient text style, copies it with the listed overrides, then merges
                // the TextStyle carried in secondary into that copy, so the caller's style is
                // applied last.
                ProvidesFactory provider = TextComposables.LOCAL_TEXT_STYLE;
                ComposeState state = (ComposeState) composer;
                TextStyle style = TextStyle.copy((TextStyle) state.consume(provider), 0L, 0L, null, null, null, 0L,
                        Shadow.DEFAULT, 0, 0L, null, null, 16773119).merge((TextStyle) secondary);
                TextComposables.text((String) primary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, state, 0, 0, 65534);
                return unit;
            }
            case 1: {
                float dpValue = ((DpHolder) p1).value;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                // When bits 1 and 2 of flags are both clear, the composer is asked whether dpValue
                // changed and 4 (changed) or 2 (same) is OR-ed in; skipping is tried only if the
                // result masked with 0x13 equals 18. Flags 16 with an unchanged value give 16 | 2
                // = 18, masked 18, so the body may skip; a changed value gives 16 | 4 = 20, masked
                // 16, and it recomposes.
                if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changedFloat(dpValue) ? 4 : 2) : flags)
                        & 0x13) == 18) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                CoroutineContextElement fillWidth = androidx.compose.foundation.layout.c.c(modifierBase, 1.0F);
                ComposeState state = (ComposeState) composer;
                // Each theme lookup is bracketed by its own replace group with the same key and
                // closed by end(false) straight after; every start must meet its end before the
                // next one opens, or the composer's groups no longer nest.
                state.startReplaceGroup(1054536091);
                ColorLocalKey spacingKey = ThemeAttributesKeys.LOCAL_SPACING;
                Spacing spacing = (Spacing) state.consume(spacingKey);
                state.end(false);
                // Spacing is read twice through separate groups, once for screenPadding and once
                // for itemSpacing; both values, together with dpValue, feed the modifier handed to
                // the menu.
                float startPadding = spacing.screenPadding;
                state.startReplaceGroup(1054536091);
                Spacing endSpacing = (Spacing) state.consume(spacingKey);
                state.end(false);
                CoroutineContextElement menuModifier = androidx.compose.foundation.layout.c.d(
                        androidx.compose.foundation.layout.a.o(fillWidth, startPadding, 0.0F, endSpacing.itemSpacing,
                                0.0F, 10),
                        dpValue);
                // getClass() throws NullPointerException when primary is null, so a missing wallet
                // fails here before any menu entry is built.
                WalletSummary wallet = (WalletSummary) primary;
                wallet.getClass();
                // Entries are appended in a fixed order, each only when its condition holds: print
                // (id 1) when printData is non-null, history (5) when hasTransactionHistory,
                // replay unwrapping (2) when canReplayUnwrapping, terms (3) when the terms text is
                // non-empty. A wallet with only terms text yields ids [3, 4], since delete (4)
                // follows unconditionally.
                ArrayList items = CollectionJoiner.toMutableList(EmptyList.INSTANCE);
                if (wallet.printData != null) {
                    CardMenuAction[] actions = CardMenuAction.$VALUES;
                    items.add(new MenuItem(1, R.string.classic_wallet_print_egift_card_title));
                }
                if (wallet.hasTransactionHistory) {
                    CardMenuAction[] actions = CardMenuAction.$VALUES;
                    items.add(new MenuItem(5, R.string.classic_android_wallet_flow_wallet_front_screen_transaction_history));
                }
                if (wallet.canReplayUnwrapping) {
                    CardMenuAction[] actions = CardMenuAction.$VALUES;
                    items.add(new MenuItem(2,
                            R.string.classic_android_wallet_flow_wallet_front_screen_replay_gift_unwrapping));
                }
                String terms = wallet.termsAndConditions;
                // A null and an empty terms string are treated alike, so an empty string adds no
                // terms entry.
                if (terms != null && terms.length() != 0) {
                    CardMenuAction[] actions = CardMenuAction.$VALUES;
                    items.add(new MenuItem(3,
                            R.string.classic_android_wallet_flow_wallet_front_screen_read_terms_conditions));
                }
                CardMenuAction[] actions = CardMenuAction.$VALUES;
                long deleteColor = ColorValue2.HIGHLIGHT;
                // Delete is always appended last and, unlike the others, carries the highlight
                // color, so the list holds at least one entry whatever the wallet state.
                items.add(new MenuItem(4, deleteColor,
                        R.string.classic_android_wallet_flow_wallet_front_screen_delete_egift_card));
                String contentDescription = JsonHelpers.stringResource(composer,
                        R.string.classic_android_wallet_flow_wallet_front_screen_click_expand_menu);
                state.startReplaceGroup(1054536091);
                Spacing offsetSpacing = (Spacing) state.consume(spacingKey);
                state.end(false);
                // The menu offset is derived from the theme's menuOffset spacing, with 0 as the
                // second component.
                long offset = Intrinsics.dpOffset(offsetSpacing.menuOffset, 0);
                state.startReplaceGroup(-517853677);
                Function1 function = (Function1) secondary;
                // The non-short-circuit | makes both change checks run on every pass; with || the
                // instance check would be skipped whenever the callback changed, and the composer
                // would not record the wallet's current value.
                boolean changed = state.changed(function) | state.changedInstance(wallet);
                Object remembered = state.rememberedValue();
                // The select handler is rebuilt only when the callback or the wallet changed, or
                // on first composition while the slot still holds the empty sentinel; otherwise
                // the stored ActionAdapter is reused, keeping one instance across recompositions.
                if (changed || remembered == empty) {
                    remembered = new ActionAdapter(function, wallet, 0);
                    state.updateRememberedValue(remembered);
                }
                Function1 onSelect = (Function1) remembered;
                state.end(false);
                ListComposables.optionsMenu(menuModifier, items, null, null, offset, 0L, 0L, contentDescription,
                        onSelect, 0.0F, "card-options-menu", state, 0, 6, 620);
                return unit;
            }
            case 2: {
                // Button content laid out as a single row: the option's label text, then, for
                // PayPal only, a spacer and the PayPal logo.
                ButtonScope receiver = (ButtonScope) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$BrandContainedButton");
                if ((flags & 0x11) == 16) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                ComposeState state = (ComposeState) composer;
                int keyHash = state.compoundKeyHash;
                LocalValueMap localMap = state.currentCompositionLocalMap();
                CoroutineContextElement materialized = ModifierMaterializer.materialize(composer, modifierBase);
                UiNodeHolder.COMPANION.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                // The node is created only while the composer is inserting; on later passes the
                // existing node is reused and the setters below apply the current values to it.
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are all written onto
                // the node before any child is emitted.
                ComposeUpdater.set(rowPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY);
                ComposeUpdater.set(localMap, composer, UiNodeSetters.SET_COMPOSITION_LOCALS);
                CompositeKeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // store the group's key hash on a new node or when it changed
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), keyHash)) {
                    unnamed.ComposeHelpers.updateCompositeKeyHash(keyHash, state, keyHash, keyHashSetter);
                }
                ComposeUpdater.set(materialized, composer, UiNodeSetters.SET_MODIFIER);
                TextResource label = ((PaymentOptionModel) primary).label;
                String resolved;
                // A missing label and a label that resolves to null both end up as an empty
                // string, so the text call never receives null.
                if (label == null) {
                    resolved = null;
                } else {
                    resolved = label.resolve(composer);
                }
                String text = resolved == null ? "" : resolved;
                long textColor = ColorValue2.TEXT_DARK;
                ComposeState typographyState = (ComposeState) composer;
                typographyState.startReplaceGroup(-832289280);
                ConfigOptions typography = TypographyTokens.DEFAULT;
                typographyState.end(false);
                Collections2.styledText(null, text, 0, textColor, 3, typography.bodyLarge, 0, 0.0F, composer, 0, 197);
                // The PayPal part sits in its own replace group that is opened and closed
                // whichever way the check goes, so the group structure is the same for every
                // payment type.
                state.startReplaceGroup(287455604);
                PaymentMethodType paypal = PaymentMethodType.PAYPAL;
                // Compared by identity against the PAYPAL constant; any other type, or null, shows
                // only the label.
                if ((PaymentMethodType) secondary == paypal) {
                    // typographyState is the same composer object as state, only cast again, so
                    // groups opened on it nest with those opened on state.
                    typographyState.startReplaceGroup(1054536091);
                    Spacing spacing = (Spacing) typographyState.consume(ThemeAttributesKeys.LOCAL_SPACING);
                    typographyState.end(false);
                    HttpUtils.spacer(composer, androidx.compose.foundation.layout.c.o(modifierBase, spacing.iconSpacing));
                    FlowRunner.image(PainterResources.painterResource(R.drawable.paypal_logo, composer, 0),
                            JsonHelpers.stringResource(composer,
                                    R.string.classic_android_wallet_flow_wallet_front_screen_empty_wallet_icon_title),
                            null, null, null, 0.0F, null, composer, 0, 124);
                }
                // end(false) closes the PayPal group, then end(true) closes the row node started
                // by startReusableNode; the two must stay in this order for the groups to balance.
                state.end(false);
                state.end(true);
                return unit;
            }
            case 3: {
                // index is the item position handed to this body; it goes through changedInt and
                // the same 0x13 test as case 1 before any skip.
                int index = ((Number) p1).intValue();
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changedInt(index) ? 4 : i) : flags)
                        & 0x13) == 18) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                // Looks up the entry by index in the captured ArrayList, so an index outside 0 to
                // size - 1 throws IndexOutOfBoundsException; every entry row gets the same
                // Function1 from secondary.
                StoreDispatcher.entryRow((ListEntry) ((ArrayList) primary).get(index), (Function1) secondary, composer, 8);
                return unit;
            }
            case 4: {
                // Rounded, shadowed clickable card holding the text from primary; clicking runs a
                // StateToggleAction over the MutableState in secondary, and the receiver must be
                // non-null.
                VisibilityScope scope = (VisibilityScope) p1;
                Marker18 composer = (Marker18) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                ModifierBase modifierBase2 = ModifierBase.INSTANCE;
                // Radius 10 is shared by the shadow's shape and the card's shape so the two
                // outlines match; the shadow color is TEXT_DARK at half alpha.
                float cornerRadius = 10;
                CoroutineContextElement shadowModifier = ViewUtils2.shadow(modifierBase2, 4,
                        CornerShapes.rounded(cornerRadius), false, ColorUtils.withAlpha(ColorValue2.TEXT_DARK, 0.5F), 12);
                RoundedShape shape = CornerShapes.rounded(cornerRadius);
                SurfaceStyles surfaceStyle = SurfaceStyles.DEFAULT;
                ComposeState state = (ComposeState) composer;
                state.startReplaceGroup(-30316467);
                Object remembered = state.rememberedValue();
                // The click action is built once, on first composition, and kept afterwards; no
                // key is compared, so it stays bound to the MutableState captured on that first
                // pass.
                if (remembered == empty) {
                    MutableState visible = (MutableState) secondary;
                    remembered = new StateToggleAction(visible, 2);
                    state.updateRememberedValue(remembered);
                }
                NoArgCallback onClick = (NoArgCallback) remembered;
                state.end(false);
                String text = (String) primary;
                // The card body is a composable lambda keyed 2085768225 that renders the text; the
                // card itself receives the shape, click action, shadow modifier and surface style.
                CardComposables.clickableCard(shape, onClick, shadowModifier, surfaceStyle, null, null, false,
                        CardComposables.composableLambda(2085768225, new ComposeScreenLambda(text, 0), state), state,
                        12586032, 112);
                return unit;
            }
            case 5: {
                // The receiver padding wraps a vertically scrollable outer column holding the
                // header lambda from primary, followed by a box that holds an inner column with
                // the content lambda from secondary.
                InnerPadding padding = (InnerPadding) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                // A null padding throws before anything is composed.
                Intrinsics.checkNotNullParameter(padding, "padding");
                if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changed(padding) ? 4 : 2) : flags)
                        & 0x13) == 18) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                CoroutineContextElement padded = androidx.compose.foundation.layout.a.j(modifierBase, padding);
                ComposeState state = (ComposeState) composer;
                state.startReplaceGroup(1054536091);
                Spacing spacing = (Spacing) state.consume(ThemeAttributesKeys.LOCAL_SPACING);
                state.end(false);
                // The scroll state is remembered through the composer, so the scroll position
                // survives recomposition.
                CoroutineContextElement scrollable = ScrollModifiers.verticalScroll(
                        androidx.compose.foundation.layout.a.m(padded, spacing.screenPadding, 0.0F, 2),
                        ScrollModifiers.rememberScrollState(composer));
                FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                CoroutineContextElement columnModifier = scrollable.then(fillMaxSize);
                VerticalArrangement arrangement = Arrangements.TOP;
                HorizontalAlignment alignment = Alignments.START;
                ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, 0);
                int keyHash = state.compoundKeyHash;
                LocalValueMap localMap = state.currentCompositionLocalMap();
                CoroutineContextElement materialized = ModifierMaterializer.materialize(composer, columnModifier);
                UiNodeHolder.COMPANION.getClass();
                // One node factory serves all three nodes built below; each is created on
                // insertion and reused otherwise.
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                NodeSetter setLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
                ComposeUpdater.set(localMap, composer, setLocals);
                CompositeKeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), keyHash)) {
                    unnamed.ComposeHelpers.updateCompositeKeyHash(keyHash, state, keyHash, keyHashSetter);
                }
                NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                ComposeUpdater.set(materialized, composer, setModifier);
                // Header and content lambdas are both called with 0 as their changed flags.
                Integer headerChanged = 0;
                ((ComposableLambda) primary).invoke(composer, headerChanged);
                // Box measured with top-start alignment; it holds the inner column.
                BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = state.compoundKeyHash;
                LocalValueMap boxLocalMap = state.currentCompositionLocalMap();
                CoroutineContextElement boxMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                ComposeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                ComposeUpdater.set(boxLocalMap, composer, setLocals);
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), boxKeyHash)) {
                    unnamed.ComposeHelpers.updateCompositeKeyHash(boxKeyHash, state, boxKeyHash, keyHashSetter);
                }
                ComposeUpdater.set(boxMaterialized, composer, setModifier);
                CoroutineContextElement innerFill = androidx.compose.foundation.layout.c.c(modifierBase, 1.0F);
                ColumnPolicy innerPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, 0);
                int innerKeyHash = state.compoundKeyHash;
                LocalValueMap innerLocalMap = state.currentCompositionLocalMap();
                CoroutineContextElement innerMaterialized = ModifierMaterializer.materialize(composer, innerFill);
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                ComposeUpdater.set(innerPolicy, composer, setMeasurePolicy);
                ComposeUpdater.set(innerLocalMap, composer, setLocals);
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), innerKeyHash)) {
                    unnamed.ComposeHelpers.updateCompositeKeyHash(innerKeyHash, state, innerKeyHash, keyHashSetter);
                }
                ComposeUpdater.set(innerMaterialized, composer, setModifier);
                Integer contentChanged = 0;
                ((ComposableLambda) secondary).invoke(composer, contentChanged);
                // Gets one true per node opened in this case, matching the inner column, the box
                // and the outer column started above.
                unnamed.ComposeHelpers.endNodes(state, true, true, true);
                return unit;
            }
            case 6: {
                // List item body: a sort selector fed with the model's sort options and current
                // selection, reporting choices through the Function1 in secondary.
                ItemScope scope = (ItemScope) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((flags & 0x11) == 16) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                OrderHistoryUiModel uiModel = (OrderHistoryUiModel) primary;
                PluginRegistry3.sortSelector(uiModel.getSortByItems(), uiModel.getSelectedSortBy(), (Function1) secondary,
                        composer, 64);
                return unit;
            }
            case 7: {
                // Full-size box whose text shows the integer held in the MutableState from
                // secondary, in the titleLarge style and onSurface color, with a layer block built
                // from the AnimatedValue in primary.
                VisibilityScope scope = (VisibilityScope) p1;
                Marker18 composer = (Marker18) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                ComposeState state = (ComposeState) composer;
                int keyHash = state.compoundKeyHash;
                LocalValueMap localMap = state.currentCompositionLocalMap();
                CoroutineContextElement materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                UiNodeHolder.COMPANION.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                ComposeUpdater.set(boxPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY);
                ComposeUpdater.set(localMap, composer, UiNodeSetters.SET_COMPOSITION_LOCALS);
                CompositeKeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), keyHash)) {
                    unnamed.ComposeHelpers.updateCompositeKeyHash(keyHash, state, keyHash, keyHashSetter);
                }
                ComposeUpdater.set(materialized, composer, UiNodeSetters.SET_MODIFIER);
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                // The state's value is read as a Number and printed in decimal, so 7 gives "7"; a
                // non-numeric value throws ClassCastException.
                String count = String.valueOf(((Number) ((MutableState) secondary).getValue()).intValue());
                CoroutineContextElement aligned = boxScope.a(modifierBase, Alignments.CENTER);
                state.startReplaceGroup(888566882);
                AnimatedValue animatedValue = (AnimatedValue) primary;
                boolean changed = state.changed(animatedValue);
                Object remembered = state.rememberedValue();
                // The layer block is rebuilt only when changed() reports a different AnimatedValue
                // or the slot is still empty; otherwise the remembered block is reused.
                if (changed || remembered == empty) {
                    remembered = new DispatchFunction1(animatedValue, 11);
                    state.updateRememberedValue(remembered);
                }
                Function1 layerBlock = (Function1) remembered;
                state.end(false);
                CoroutineContextElement layered = androidx.compose.ui.graphics.a.a(aligned, layerBlock);
                ComposeState typographyState = (ComposeState) composer;
                typographyState.startReplaceGroup(-832289280);
                ConfigOptions typography = TypographyTokens.DEFAULT;
                typographyState.end(false);
                TextComposables.text(count, layered, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(typography.titleLarge,
                                ((ColorPalette) typographyState.consume(ColorSchemeLocals.LOCAL_COLORS)).onSurface(), 0L,
                                null, null, null, 0L, null, 0, 0L, null, null, 16777214),
                        composer, 0, 0, 65532);
                // Closes the box node opened by startReusableNode; the replace groups above were
                // already closed with end(false).
                state.end(true);
                return unit;
            }
            case 8: {
                // Apply button content: while the status is LoadingStatus it shows a circular
                // progress indicator, otherwise the Apply label in a medium-weight labelLarge
                // style.
                ButtonScope receiver = (ButtonScope) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$BrandContainedButton");
                if ((flags & 0x11) == 16) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                if (((ApplyButtonState) primary).status instanceof LoadingStatus) {
                    ComposeState state = (ComposeState) composer;
                    // The two branches open replace groups with different keys, 570514671 and
                    // 570889988, so each branch keeps its own group.
                    state.startReplaceGroup(570514671);
                    // Each composition of the loading branch writes false into the MutableState
                    // from secondary before the indicator is emitted.
                    Boolean hidden = Boolean.FALSE;
                    ((MutableState) secondary).setValue(hidden);
                    state.startReplaceGroup(1054536091);
                    ColorLocalKey spacingKey = ThemeAttributesKeys.LOCAL_SPACING;
                    Spacing spacing = (Spacing) state.consume(spacingKey);
                    state.end(false);
                    // Indicator size and stroke width come from two separate spacing reads, each
                    // in its own group.
                    CoroutineContextElement indicatorModifier = androidx.compose.foundation.layout.c.k(modifierBase,
                            spacing.indicatorSize);
                    long indicatorColor = ColorValue2.HIGHLIGHT;
                    state.startReplaceGroup(1054536091);
                    Spacing strokeSpacing = (Spacing) state.consume(spacingKey);
                    state.end(false);
                    ProgressIndicators.circularProgress(indicatorModifier, indicatorColor,
                            strokeSpacing.indicatorStrokeWidth, 0L, 0, state, 0, 24);
                    state.end(false);
                } else {
                    ComposeState state = (ComposeState) composer;
                    state.startReplaceGroup(570889988);
                    String label = JsonHelpers.stringResource(state, R.string.btn_apply);
                    state.startReplaceGroup(-832289280);
                    ConfigOptions typography = TypographyTokens.DEFAULT;
                    state.end(false);
                    TextComposables.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(typography.labelLarge, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, null, 0,
                                    0L, null, null, 16777211),
                            state, 0, 0, 65534);
                    state.end(false);
                }
                return unit;
            }
            case 9: {
                // Button label built from the string resource whose id is labelResId in primary,
                // formatted with the SkuState's displayValue as its one argument.
                ButtonScope receiver = (ButtonScope) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$BrandContainedButton");
                if ((flags & 0x11) == 16) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                Collections2.styledText(null,
                        JsonHelpers.formattedStringResource(((ViewState2) primary).labelResId,
                                new Object[]{((SkuState) secondary).displayValue}, composer),
                        0, 0L, 0, null, 0, 0.0F, composer, 0, 253);
                return unit;
            }
            case 10: {
                // Top-bar action: an options menu with a single refresh entry (id 1) and TEXT_DARK
                // icon color, whose select handler combines the ScopeContent from primary and the
                // refresh callback from secondary.
                ButtonScope receiver = (ButtonScope) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$BrandNavTopBar");
                if ((flags & 0x11) == 16) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierBase modifierBase2 = ModifierBase.INSTANCE;
                ComposeState state = (ComposeState) composer;
                // Three spacing reads, each in its own group: itemSpacing and screenPadding feed
                // the modifier built from modifierBase2, and cornerRadius sets the rounded clip
                // shape.
                state.startReplaceGroup(1054536091);
                ColorLocalKey spacingKey = ThemeAttributesKeys.LOCAL_SPACING;
                Spacing spacing = (Spacing) state.consume(spacingKey);
                state.end(false);
                float topPadding = spacing.itemSpacing;
                state.startReplaceGroup(1054536091);
                Spacing endSpacing = (Spacing) state.consume(spacingKey);
                state.end(false);
                CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(modifierBase2, 0.0F, topPadding,
                        endSpacing.screenPadding, 0.0F, 9);
                state.startReplaceGroup(1054536091);
                Spacing cornerSpacing = (Spacing) state.consume(spacingKey);
                state.end(false);
                CoroutineContextElement background = androidx.compose.foundation.a.b(
                        ClipModifiers.clip(padded, CornerShapes.rounded(cornerSpacing.cornerRadius)), ColorValue2.HIGHLIGHT,
                        Intrinsics.RECTANGLE_SHAPE);
                List items = ListBuilders.listOf(
                        new MenuItem(1, R.string.classic_android_wallet_flow_wallet_front_screen_refresh_wallet));
                long iconColor = ColorValue2.TEXT_DARK;
                PlaneAlignment alignment = Alignments.CENTER;
                String contentDescription = JsonHelpers.stringResource(composer, R.string.acs_wallet_options);
                state.startReplaceGroup(1711499556);
                ScopeContent scopeContent = (ScopeContent) primary;
                boolean scopeChanged = state.changedInstance(scopeContent);
                NoArgCallback onRefresh = (NoArgCallback) secondary;
                // Both change checks run every pass thanks to the non-short-circuit |; the handler
                // is rebuilt when either input changed or the slot is still empty.
                boolean changed = scopeChanged | state.changed(onRefresh);
                Object remembered = state.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new MultiActionLambda(27, scopeContent, onRefresh);
                    state.updateRememberedValue(remembered);
                }
                Function1 onSelect = (Function1) remembered;
                state.end(false);
                ListComposables.optionsMenu(background, items, alignment, null, 0L, iconColor, 0L, contentDescription,
                        onSelect, 0.5F, "wallet-options", state, 805306752, 6, 88);
                return unit;
            }
            default: {
                // Fallback body for kind values outside 0 to 10: a column within the receiver's
                // padding, holding an optional bold title from primary and an optional row that
                // runs the content from secondary.
                InnerPadding padding = (InnerPadding) p1;
                Marker18 composer = (Marker18) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(padding, "paddingValues");
                if ((((flags & 6) == 0 ? flags | (((ComposeState) composer).changed(padding) ? 4 : i) : flags)
                        & 0x13) == 18) {
                    ComposeState state = (ComposeState) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierBase modifierBase2 = ModifierBase.INSTANCE;
                CoroutineContextElement columnModifier = androidx.compose.foundation.layout.a.j(modifierBase2, padding)
                        .then(androidx.compose.foundation.layout.c.c);
                ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                        composer, 0);
                ComposeState state = (ComposeState) composer;
                int keyHash = state.compoundKeyHash;
                LocalValueMap localMap = state.currentCompositionLocalMap();
                CoroutineContextElement materialized = ModifierMaterializer.materialize(composer, columnModifier);
                UiNodeHolder.COMPANION.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                state.startReusableNode();
                if (state.inserting) {
                    state.createNode(factory);
                } else {
                    state.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                NodeSetter setLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
                ComposeUpdater.set(localMap, composer, setLocals);
                CompositeKeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), keyHash)) {
                    unnamed.ComposeHelpers.updateCompositeKeyHash(keyHash, state, keyHash, keyHashSetter);
                }
                NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                ComposeUpdater.set(materialized, composer, setModifier);
                // Title and content each sit in their own replace group that is opened even when
                // the value is null, so a null title or null content leaves an empty group and the
                // sequence of groups is the same either way.
                state.startReplaceGroup(106703304);
                String title = (String) primary;
                // A null title skips the title entirely; a non-null one, even an empty one, is
                // drawn using screenPadding from the theme and a bold labelLarge style in
                // TEXT_MUTED.
                if (title != null) {
                    ComposeState titleState = (ComposeState) composer;
                    titleState.startReplaceGroup(1054536091);
                    Spacing spacing = (Spacing) titleState.consume(ThemeAttributesKeys.LOCAL_SPACING);
                    titleState.end(false);
                    CoroutineContextElement titleModifier = androidx.compose.foundation.layout.a.o(modifierBase2,
                            spacing.screenPadding, 0.0F, 0.0F, 0.0F, 14);
                    long titleColor = ColorValue2.TEXT_MUTED;
                    titleState.startReplaceGroup(-832289280);
                    ConfigOptions typography = TypographyTokens.DEFAULT;
                    titleState.end(false);
                    TitleComposables.title(titleModifier, title, 0L, titleColor,
                            TextStyle.copy(typography.labelLarge, 0L, 0L, FontWeights.BOLD, null, null, 0L, null, 0, 0L,
                                    null, null, 16777211),
                            composer, 0, 4);
                }
                state.end(false);
                state.startReplaceGroup(106715787);
                SuspendFunction2 content = (SuspendFunction2) secondary;
                // Content, when present, runs inside a row built with the same node sequence as
                // the outer column and is called with 0 as its changed flags.
                if (content != null) {
                    ComposeState contentState = (ComposeState) composer;
                    contentState.startReplaceGroup(1054536091);
                    Spacing spacing = (Spacing) contentState.consume(ThemeAttributesKeys.LOCAL_SPACING);
                    contentState.end(false);
                    CoroutineContextElement contentModifier = androidx.compose.foundation.layout.a.o(modifierBase2, 0.0F,
                            spacing.screenPadding, 0.0F, 0.0F, 13);
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                    int rowKeyHash = state.compoundKeyHash;
                    LocalValueMap rowLocalMap = state.currentCompositionLocalMap();
                    CoroutineContextElement rowMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                    state.startReusableNode();
                    if (state.inserting) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    ComposeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                    ComposeUpdater.set(rowLocalMap, composer, setLocals);
                    if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), rowKeyHash)) {
                        unnamed.ComposeHelpers.updateCompositeKeyHash(rowKeyHash, state, rowKeyHash, keyHashSetter);
                    }
                    ComposeUpdater.set(rowMaterialized, composer, setModifier);
                    content.invoke(composer, 0);
                    // end(true) closes the row node; the end(false) after it closes the content
                    // group, and the final end(true) closes the outer column.
                    state.end(true);
                }
                state.end(false);
                state.end(true);
                return unit;
            }
        }
    }

    /**
     * Shortcut for the card body: fixes kind at 4, with the toggled MutableState as secondary and
     * the card text as primary.
     */
    public WalletComposables(MutableState secondary, String primary) {
        this.kind = 4;
        this.secondary = secondary;
        this.primary = primary;
    }
}
