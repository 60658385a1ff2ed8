/*
 * Supplies composable content for a promotional banner in two forms, picked by which constructor
 * ran. Kind 0 delegates to PlusBannerHelpers.PlusSmallCard with the text and action, while kind 1
 * emits a full card node by node. The full card nests four layout nodes: an outer box whose
 * modifier chain carries the remembered action, a clip and a background; a column holding the
 * title; a row with a star icon and a subtitle built from text; and a second row with the
 * available-brands label and an arrow icon. All four nodes are opened the same way, so the
 * composer's insert state decides whether each is created or reused. Both kinds skip entirely when
 * the flag's low bits are 2 and the composer is skipping.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import unnamed.ComposeHelpers;

public final class PlusBannerContent implements SuspendFunction2 {
    /**
     * Callback handed to the small card, or, for kind 1, wrapped in a remembered
     * LazyHashInitializer with the constant 22 for the box modifier.
     */
    public final LazyHashInitializer action;
    /**
     * Text shown by the small card or passed into the subtitle; kind 1 passes an empty string when
     * it is null.
     */
    public final String text;
    public final int kind;

    /**
     * Argument order alone picks the kind: String first gives kind 0, the small card.
     */
    public PlusBannerContent(String str, LazyHashInitializer function0) {
        this.kind = 0;
        this.text = str;
        this.action = function0;
    }

    /**
     * Action first gives kind 1, the full banner built in invoke.
     */
    public PlusBannerContent(LazyHashInitializer function0, String str) {
        this.kind = 1;
        this.action = function0;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                Marker18 comp = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp).isSkipping()) {
                    // Kind 0 forwards both fields and the composer to the small card helper.
                    PlusBannerHelpers.PlusSmallCard(this.text, this.action, comp, 0);
                } else {
                    ((ComposeState) comp).skipToGroupEnd();
                }
                return unit;
            default:
                Marker18 comp2 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp2).isSkipping()) {
                    ComposeState composer = (ComposeState) comp2;
                    BaseModifier hero = BaseModifier.INSTANCE;
                    composer.startReplaceGroup(1745263825);
                    // Keyed on the action: the wrapper is rebuilt when action changes or nothing
                    // is stored yet, and the remembered one is reused otherwise.
                    boolean migrated = composer.changed(this.action);
                    Object obj4 = composer.rememberedValue();
                    if (migrated || obj4 == ComposerConstants.EMPTY) {
                        obj4 = new LazyHashInitializer(this.action, 22);
                        composer.updateRememberedValue(obj4);
                    }
                    NoArgAction function0 = (NoArgAction) obj4;
                    composer.end(false);
                    // Read inside out: the remembered action applied to the base modifier, then a
                    // layout modifier using spacing extraLarge, a clip to a shape rounded by
                    // spacing medium, and finally a bannerBackground background with the default
                    // shape.
                    CoroutineContextElement modifier = androidx.compose.foundation.a.b(UiFunctions.clip(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(hero, false, null, null, function0, 7), PluginRegistry3.spacing(composer).extraLarge, 0.0f, 2), RoundedShapes.rounded(PluginRegistry3.spacing(composer).medium)), ColorPalette.bannerBackground, CoreChecks.defaultShape);
                    IntrinsicMeasurePolicy2 policy = StyleCache.boxPolicy(CardMapper.boxAlignment, false);
                    // Key hash and locals are captured before the node opens; pos is written to
                    // the node only while inserting or when the remembered value differs from it.
                    int pos = composer.compoundKeyHash;
                    LocalsMap compositionLocals = composer.currentLocals();
                    CoroutineContextElement modifierVal = ThrowableHelper.materialize(composer, modifier);
                    UiNodeType.COMPANION.getClass();
                    NodeConstructor setCompositeKeyHash = UiNodeSetters.constructor;
                    // Node opening sequence repeated for all four nodes: while inserting, a node
                    // is created with the shared constructor, otherwise the existing one is
                    // reused; policy, locals, key hash and modifier are then applied in that
                    // order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setCompositeKeyHash);
                    } else {
                        composer.useNode();
                    }
                    LongSentinel.update(policy, composer, UiNodeSetters.setPolicy);
                    LongSentinel.update(compositionLocals, composer, UiNodeSetters.setLocals);
                    KeyHashSetter setMaterialized = UiNodeSetters.setKeyHash;
                    if (composer.inserting || !CoreChecks.areEqual(composer.rememberedValue(), pos)) {
                        ComposeHelpers.updateKeyed(pos, composer, pos, setMaterialized);
                    }
                    LongSentinel.update(modifierVal, composer, UiNodeSetters.setModifier);
                    // Column content: the fill modifier spaced by spacing large, stacked from the
                    // top with the card's column alignment.
                    CoroutineContextElement modifier2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, PluginRegistry3.spacing(composer).large);
                    ColumnPolicy policy2 = ColumnLayouts.columnPolicy(Arrangements.top, CardMapper.columnAlignment, composer, 0);
                    int pos2 = composer.compoundKeyHash;
                    LocalsMap compositionLocals2 = composer.currentLocals();
                    CoroutineContextElement modifierVal2 = ThrowableHelper.materialize(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setCompositeKeyHash);
                    } else {
                        composer.useNode();
                    }
                    LongSentinel.update(policy2, composer, UiNodeSetters.setPolicy);
                    LongSentinel.update(compositionLocals2, composer, UiNodeSetters.setLocals);
                    if (composer.inserting || !CoreChecks.areEqual(composer.rememberedValue(), pos2)) {
                        ComposeHelpers.updateKeyed(pos2, composer, pos2, setMaterialized);
                    }
                    LongSentinel.update(modifierVal2, composer, UiNodeSetters.setModifier);
                    // Title in labelStyle with the strong weight p, which the brands label reuses.
                    String title = JsonHelpers.getString2(composer, R.string.classic_android_layer_card_swap_feature_peltenor_plus_banner_title);
                    TextStyleSpec titleStyle = PluginRegistry3.typography(composer).labelStyle;
                    FontWeightSpec p = FontWeightSpec.strong;
                    TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(titleStyle, 0L, 0L, p, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 65534);
                    VerticalAlign fontFamily = CardMapper.rowAlignment;
                    // First row, start-arranged, on a modifier built from spacing small;
                    // fontFamily holds the row alignment that the second row also uses.
                    CoroutineContextElement modifier3 = androidx.compose.foundation.layout.a.o(hero, 0.0f, 0.0f, 0.0f, PluginRegistry3.spacing(composer).small, 7);
                    RowPolicy stackRoot = RowLayouts.rowPolicy(Arrangements.start, fontFamily, composer, 48);
                    int pos3 = composer.compoundKeyHash;
                    LocalsMap compositionLocals3 = composer.currentLocals();
                    CoroutineContextElement modifierVal3 = ThrowableHelper.materialize(composer, modifier3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setCompositeKeyHash);
                    } else {
                        composer.useNode();
                    }
                    LongSentinel.update(stackRoot, composer, UiNodeSetters.setPolicy);
                    LongSentinel.update(compositionLocals3, composer, UiNodeSetters.setLocals);
                    if (composer.inserting || !CoreChecks.areEqual(composer.rememberedValue(), pos3)) {
                        ComposeHelpers.updateKeyed(pos3, composer, pos3, setMaterialized);
                    }
                    LongSentinel.update(modifierVal3, composer, UiNodeSetters.setModifier);
                    CoroutineContextElement modifier4 = androidx.compose.foundation.layout.a.o(hero, 0.0f, PluginRegistry3.spacing(composer).medium, 0.0f, 0.0f, 13);
                    // The star icon and the subtitle share startTag, the highlight color, as their
                    // tint and text color.
                    ImagePainter painter = PainterResources.load(R.drawable.icon_star, composer, 0);
                    String string2 = JsonHelpers.getString2(composer, R.string.classic_android_layer_card_swap_feature_peltenor_plus_banner_star_icon);
                    long startTag = ColorPalette.highlight;
                    IconComposables.icon(painter, string2, modifier4, startTag, composer, 0, 0);
                    CoroutineContextElement modifier5 = androidx.compose.foundation.layout.a.o(hero, 0.0f, PluginRegistry3.spacing(composer).medium, 0.0f, 0.0f, 13);
                    // text is supplied as the single format argument; null is replaced by an empty
                    // string before the call.
                    String stringWithArgs = JsonHelpers.getStringWithArgs(R.string.classic_android_layer_card_swap_feature_peltenor_plus_banner_subtitle, new Object[]{this.text == null ? "" : this.text}, composer);
                    TextStyleSpec subtitle1 = PluginRegistry3.typography(composer).bodyStyle;
                    TextComposables.text(stringWithArgs, modifier5, startTag, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(subtitle1, 0L, 0L, null, null, null, 0L, null, 0, LongSentinel.sp(20), null, null, 16646143), composer, 0, 0, 65528);
                    // end(true) closes the first row node, so the second row opens as its sibling
                    // inside the column.
                    composer.end(true);
                    // Second row, arranged by Arrangements.spaceBetween, holds the brands label
                    // and the arrow icon.
                    CoroutineContextElement gaugeHeight = androidx.compose.foundation.layout.c.c(hero, 1.0f);
                    RowPolicy offsetLine = RowLayouts.rowPolicy(Arrangements.spaceBetween, fontFamily, composer, 6);
                    int pos4 = composer.compoundKeyHash;
                    LocalsMap compositionLocals4 = composer.currentLocals();
                    CoroutineContextElement modifierVal4 = ThrowableHelper.materialize(composer, gaugeHeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setCompositeKeyHash);
                    } else {
                        composer.useNode();
                    }
                    LongSentinel.update(offsetLine, composer, UiNodeSetters.setPolicy);
                    LongSentinel.update(compositionLocals4, composer, UiNodeSetters.setLocals);
                    if (composer.inserting || !CoreChecks.areEqual(composer.rememberedValue(), pos4)) {
                        ComposeHelpers.updateKeyed(pos4, composer, pos4, setMaterialized);
                    }
                    LongSentinel.update(modifierVal4, composer, UiNodeSetters.setModifier);
                    // p2 is the accent color, used for both the brands text and the arrow tint.
                    long p2 = ColorPalette.accent;
                    String available = JsonHelpers.getString2(composer, R.string.classic_android_layer_card_swap_feature_peltenor_plus_banner_available_brands);
                    TextStyleSpec awaitCancellation = TextStyleSpec.copy(PluginRegistry3.typography(composer).labelStyle, 0L, 0L, p, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    TextAlignValue p2Const = new TextAlignValue(6);
                    TextComposables.text(available, null, p2, 0L, null, null, null, 0L, null, p2Const, 0L, 0, false, 0, 0, null, awaitCancellation, composer, 0, 0, 65018);
                    CoroutineContextElement modifier7 = androidx.compose.foundation.layout.a.o(hero, PluginRegistry3.spacing(composer).extraSmall, PluginRegistry3.spacing(composer).tiny, 0.0f, 0.0f, 12);
                    ImagePainter painter2 = PainterResources.load(R.drawable.icon_arrow, composer, 0);
                    String string22 = JsonHelpers.getString2(composer, R.string.classic_android_layer_card_swap_feature_peltenor_plus_banner_arrow_icon);
                    IconComposables.icon(painter2, string22, modifier7, p2, composer, 0, 0);
                    // Three nodes are still open at this point, namely the second row, the column
                    // and the outer box, and this call with three true flags is the last step
                    // before returning.
                    ComposeHelpers.setBooleanFlags(composer, true, true, true);
                } else {
                    ((ComposeState) comp2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
