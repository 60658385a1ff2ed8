/*
 * Renders one of thirty small Compose UI blocks, chosen by the integer given at construction:
 * layout nodes, dialog body text, icons, a logo image, spacers, preview screens and styled labels.
 * invoke takes a composer as its first argument and an int change mask as its second. Every branch
 * first tests that mask and may skip to the group end; otherwise it emits its content and returns
 * the shared unit value. Branches that build a layout node follow one fixed order: start a
 * reusable node, create or reuse it, run four setters, emit children, then end(true). Branches 26
 * and 28 build their vector icon once and keep it in a static field that all later calls reuse.
 */
package mdi.sdk;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.peltenor.peltenor.R;

import java.util.ArrayList;

/**
 * Shared composable content blocks; {@link #index} selects which block {@link #invoke} renders.
 */
public final class ComposableSlots implements TwoArgFunction {
    /**
     * Each constant is a shared instance whose only state is its index, which picks a case in
     * invoke: 0 maps to case 0 and so on up to 28, while 29 and any other number reach the default
     * branch. Differently named constants can render the same thing; for example 10 and 23 both
     * show the close icon with the same description string.
     */
    public static final ComposableSlots pageLayout = new ComposableSlots(0);
    public static final ComposableSlots deleteCardDialog = new ComposableSlots(1);
    public static final ComposableSlots balanceInquiryDialog = new ComposableSlots(2);
    public static final ComposableSlots closeWindowIcon = new ComposableSlots(3);
    public static final ComposableSlots openExternalBrowserIcon = new ComposableSlots(4);
    public static final ComposableSlots peltenorLogo = new ComposableSlots(5);
    public static final ComposableSlots dividerSpacer = new ComposableSlots(6);
    public static final ComposableSlots previewEmptyState = new ComposableSlots(7);
    public static final ComposableSlots snackbarHost = new ComposableSlots(8);
    public static final ComposableSlots previewSnackbar = new ComposableSlots(9);
    public static final ComposableSlots closeIcon = new ComposableSlots(10);
    public static final ComposableSlots giftUnwrapCloseDialog = new ComposableSlots(11);
    public static final ComposableSlots restartIconSection = new ComposableSlots(12);
    public static final ComposableSlots previewRestart = new ComposableSlots(13);
    public static final ComposableSlots reminderSection = new ComposableSlots(14);
    public static final ComposableSlots previewReminder = new ComposableSlots(15);
    public static final ComposableSlots backIcon = new ComposableSlots(16);
    public static final ComposableSlots reminderEmptyDashboard = new ComposableSlots(17);
    public static final ComposableSlots reminderAlertTitle = new ComposableSlots(18);
    public static final ComposableSlots reminderAlertDescription = new ComposableSlots(19);
    public static final ComposableSlots skuErrorMessage = new ComposableSlots(20);
    public static final ComposableSlots sortByLabel = new ComposableSlots(21);
    public static final ComposableSlots divider = new ComposableSlots(22);
    public static final ComposableSlots closeIconButton = new ComposableSlots(23);
    public static final ComposableSlots skuErrorText = new ComposableSlots(24);
    public static final ComposableSlots emptyPlaceholder = new ComposableSlots(25);
    public static final ComposableSlots restartAltIcon = new ComposableSlots(26);
    public static final ComposableSlots logoPreview = new ComposableSlots(27);
    public static final ComposableSlots searchIcon = new ComposableSlots(28);
    public static final ComposableSlots keepDescriptionText = new ComposableSlots(29);
    /**
     * Fixed at construction and read only by the switch in invoke. Nothing checks its range, so an
     * instance built with a negative or very large number renders the default branch.
     */
    public final int index;

    /**
     * Public, so code outside this class can create more instances; any int is accepted.
     */
    public ComposableSlots(int i) {
        this.index = i;
    }

    /**
     * Implements the two-argument function contract: obj must be a ComposeContext and obj2 a
     * Number, or the casts throw ClassCastException. The result is always the unit value, so
     * callers use invoke only for its effect on the composition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The empty slot sentinel is what rememberedValue yields for a slot never written.
        // Branches 8, 12 and 14 compare against it by identity to decide whether to create and
        // store their action.
        EmptySlot emptySlot = ComposerDefaults.emptySlot;
        // The root modifier is the starting point for several branches: branches 1 and 2 pass it
        // straight to materialize, while 5, 22 and 27 build on it first.
        ModifierRoot companion = ModifierRoot.root;
        UnitValue unit = UnitValue.value;
        // Dispatch happens on every call. Adding a block means adding both a constant above and a
        // case here, with the two index numbers kept in step.
        switch (this.index) {
            case 0:
                {
                    // Case 0 emits one layout node with a box measure policy, uses the element
                    // read at 68 as its modifier, and emits a loading indicator inside it.
                    ComposeContext composer = (ComposeContext) obj;
                    // Skip when the caller reports no changes and the composer can skip.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        // Only the two low bits of obj2 matter. A value of 2 or 6 gives 2 and may
                        // skip, while 0, 1 or 3 always fall through to full emission. Even when
                        // the bits equal 2, the composer must also report isSkipping, so a forced
                        // recomposition still runs the body.
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    FillElement element = androidx.compose.foundation.layout.c.c;
                    // The box policy is built from the box alignment and false on each pass
                    // through this branch.
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    // The compound key hash and the local map are read before the node starts, so
                    // they describe this call site; both are then pushed onto the node by the
                    // setters below.
                    int keyHash = context.compoundKeyHash;
                    LocalValueMap localMap = context.currentLocalMap();
                    // materialize resolves the modifier element against the current composer. Its
                    // result is what the node receives at the last setter.
                    UiModifier modifier = ModifierMaterializer.materialize(composer, element);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    // startReusableNode opens the node that end(true) closes at the end of this
                    // case. Every setter between them targets this node, so the setters must stay
                    // inside that pair.
                    context.startReusableNode();
                    // inserting is true on the first composition of this slot, when a fresh node
                    // is built from the constructor. On later passes the existing node is reused
                    // and the setters write into it.
                    if (context.inserting) {
                        context.createNode(constructor);
                    } else {
                        context.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, UiNodeOps.setLocalMap);
                    KeyHashSetter keyHashSetter = UiNodeOps.setCompositeKeyHash;
                    // The key hash is applied when the node is new or when the remembered value
                    // differs from the current hash. For example, a remembered 17 against a
                    // current hash 42 triggers apply, while equal values skip it.
                    if (context.inserting || !LayoutHelpers.valueEquals(context.rememberedValue(), keyHash)) {
                        unnamed.KeyHashApplier.apply(keyHash, context, keyHash, keyHashSetter);
                    }
                    // The modifier is set last, after measure policy, local map and key hash.
                    // Every node-building branch here uses that same order.
                    NodeUpdater.set(modifier, composer, UiNodeOps.setModifier);
                    // The loading indicator is emitted while the box node is still open, so it
                    // becomes the node's only child.
                    LayoutHelpers.loadingIndicator(null, 0.0f, composer, 0);
                    // end(true) closes the node opened by startReusableNode. Without it, the
                    // composer's group stack would be left unbalanced for the caller.
                    context.end(true);
                    return unit;
                }
            case 1:
                {
                    // Case 1 builds a column node holding, from top to bottom, the delete-card
                    // dialog body text, a spacer and a bold confirm text.
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The column policy comes from the column arrangement and alignment, with a
                    // changed mask of 0.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    int keyHash = context.compoundKeyHash;
                    LocalValueMap localMap = context.currentLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, companion);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    // The node sequence matches case 0: open, create or reuse, then the four
                    // setters in fixed order.
                    context.startReusableNode();
                    if (context.inserting) {
                        context.createNode(constructor);
                    } else {
                        context.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, UiNodeOps.setLocalMap);
                    KeyHashSetter keyHashSetter = UiNodeOps.setCompositeKeyHash;
                    if (context.inserting || !LayoutHelpers.valueEquals(context.rememberedValue(), keyHash)) {
                        unnamed.KeyHashApplier.apply(keyHash, context, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(modifier, composer, UiNodeOps.setModifier);
                    String content = StringResources.get(composer,
                            R.string.classic_android_wallet_flow_wallet_front_screen_delete_card_dialog_content);
                    ComposeContextImpl groupContext = (ComposeContextImpl) composer;
                    // A replace group with key -832289280 is opened and closed around the
                    // typography read. The same key is used again at 137, so the group sequence
                    // stays the same on every pass.
                    groupContext.startReplaceGroup(-832289280);
                    TextStyleSet styles = TypographyDefaults.styles;
                    groupContext.end(false);
                    // The trailing 65534 is 0xFFFE: bits 1 to 15 are set and bit 0 is clear, which
                    // lines up with the text, the one leading argument always supplied. Bit 16 is
                    // also clear, matching the non-null style passed in position 16.
                    TextViews.text(content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.body, composer, 0, 0,
                            65534);
                    groupContext.startReplaceGroup(1054536091);
                    // Spacing comes from the composition local, so the gap follows whatever
                    // spacing the surrounding composition provides rather than a fixed number.
                    Spacing spacing = (Spacing) groupContext.consume(SpacingLocals.localSpacing);
                    groupContext.end(false);
                    // The spacer's size comes from spacing.medium, so changing that value changes
                    // the gap between the body and confirm texts.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(companion, spacing.medium));
                    String confirm = StringResources.get(composer,
                            R.string.classic_android_wallet_flow_wallet_front_screen_delete_card_dialog_confirm);
                    // This group is opened and closed with nothing inside it, repeating the key
                    // used at 126 around the second style use.
                    groupContext.startReplaceGroup(-832289280);
                    groupContext.end(false);
                    FontWeights weight = FontWeights.bold;
                    // The copy mask 16777211 is 0xFFFFFB: all 24 low bits are set except bit 2,
                    // which lines up with the bold weight in the third slot after the base style.
                    // The two 0L values before the weight are left at the copy's defaults.
                    TextViews.text(confirm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.copy(styles.emphasis, 0L, 0L, weight, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 65534);
                    // Closes the column node, so the two texts and the spacer above are all its
                    // children.
                    context.end(true);
                    return unit;
                }
            case 2:
                {
                    // Case 2 uses case 1's column with a single body text, the balance inquiry
                    // alert content.
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    int keyHash = context.compoundKeyHash;
                    LocalValueMap localMap = context.currentLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, companion);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    context.startReusableNode();
                    if (context.inserting) {
                        context.createNode(constructor);
                    } else {
                        context.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, UiNodeOps.setLocalMap);
                    KeyHashSetter keyHashSetter = UiNodeOps.setCompositeKeyHash;
                    if (context.inserting || !LayoutHelpers.valueEquals(context.rememberedValue(), keyHash)) {
                        unnamed.KeyHashApplier.apply(keyHash, context, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(modifier, composer, UiNodeOps.setModifier);
                    String content = StringResources.get(composer,
                            R.string.classic_android_wallet_flow_wallet_front_screen_current_balance_inquiry_alert_content);
                    ComposeContextImpl groupContext = (ComposeContextImpl) composer;
                    groupContext.startReplaceGroup(-832289280);
                    TextStyleSet styles = TypographyDefaults.styles;
                    groupContext.end(false);
                    TextViews.text(content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.body, composer, 0, 0,
                            65534);
                    // One end(true) matches the single startReusableNode at 162.
                    context.end(true);
                    return unit;
                }
            case 3:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Branches 3, 4, 10 and 23 each emit one icon with no modifier and no tint.
                    // The final 12 sets bits 2 and 3, matching the null modifier and 0L tint in
                    // those positions. The second argument is a localized content description.
                    ImageViews.icon(VectorIcons.close(),
                            StringResources.get(composer, R.string.classic_android_wallet_flow_wallet_front_screen_click_close_window), null,
                            0L, composer, 0, 12);
                    return unit;
                }
            case 4:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ImageViews.icon(ExtraIcons.openInNew(), StringResources.get(composer, R.string.classic_android_common_cd_open_in_external_browser), null, 0L, composer,
                            0, 12);
                    return unit;
                }
            case 5:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The drawable is referenced by raw id and the description by a string
                    // resource.
                    ImagePainter painter = IconResources.painter(2131231484, composer, 0);
                    String description = StringResources.get(composer, R.string.classic_android_common_cd_peltenor_logo);
                    // The modifier starts from companion with 1.0f. It then passes through a.o
                    // with spacing.small and mask 13, and through c.d with 42, before it reaches
                    // the image.
                    UiModifier fullWidth = androidx.compose.foundation.layout.c.c(companion, 1.0f);
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    // The spacing read sits in its own replace group with key 1054536091; every
                    // spacing read in this class uses that same key.
                    context.startReplaceGroup(1054536091);
                    Spacing spacing = (Spacing) context.consume(SpacingLocals.localSpacing);
                    context.end(false);
                    ImageViews.image(painter, description,
                            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.o(fullWidth, 0.0f, spacing.small,
                            0.0f, 0.0f, 13), 42), GraphicsDefaults.fitScale, composer, 3072, 0);
                    return unit;
                }
            case 6:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The gap of 4, the indicator color and the row arrangement go to
                    // indicatorRow. Its last argument, 17, sets bits 0 and 4, lining up with the
                    // two null arguments in positions 0 and 4.
                    float gap = 4;
                    ArrangementSpec arrangement = Arrangements.rowArrangement;
                    LayoutHelpers.indicatorRow(null, gap, Palette.indicatorColor, arrangement, null, composer, 3120, 17);
                    return unit;
                }
            case 7:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 7, 9, 13 and 15 all delegate to PreviewScreens.show with a changed
                    // mask of 0, so they render the same content despite their different names.
                    PreviewScreens.show(composer, 0);
                    return unit;
                }
            case 8:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    // This is the remember pattern: read the slot, and only if it still holds the
                    // empty sentinel, create the action and store it, so later passes reuse the
                    // same instance. The surrounding replace group keeps this slot at a stable
                    // position. Cases 12 and 14 repeat the pattern under their own group keys.
                    context.startReplaceGroup(-1324566548);
                    Object remembered = context.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new IndexedAction(5);
                        context.updateRememberedValue(remembered);
                    }
                    // The cast relies on IndexedAction being a ZeroArgFunction. Whatever the slot
                    // already held on a later pass is used as the callback.
                    ZeroArgFunction action = (ZeroArgFunction) remembered;
                    context.end(false);
                    // The remembered action goes to the preview with mask 6. The same instance
                    // returns on every pass, so the preview receives an unchanged callback.
                    PreviewScreens.showWithAction(action, context, 6);
                    return unit;
                }
            case 9:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    PreviewScreens.show(composer, 0);
                    return unit;
                }
            case 10:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ImageViews.icon(VectorIcons.close(), StringResources.get(composer, R.string.classic_android_common_cd_close_icon), null, 0L, composer, 0, 12);
                    return unit;
                }
            case 11:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String text = StringResources.get(composer, R.string.classic_android_gift_unwrapping_gift_landing_close_dialog_text);
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    context.startReplaceGroup(-832289280);
                    TextStyleSet styles = TypographyDefaults.styles;
                    context.end(false);
                    TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.body, composer, 0, 0,
                            65534);
                    return unit;
                }
            case 12:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    // Uses the same remember-once pattern as case 8, under group key 1657376395,
                    // then hands the action to the same preview call.
                    context.startReplaceGroup(1657376395);
                    Object remembered = context.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new IndexedAction(5);
                        context.updateRememberedValue(remembered);
                    }
                    ZeroArgFunction action = (ZeroArgFunction) remembered;
                    context.end(false);
                    PreviewScreens.showWithAction(action, context, 6);
                    return unit;
                }
            case 13:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    PreviewScreens.show(composer, 0);
                    return unit;
                }
            case 14:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    // Same pattern again, under group key 1885145006; the stored action is again
                    // an IndexedAction built with 5.
                    context.startReplaceGroup(1885145006);
                    Object remembered = context.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new IndexedAction(5);
                        context.updateRememberedValue(remembered);
                    }
                    ZeroArgFunction action = (ZeroArgFunction) remembered;
                    context.end(false);
                    PreviewScreens.showWithAction(action, context, 6);
                    return unit;
                }
            case 15:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    PreviewScreens.show(composer, 0);
                    return unit;
                }
            case 16:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The description is the literal "Back" rather than a string resource. 48 is
                    // the changed mask, and 12 again marks the modifier and tint slots as not
                    // supplied.
                    ImageViews.icon(IconResources.back(), "Back", null, 0L, composer, 48, 12);
                    return unit;
                }
            case 17:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Case 17 builds a padded column for the empty reminder dashboard. It holds a
                    // reminder image and a text in the secondary text color, with TextAlignment(3)
                    // applied to the text.
                    ModifierRoot modifierRoot = ModifierRoot.root;
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    context.startReplaceGroup(1054536091);
                    CompositionKey spacingKey = SpacingLocals.localSpacing;
                    // Spacing is consumed three times in this branch, each time in its own replace
                    // group. All three reads use the same local, so the top and bottom values
                    // passed at 435 are both spacing.large.
                    Spacing spacing = (Spacing) context.consume(spacingKey);
                    context.end(false);
                    float topPadding = spacing.large;
                    context.startReplaceGroup(1054536091);
                    Spacing bottomSpacing = (Spacing) context.consume(spacingKey);
                    context.end(false);
                    // The padded modifier receives topPadding and bottomSpacing.large through a.o
                    // with mask 5, and it is what materialize turns into the node modifier at 440.
                    UiModifier padded = androidx.compose.foundation.layout.a.o(modifierRoot, 0.0f, topPadding, 0.0f, bottomSpacing.large, 5);
                    HorizontalAlignment alignment = Alignments.horizontalAlignment;
                    // The same horizontal alignment feeds both the column policy and the image's
                    // HorizontalAlignElement below, so the column and the image agree on it. The
                    // column policy gets changed mask 48.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, alignment, composer, 48);
                    int keyHash = context.compoundKeyHash;
                    LocalValueMap localMap = context.currentLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    context.startReusableNode();
                    if (context.inserting) {
                        context.createNode(constructor);
                    } else {
                        context.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, UiNodeOps.setLocalMap);
                    KeyHashSetter keyHashSetter = UiNodeOps.setCompositeKeyHash;
                    if (context.inserting || !LayoutHelpers.valueEquals(context.rememberedValue(), keyHash)) {
                        unnamed.KeyHashApplier.apply(keyHash, context, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(modifier, composer, UiNodeOps.setModifier);
                    // The image gets an empty description. Its modifier starts from the alignment
                    // element and adds imageSpacing.medium through a.o with mask 7.
                    ImagePainter painter = IconResources.painter(R.drawable.ic_reminder, composer, 0);
                    HorizontalAlignElement element = new HorizontalAlignElement(alignment);
                    ComposeContextImpl imageContext = (ComposeContextImpl) composer;
                    imageContext.startReplaceGroup(1054536091);
                    Spacing imageSpacing = (Spacing) imageContext.consume(spacingKey);
                    imageContext.end(false);
                    ImageViews.image(painter, "", androidx.compose.foundation.layout.a.o(element, 0.0f, 0.0f, 0.0f, imageSpacing.medium, 7), GraphicsDefaults.insideScale, composer,
                            3120, 0);
                    String text = StringResources.get(composer, R.string.gift_reminders_empty_dashboard_text);
                    // Typography is consumed from the composition local here, not read from
                    // TypographyDefaults.styles as in cases 1, 2 and 11. The copy mask 16777214
                    // clears only bit 0, which lines up with the secondary text color in the first
                    // slot.
                    TextStyleSpec style = TextStyleSpec.copy(((TextStyleSet) imageContext.consume(TypographyLocals.localTypography)).subtitle, Palette.secondaryText, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214);
                    // 65022 is 65534 minus 512, clearing bit 9; that lines up with the
                    // TextAlignment passed in position 9, while the other optional slots keep
                    // their defaults.
                    TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0,
                            0, 65022);
                    // Closes the column, so the image and the text both stay its children.
                    context.end(true);
                    return unit;
                }
            case 18:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 18, 19, 20 and 24 pass a null style. Their mask 131070 is 65534 plus
                    // 65536, adding bit 16 for that style position, so these texts use the text
                    // function's own style default.
                    TextViews.text(StringResources.get(composer, R.string.gift_reminders_alert_title), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 19:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextViews.text(StringResources.get(composer, R.string.gift_reminders_alert_description), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 20:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 20 and 24 are identical and show the same error string.
                    TextViews.text(StringResources.get(composer, R.string.sku_detail_eror_message), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 21:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String text = StringResources.get(composer, R.string.my_account_order_history_sort_by);
                    CompositionKey typographyKey = TypographyLocals.localTypography;
                    // Typography is read from the composition local, and its label style is
                    // recolored with the label color. The mask 16777214 clears only bit 0, the
                    // color slot.
                    TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.copy(((TextStyleSet) ((ComposeContextImpl) composer).consume(typographyKey)).label, Palette.labelText, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214), composer, 0, 0, 65534);
                    return unit;
                }
            case 22:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    context.startReplaceGroup(1054536091);
                    Spacing spacing = (Spacing) context.consume(SpacingLocals.localSpacing);
                    context.end(false);
                    // The spacer's size is spacing.extraLarge, read from the same spacing local as
                    // the other branches, so it follows the surrounding spacing values.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(companion, spacing.extraLarge));
                    return unit;
                }
            case 23:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ImageViews.icon(VectorIcons.close(), StringResources.get(composer, R.string.classic_android_common_cd_close_icon), null, 0L, composer, 0, 12);
                    return unit;
                }
            case 24:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextViews.text(StringResources.get(composer, R.string.sku_detail_eror_message), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 25:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                        }
                    }
                    // Case 25 emits no content. After the skip check it returns unit whether or
                    // not skipToGroupEnd ran.
                    return unit;
                }
            case 26:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Build the restart icon once and cache it.
                    VectorImage imageVector = VectorIcons.restartAlt;
                    // The static field is null until the first call reaches here. The first pass
                    // fills it at 628, and later calls from any instance reuse that same
                    // VectorImage.
                    if (imageVector == null) {
                        // The builder gets a 24 by 24 size and a 24 by 24 viewport, so the path
                        // coordinates below are viewport units between 0 and 24.
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        long black;
                        SolidFill fill = new SolidFill(black = GraphicsDefaults.black);
                        PathNodesBuilder path = new PathNodesBuilder();
                        // The first subpath starts at (12, 5) and rises to (12, 2). From there it
                        // goes to (8, 6), then relatively to (12, 10) and back to (12, 7). Its
                        // curves then reach (18, 13) and (13, 18.91), it moves down to (13,
                        // 20.93), reaches (20, 13) and returns to (12, 5).
                        path.moveTo(12.0f, 5.0f);
                        path.verticalLineTo(2.0f);
                        path.lineTo(8.0f, 6.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.verticalLineTo(7.0f);
                        path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        path.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                        path.verticalLineToRelative(2.02f);
                        path.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
                        path.curveTo(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
                        path.close();
                        VectorImageBuilder.addPath(builder, path.nodes, fill, 1.0f, 1.0f);
                        SolidFill secondFill = new SolidFill(black);
                        // The second subpath is built as an explicit node list instead of through
                        // the path builder. From (6, 13) it curves to (7.76, 8.76), goes to (6.34,
                        // 7.34), curves to (4, 13), curves relatively to (11, 20.93), rises 2.02
                        // to (11, 18.91) and curves back to (6, 13).
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(6.0f, 13.0f));
                        list.add(new RelativeCurveNode(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
                        list.add(new LineToNode(6.34f, 7.34f));
                        list.add(new CurveNode(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
                        list.add(new RelativeCurveNode(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
                        list.add(new RelativeVerticalNode(-2.02f));
                        list.add(new CurveNode(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
                        list.add(CloseNode.instance);
                        VectorImageBuilder.addPath(builder, list, secondFill, 1.0f, 1.0f);
                        imageVector = builder.build();
                        // The icon is stored only after build, so the next call reads a finished
                        // vector rather than a partly built one.
                        VectorIcons.restartAlt = imageVector;
                    }
                    // The icon gets the literal description "restart" and the accent color value
                    // as tint. Default mask 4 marks only the modifier slot, since the tint is
                    // supplied.
                    ImageViews.icon(imageVector, "restart", null, Palette.accent.value(), composer, 48, 4);
                    return unit;
                }
            case 27:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // This duplicates the peltenorLogo branch exactly. Any change to one should be
                    // mirrored in the other.
                    ImagePainter painter = IconResources.painter(2131231484, composer, 0);
                    String description = StringResources.get(composer, R.string.classic_android_common_cd_peltenor_logo);
                    UiModifier fullWidth = androidx.compose.foundation.layout.c.c(companion, 1.0f);
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    context.startReplaceGroup(1054536091);
                    Spacing spacing = (Spacing) context.consume(SpacingLocals.localSpacing);
                    context.end(false);
                    ImageViews.image(painter, description,
                            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.o(fullWidth, 0.0f, spacing.small,
                            0.0f, 0.0f, 13), 42), GraphicsDefaults.fitScale, composer, 3072, 0);
                    return unit;
                }
            case 28:
                {
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Build the search icon once and cache it.
                    VectorImage imageVector = SearchIcon.cached;
                    // Uses the same lazy cache as case 26, kept in SearchIcon.cached instead of
                    // VectorIcons.
                    if (imageVector == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidFill fill = new SolidFill(GraphicsDefaults.black);
                        PathNodesBuilder path = new PathNodesBuilder();
                        // The first subpath starts at (15.5, 14) and moves left 0.79 to (14.71,
                        // 14), then by (-0.28, -0.27) to (14.43, 13.73). Its curves pass (16,
                        // 9.5), (9.5, 3), (3, 9.5) and (9.5, 16) around the centre (9.5, 9.5), and
                        // it closes at (20.49, 19) and then (15.5, 14).
                        path.moveTo(15.5f, 14.0f);
                        path.horizontalLineToRelative(-0.79f);
                        path.lineToRelative(-0.28f, -0.27f);
                        path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        path.lineToRelative(0.27f, 0.28f);
                        path.verticalLineToRelative(0.79f);
                        path.lineToRelative(5.0f, 4.99f);
                        path.lineTo(20.49f, 19.0f);
                        path.lineToRelative(-4.99f, -5.0f);
                        path.close();
                        // The second subpath is a closed curve about (9.5, 9.5) at distance 4.5.
                        // It passes through (9.5, 14), (5, 9.5), (9.5, 5) and (14, 9.5), and it is
                        // added with the outer path under one fill.
                        path.moveTo(9.5f, 14.0f);
                        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        path.close();
                        VectorImageBuilder.addPath(builder, path.nodes, fill, 1.0f, 1.0f);
                        imageVector = builder.build();
                        SearchIcon.cached = imageVector;
                    }
                    // The modifier nests from the inside out. a.o receives root with startPadding
                    // and endPadding and mask 10. Its result goes to
                    // androidx.compose.foundation.a.b with the search background and a rounded
                    // shape from cornerRadius, then to a.k with innerPadding, then to c.k with
                    // iconSize. DimensionLocals.current is called once per value, five times in
                    // all.
                    ImageViews.icon(imageVector, "",
                            androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.o(ModifierRoot.root,
                            DimensionLocals.current(composer).startPadding, 0.0f, DimensionLocals.current(composer).endPadding, 0.0f, 10), Palette.searchBackground, RoundedShapes.rounded(DimensionLocals.current(composer).cornerRadius)), DimensionLocals.current(composer).innerPadding), DimensionLocals.current(composer).iconSize),
                            Palette.searchTint, composer, 3120, 0);
                    return unit;
                }
            default:
                {
                    // The default branch serves index 29 and any number not matched above,
                    // rendering the keep description through TextBlocks.styledText.
                    ComposeContext composer = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeContextImpl context = (ComposeContextImpl) composer;
                        if (context.isSkipping()) {
                            context.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String text = StringResources.get(composer, R.string.sku_details_keep_description);
                    long textColor = Palette.keepText;
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    context.startReplaceGroup(-832289280);
                    TextStyleSet styles = TypographyDefaults.styles;
                    context.end(false);
                    // As in case 1's confirm text, the copy mask 16777211 clears bit 2, here for
                    // the semi-bold weight. The final 149 sets bits 0, 2, 4 and 7, matching the
                    // null, the two 0 ints and the 0.0f in positions 0, 2, 4 and 7; the text,
                    // color, style and 2 are supplied.
                    TextBlocks.styledText(null, text, 0, textColor, 0,
                            TextStyleSpec.copy(styles.emphasis, 0L, 0L, FontWeights.semiBold, null, null, 0L, null, 0, 0L, null, null, 16777211), 2, 0.0f, composer,
                            1572864, 149);
                    return unit;
                }
        }
    }
}
