/*
 * Composable body for a SKU theme screen that switches on mode between two sections drawn from the
 * same ViewState2 and onSelect callback. Mode 0 shows the SKU card, a title, an info banner, an
 * option selector and a keep button. Any other mode shows a formatted title, a button, a divider
 * row around an "or" caption and a bordered swap button. Both paths emit nothing when state.sku is
 * null and emit layout nodes with the same create-or-reuse sequence. Each click handler is kept in
 * a remembered object and rebuilt only when its inputs change.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

public final class SkuThemeContent implements SuspendFunction2 {
    // 0 renders the partial-keep section, any other value the swap option section
    public final int mode;
    /**
     * The sku is read from this state on each invocation, so both sections follow whatever sku the
     * state currently holds.
     */
    public final ViewState2 state;
    /**
     * Every action object built below wraps this callback, and a change to it is what triggers
     * rebuilding them.
     */
    public final Function1 onSelect;

    public SkuThemeContent(ViewState2 viewState2, Function1 function1, int mode) {
        this.mode = mode;
        this.state = viewState2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposerImpl composerImpl;
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                // Example: flags 2 give 2 & 3 = 2, so the composer may skip; flags 3 or 0 always
                // render.
                if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (UiComposerImpl) composer).canSkip()) {
                    ViewState2 viewState = this.state;
                    if (viewState.sku != null) {
                        Modifier3 modifier3 = Modifier3.INSTANCE;
                        // Top-arranged column with start horizontal alignment; this column node
                        // holds everything the branch emits.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, CardMapper.startHorizontal, composer, 0);
                        UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                        int keyHash = composerImpl2.compoundKeyHash;
                        NavigationAction localMap = composerImpl2.currentLocalMap();
                        Modifier2 modifier = ThrowableHelper.resolveModifierRemembered(composer, modifier3);
                        NodeFactory nodeFactory = NodeProperties.CONSTRUCTOR;
                        // Node emission sequence: start a reusable node, create it while inserting
                        // or reuse the existing one otherwise, then apply the measure policy,
                        // locals, key hash and modifier. Each startReusableNode is later closed by
                        // an endGroup(true).
                        composerImpl2.startReusableNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
                        NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = NodeProperties.SET_LOCALS;
                        NodeUpdater.set(localMap, composer, setLocals);
                        KeyHashSetter setKeyHash = NodeProperties.SET_KEY_HASH;
                        // The key hash is pushed only on insert or when the remembered value
                        // differs, so an unchanged hash causes no update on recomposition.
                        if (composerImpl2.inserting || !Equality.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                            unnamed.ComposeHelpers.updateKeyed(keyHash, composerImpl2, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeProperties.SET_MODIFIER;
                        NodeUpdater.set(modifier, composer, setModifier);
                        // Replace group around the sku-dependent content. It is closed by the
                        // endGroup(false) after the inner block even when skuState is null, which
                        // keeps starts and ends balanced.
                        composerImpl2.startReplaceGroup(-1946167000);
                        SkuState skuState = viewState.sku;
                        // Re-checks the sku, reading the field once into skuState for the block
                        // below.
                        if (skuState != null) {
                            SdkUtils2.renderCard(androidx.compose.foundation.layout.c.c(modifier3, 1.0f), skuState, false, composer, 390);
                            // Divider after the card, padded with the medium spacing.
                            TextUtils2.drawDivider(androidx.compose.foundation.layout.a.m(modifier3, 0.0f, AppTheme.spacing(composer).medium, 1), 0L, 0.0f, 0.0f, composer, 0, 14);
                            String title = JsonHelpers.getString2(composer, R.string.sku_theme_partial_keep_title);
                            TextStyleSpec titleStyle = TextStyleSpec.copy(AppTheme.typography(composer).headline, 0L, 0L, FontWeights.TITLE, null, null, 0L, null, 0, 0L, null, null, 16777211);
                            StyledTexts.text(androidx.compose.foundation.layout.a.o(modifier3, 0.0f, 0.0f, 0.0f, AppTheme.spacing(composer).medium, 7), title, 0, 0L, 0, titleStyle, 2, 0.0f, composer, 1572864, 156);
                            Modifier2 bannerModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(modifier3, 120), 0.0f, 0.0f, 0.0f, AppTheme.spacing(composer).small, 7);
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, CardMapper.topVertical, composer, 0);
                            int keyHash2 = composerImpl2.compoundKeyHash;
                            NavigationAction localMap2 = composerImpl2.currentLocalMap();
                            Modifier2 modifier2 = ThrowableHelper.resolveModifierRemembered(composer, bannerModifier);
                            // The banner row is a second node built with the same emission
                            // sequence and node factory as the column; the endGroup(true) after
                            // the banner closes it.
                            composerImpl2.startReusableNode();
                            if (composerImpl2.inserting) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }
                            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(localMap2, composer, setLocals);
                            if (composerImpl2.inserting || !Equality.areEqual(composerImpl2.rememberedValue(), keyHash2)) {
                                unnamed.ComposeHelpers.updateKeyed(keyHash2, composerImpl2, keyHash2, setKeyHash);
                            }
                            NodeUpdater.set(modifier2, composer, setModifier);
                            // Info-kind banner whose message comes from InfoBannerLambdas.MESSAGE;
                            // its other slots are left null.
                            InfoBanners.banner(null, null, BannerKind.Info, null, InfoBannerLambdas.MESSAGE, null, null, composer, 24960, 107);
                            composerImpl2.endGroup(true);
                            // A separate replace group holds the remembered selector handler, so
                            // its slot stays at a fixed position.
                            composerImpl2.startReplaceGroup(-941224272);
                            Function1 function1 = this.onSelect;
                            // Remember pattern: the stored ActionDispatcher3 is reused unless
                            // onSelect changed or the slot still holds ComposerConstants.pool,
                            // which serves as the empty marker. A new one is stored with
                            // updateRememberedValue so later passes keep the same instance.
                            boolean changed = composerImpl2.changed(function1);
                            Object remembered = composerImpl2.rememberedValue();
                            TypeTag empty = ComposerConstants.pool;
                            if (changed || remembered == empty) {
                                remembered = new ActionDispatcher3(function1, 16);
                                composerImpl2.updateRememberedValue(remembered);
                            }
                            Function1 onOptionSelected = (Function1) remembered;
                            composerImpl2.endGroup(false);
                            // The selector gets the sku and the remembered handler, so it sees a
                            // stable callback unless onSelect changes.
                            SkuThemeSelector.content(skuState, onOptionSelected, composer, 0);
                            // Inserts a frame sized by the medium spacing between the selector and
                            // the button.
                            HttpUtils.applyFrame(composer, androidx.compose.foundation.layout.c.d(modifier3, AppTheme.spacing(composer).medium));
                            Modifier2 buttonModifier = androidx.compose.foundation.layout.c.c(modifier3, 1.0f);
                            // Rounded corners come from the theme's cornerRadius spacing; the
                            // other mode builds its button shape the same way.
                            RoundedShape shape = ShapeFactory.rounded(AppTheme.spacing(composer).cornerRadius);
                            ButtonVariant variant = ButtonVariant.DEFAULT;
                            // The keep button is enabled only when the sku has a keepOption.
                            boolean enabled = skuState.keepOption != null;
                            composerImpl2.startReplaceGroup(-941208761);
                            boolean changed2 = composerImpl2.changed(function1);
                            Object remembered2 = composerImpl2.rememberedValue();
                            if (changed2 || remembered2 == empty) {
                                // Same remember pattern as the selector handler, here with a
                                // CallbackAction over onSelect as the click handler.
                                remembered2 = new CallbackAction(function1, 4);
                                composerImpl2.updateRememberedValue(remembered2);
                            }
                            ZeroArgFunction onClick = (ZeroArgFunction) remembered2;
                            composerImpl2.endGroup(false);
                            // The label is a remembered lambda over the whole view state, using
                            // variant 0 of SkuThemeButtonLabel.
                            Assertions.ActionButton(shape, onClick, buttonModifier, variant, null, null, enabled, Assertions.rememberLambda(-1977926631, new SkuThemeButtonLabel(viewState, 0), composer), composer, 12583296, 48);
                        }
                        // Closes the replace group and then the column node, in reverse order of
                        // opening.
                        composerImpl2.endGroup(false);
                        composerImpl2.endGroup(true);
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer jumps past this
                    // group without emitting anything.
                    composerImpl.skipToGroupEnd();
                }
                // Unit result: this lambda's effect is what it emits, not its return value.
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (UiComposerImpl) composer2).canSkip()) {
                    ViewState2 viewState2 = this.state;
                    // Unlike mode 0 there is no replace group here, and a null sku emits nothing
                    // at all.
                    SkuState skuState2 = viewState2.sku;
                    if (skuState2 != null) {
                        Modifier3 modifier32 = Modifier3.INSTANCE;
                        // Same column setup as mode 0.
                        ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, CardMapper.startHorizontal, composer2, 0);
                        UiComposerImpl composerImpl3 = (UiComposerImpl) composer2;
                        int keyHash3 = composerImpl3.compoundKeyHash;
                        NavigationAction localMap3 = composerImpl3.currentLocalMap();
                        Modifier2 modifier4 = ThrowableHelper.resolveModifierRemembered(composer2, modifier32);
                        NodeFactory nodeFactory2 = NodeProperties.CONSTRUCTOR;
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(nodeFactory2);
                        } else {
                            composerImpl3.useNode();
                        }
                        NodeSetter setMeasurePolicy2 = NodeProperties.SET_MEASURE_POLICY;
                        NodeUpdater.set(columnPolicy2, composer2, setMeasurePolicy2);
                        NodeSetter setLocals2 = NodeProperties.SET_LOCALS;
                        NodeUpdater.set(localMap3, composer2, setLocals2);
                        KeyHashSetter setKeyHash2 = NodeProperties.SET_KEY_HASH;
                        if (composerImpl3.inserting || !Equality.areEqual(composerImpl3.rememberedValue(), keyHash3)) {
                            unnamed.ComposeHelpers.updateKeyed(keyHash3, composerImpl3, keyHash3, setKeyHash2);
                        }
                        NodeSetter setModifier2 = NodeProperties.SET_MODIFIER;
                        NodeUpdater.set(modifier4, composer2, setModifier2);
                        Modifier2 titleModifier = androidx.compose.foundation.layout.a.o(modifier32, 0.0f, 0.0f, 0.0f, AppTheme.spacing(composer2).medium, 7);
                        // The title comes from titleRes, formatted with the sku's label as its
                        // single argument.
                        Object[] formatArgs = {viewState2.sku.label};
                        TextComposables.text(JsonHelpers.getFormattedString(viewState2.titleRes, formatArgs, composer2), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer2).body, composer2, 0, 0, 65532);
                        Modifier2 buttonModifier2 = androidx.compose.foundation.layout.c.c(modifier32, 1.0f);
                        RoundedShape shape2 = ShapeFactory.rounded(AppTheme.spacing(composer2).cornerRadius);
                        ButtonVariant variant2 = ButtonVariant.DEFAULT;
                        composerImpl3.startReplaceGroup(1947391021);
                        Function1 function12 = this.onSelect;
                        // Keyed on both onSelect and the skuState instance. The non-short-circuit
                        // | runs both checks on every pass, so the composer sees the same calls
                        // whatever the first check returns.
                        boolean changed3 = composerImpl3.changed(function12) | composerImpl3.changedInstance(skuState2);
                        Object remembered3 = composerImpl3.rememberedValue();
                        TypeTag empty2 = ComposerConstants.pool;
                        if (changed3 || remembered3 == empty2) {
                            // Variant 0 of SkuOptionAction backs this button; variant 1 further
                            // down backs the swap button.
                            remembered3 = new SkuOptionAction(function12, skuState2, 0);
                            composerImpl3.updateRememberedValue(remembered3);
                        }
                        ZeroArgFunction onClick2 = (ZeroArgFunction) remembered3;
                        composerImpl3.endGroup(false);
                        // The label lambda reads both the view state and the sku through
                        // ContentLambda variant 9.
                        Assertions.ActionButton(shape2, onClick2, buttonModifier2, variant2, null, null, false, Assertions.rememberLambda(2009092423, new ContentLambda(9, viewState2, skuState2), composer2), composer2, 12583296, 112);
                        HttpUtils.applyFrame(composer2, androidx.compose.foundation.layout.c.d(modifier32, AppTheme.spacing(composer2).medium));
                        // Divider row: two dividers with equal weight 1.0f flank the "or" caption,
                        // both using the DIVIDER color and hairline thickness, and the row uses
                        // center vertical alignment.
                        VerticalAlignment centerVertical = CardMapper.centerVertical;
                        RowMeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertical, composer2, 48);
                        int keyHash4 = composerImpl3.compoundKeyHash;
                        NavigationAction localMap4 = composerImpl3.currentLocalMap();
                        Modifier2 modifier5 = ThrowableHelper.resolveModifierRemembered(composer2, modifier32);
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(nodeFactory2);
                        } else {
                            composerImpl3.useNode();
                        }
                        NodeUpdater.set(rowPolicy2, composer2, setMeasurePolicy2);
                        NodeUpdater.set(localMap4, composer2, setLocals2);
                        if (composerImpl3.inserting || !Equality.areEqual(composerImpl3.rememberedValue(), keyHash4)) {
                            unnamed.ComposeHelpers.updateKeyed(keyHash4, composerImpl3, keyHash4, setKeyHash2);
                        }
                        NodeUpdater.set(modifier5, composer2, setModifier2);
                        LayoutWeightFactory weights = LayoutWeightFactory.INSTANCE;
                        long dividerColor = ColorPalette.DIVIDER;
                        float thickness = AppTheme.spacing(composer2).hairline;
                        TextUtils2.drawDivider(weights.weight(modifier32, 1.0f, true), dividerColor, thickness, 0.0f, composer2, 0, 8);
                        Modifier2 orModifier = androidx.compose.foundation.layout.a.m(modifier32, AppTheme.spacing(composer2).large, 0.0f, 2);
                        TextComposables.text(JsonHelpers.getString2(composer2, R.string.classic_android_layer_card_swap_feature_card_swap_option_or_title), orModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer2).caption, composer2, 0, 0, 65532);
                        float thickness2 = AppTheme.spacing(composer2).hairline;
                        TextUtils2.drawDivider(weights.weight(modifier32, 1.0f, true), dividerColor, thickness2, 0.0f, composer2, 0, 8);
                        // Closes the divider row node before the spacing and the swap button are
                        // added to the column.
                        composerImpl3.endGroup(true);
                        HttpUtils.applyFrame(composer2, androidx.compose.foundation.layout.c.d(modifier32, AppTheme.spacing(composer2).medium));
                        Modifier2 swapModifier = androidx.compose.foundation.layout.c.c(modifier32, 1.0f);
                        // Swap button outline in the BORDER color with width 1.
                        StrokeSpec border = Borders.stroke(ColorPalette.BORDER, 1);
                        composerImpl3.startReplaceGroup(1947448436);
                        boolean changed4 = composerImpl3.changed(function12) | composerImpl3.changedInstance(skuState2);
                        Object remembered4 = composerImpl3.rememberedValue();
                        if (changed4 || remembered4 == empty2) {
                            remembered4 = new SkuOptionAction(function12, skuState2, 1);
                            composerImpl3.updateRememberedValue(remembered4);
                        }
                        ZeroArgFunction onClick3 = (ZeroArgFunction) remembered4;
                        composerImpl3.endGroup(false);
                        // Bordered text-with-icon button whose label is SkuThemeButtonLabel
                        // variant 1 over the view state.
                        Assertions.TextIconButton(onClick3, swapModifier, border, false, Assertions.rememberLambda(-254948987, new SkuThemeButtonLabel(viewState2, 1), composer2), composer2, 196656, 16);
                        // Closes the column node opened at the start of this branch.
                        composerImpl3.endGroup(true);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
