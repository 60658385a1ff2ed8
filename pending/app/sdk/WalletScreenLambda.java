/*
 * Renders one of four wallet-screen composables, chosen by kind, and wires the supplied onClick
 * into whichever control it emits. Each branch first decides from changedArg and the composer
 * whether it may skip, and otherwise builds its content. Kinds 0 and 2 and the default branch emit
 * a row layout node by hand: they start the node, create or reuse it, apply the measure policy,
 * locals, key hash and modifier, then close it. Kind 1 emits only clickable text. In every branch
 * the click handler is cached in its own group, so recompositions with the same onClick reuse one
 * instance.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHelpers;

/**
 * A Compose-style lambda that takes a composer and a changed-flags value; every path through
 * invoke returns UnitValue.INSTANCE.
 */
public final class WalletScreenLambda implements SuspendFunction2 {
    // Selects which wallet composable this lambda renders.
    public final int kind;
    /**
     * Callback passed, wrapped in a remembered lambda, to the title text, link or button of the
     * chosen kind.
     */
    public final Function1 onClick;

    public WalletScreenLambda(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // The body runs unless the low two bits of changedArg equal 2 and the composer is
                // skipping. For example, changedArg 6 gives 6 & 3 = 2 and skips while skipping,
                // but changedArg 3 gives 3 and always rebuilds.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposeState) composer).isSkipping()) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // Starts from the base modifier and applies the theme gap as the third and
                    // fourth padding values, leaving the first two at zero, then wraps the result
                    // with fraction 1.0f.
                    UiModifier fillModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(base, 0.0f, 0.0f, ThemeAccessors.spacing(composer).gap, ThemeAccessors.spacing(composer).gap, 3), 1.0f);
                    // The row policy places children from the start and centres them vertically.
                    LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 6);
                    ComposeState state = (ComposeState) composer;
                    // The compound key hash and the current locals are captured before the node is
                    // started and are applied to it below.
                    int keyHash = state.compoundKeyHash;
                    LocalMap locals = state.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    // Emit the row layout node
                    state.startNode();
                    // On first composition a new node is built from the constructor; on
                    // recomposition the existing node in this slot is reused instead.
                    if (state.inserting) {
                        state.createNode(constructor);
                    } else {
                        state.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier.
                    LongSentinel.set(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
                    LongSentinel.set(locals, composer, UiNodeOps.SET_LOCALS);
                    KeyHashSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs from it, so an unchanged hash causes no update.
                    if (state.inserting || !KotlinChecks.areEqual(state.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, state, keyHash, keyHashSetter);
                    }
                    LongSentinel.set(rowModifier, composer, UiNodeOps.SET_MODIFIER);
                    String title = StringResources.stringResource(composer, R.string.classic_android_wallet_flow_wallet_front_screen_current_balance_inquiry_button_title);
                    // Copies the theme label style, overriding its weight with bold.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(ThemeAccessors.typography(composer).label, 0L, 0L, TextWeight.BOLD, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    long titleColor = ColorPalette.BUTTON_TEXT;
                    UiModifier titlePadding = androidx.compose.foundation.layout.a.o(base, 0.0f, 0.0f, ThemeAccessors.spacing(composer).gap, 0.0f, 11);
                    // This group caches a CallbackLambda around onClick. It is rebuilt only when
                    // onClick has changed or the slot is still empty, so recompositions with the
                    // same callback keep one instance.
                    state.startGroup(-1799880659);
                    Function1 callback = this.onClick;
                    boolean changed = state.changed(callback);
                    Object remembered = state.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new CallbackLambda(callback, 16);
                        state.updateRememberedValue(remembered);
                    }
                    Callback0 onTitleClick = (Callback0) remembered;
                    state.endGroup(false);
                    // The title is made clickable with the remembered handler and is padded by the
                    // theme gap in the third position.
                    TextComposables.text(title, androidx.compose.foundation.a.e(titlePadding, false, null, null, onTitleClick, 7), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                    // Pairs with the startNode call above and closes the row.
                    state.endGroup(true);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposeState) composer).isSkipping()) {
                    // Kind 1 emits no row of its own; it shows the online instructions string as
                    // text with a clickable link span.
                    String instructions = StringResources.stringResource(composer, R.string.classic_android_wallet_flow_wallet_back_screen_online_instructions);
                    ComposeState state = (ComposeState) composer;
                    // The default typography is read inside a group that is opened and closed
                    // around that read only.
                    state.startGroup(-832289280);
                    ConfigOptions configOptions = TypographyDefaults.DEFAULT;
                    state.endGroup(false);
                    TextStyleSpec bodyStyle = configOptions.body;
                    TextWeight weight = TextWeight.NORMAL;
                    // The instructions use the default body style with the body text colour,
                    // normal weight and a value of 20 sp.
                    TextStyleSpec instructionsStyle = TextStyleSpec.copy(bodyStyle, ColorPalette.BODY_TEXT, 0L, weight, null, null, 0L, null, 0, LongSentinel.sp(20), null, null, 16646138);
                    // Link spans use the link colour with an underline.
                    SpanStyleSpec linkStyle = new SpanStyleSpec(ColorPalette.LINK_TEXT, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.UNDERLINE, null, 61438);
                    // Uses the same caching pattern as kind 0, but caches a LinkClickLambda that
                    // is used as a Function1 instead of a Callback0.
                    state.startGroup(-1005893081);
                    Function1 callback = this.onClick;
                    boolean changed = state.changed(callback);
                    Object remembered = state.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new LinkClickLambda(callback, 10);
                        state.updateRememberedValue(remembered);
                    }
                    Function1 onLinkClick = (Function1) remembered;
                    state.endGroup(false);
                    // The composer is passed as state here.
                    ClickableTexts.clickableText(instructions, null, linkStyle, null, instructionsStyle, onLinkClick, state, 0, 10);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                // Builds a row as in kind 0, but it holds a button instead of text.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposeState) composer).isSkipping()) {
                    HorizontalArrangement arrangement = Arrangements.START;
                    UiModifier fillModifier = androidx.compose.foundation.layout.c.c(BaseModifier.INSTANCE, 1.0f);
                    ComposeState state = (ComposeState) composer;
                    // The spacing local is consumed twice, each time in its own group with the
                    // same key. The first gap becomes the third padding value and the second
                    // becomes the fourth.
                    state.startGroup(1054536091);
                    LocalKey spacingLocal = SpacingLocals.LOCAL_SPACING;
                    Spacing spacing = (Spacing) state.consume(spacingLocal);
                    state.endGroup(false);
                    float endPadding = spacing.gap;
                    state.startGroup(1054536091);
                    Spacing spacing2 = (Spacing) state.consume(spacingLocal);
                    state.endGroup(false);
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a.o(fillModifier, 0.0f, 0.0f, endPadding, spacing2.gap, 3);
                    LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 6);
                    int keyHash = state.compoundKeyHash;
                    LocalMap locals = state.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    state.startNode();
                    if (state.inserting) {
                        state.createNode(constructor);
                    } else {
                        state.useNode();
                    }
                    LongSentinel.set(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
                    LongSentinel.set(locals, composer, UiNodeOps.SET_LOCALS);
                    KeyHashSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
                    if (state.inserting || !KotlinChecks.areEqual(state.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, state, keyHash, keyHashSetter);
                    }
                    LongSentinel.set(rowModifier, composer, UiNodeOps.SET_MODIFIER);
                    // The button's handler is cached as a CallbackLambda around onClick and is
                    // rebuilt only when onClick changes or the slot is empty.
                    state.startGroup(-102936329);
                    Function1 callback = this.onClick;
                    boolean changed = state.changed(callback);
                    Object remembered = state.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new CallbackLambda(callback, 25);
                        state.updateRememberedValue(remembered);
                    }
                    Callback0 onButtonClick = (Callback0) remembered;
                    state.endGroup(false);
                    // The button content is WalletLabels.BUTTON_CONTENT, and every other optional
                    // parameter is passed as null or false.
                    Buttons.button(onButtonClick, null, false, null, null, null, null, null, null, WalletLabels.BUTTON_CONTENT, composer, 805306368, 510);
                    // Closes the row node opened by startNode.
                    state.endGroup(true);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                // Any kind other than 0, 1 or 2 lands here. It builds the same row and spacing as
                // kind 2, but the handler is an ActionLambda and the button shows
                // WalletActionLabels.BUTTON_CONTENT.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposeState) composer).isSkipping()) {
                    HorizontalArrangement arrangement = Arrangements.START;
                    UiModifier fillModifier = androidx.compose.foundation.layout.c.c(BaseModifier.INSTANCE, 1.0f);
                    ComposeState state = (ComposeState) composer;
                    state.startGroup(1054536091);
                    LocalKey spacingLocal = SpacingLocals.LOCAL_SPACING;
                    Spacing spacing = (Spacing) state.consume(spacingLocal);
                    state.endGroup(false);
                    float endPadding = spacing.gap;
                    state.startGroup(1054536091);
                    Spacing spacing2 = (Spacing) state.consume(spacingLocal);
                    state.endGroup(false);
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a.o(fillModifier, 0.0f, 0.0f, endPadding, spacing2.gap, 3);
                    LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 6);
                    int keyHash = state.compoundKeyHash;
                    LocalMap locals = state.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    state.startNode();
                    if (state.inserting) {
                        state.createNode(constructor);
                    } else {
                        state.useNode();
                    }
                    LongSentinel.set(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
                    LongSentinel.set(locals, composer, UiNodeOps.SET_LOCALS);
                    KeyHashSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
                    if (state.inserting || !KotlinChecks.areEqual(state.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, state, keyHash, keyHashSetter);
                    }
                    LongSentinel.set(rowModifier, composer, UiNodeOps.SET_MODIFIER);
                    state.startGroup(1947487889);
                    Function1 callback = this.onClick;
                    boolean changed = state.changed(callback);
                    Object remembered = state.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new ActionLambda(callback, 7);
                        state.updateRememberedValue(remembered);
                    }
                    Callback0 onButtonClick = (Callback0) remembered;
                    state.endGroup(false);
                    Buttons.button(onButtonClick, null, false, null, null, null, null, null, null, WalletActionLabels.BUTTON_CONTENT, composer, 805306368, 510);
                    state.endGroup(true);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                // Returns directly instead of breaking, with the same UnitValue result as the
                // other kinds.
                return UnitValue.INSTANCE;
            }
        }
        return UnitValue.INSTANCE;
    }
}
