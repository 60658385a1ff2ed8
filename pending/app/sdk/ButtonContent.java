/*
 * Supplies thirty fixed three-argument content bodies, one per public constant, that draw button
 * labels, icon-and-text rows, animated overlays, dividers and empty placeholders. Each constant is
 * a ButtonContent that holds only an index from 0 to 29. invoke switches on that index to choose a
 * body, passing it the receiver scope, the Composer and the $changed flags as arg1 to arg3. Most
 * bodies follow one shape: cast the arguments, check the receiver, skip when the composer allows
 * it, and otherwise read string resources, AppTheme.typography or Dimens through the composer
 * before emitting text, icons or a row layout node. The index is final and no other state exists,
 * so the same constant can be passed as content in many places.
 */
package app.sdk;

import com.peltenor.peltenor.R;
import unnamed.ComposeHelpers;

import java.util.List;

/**
 * Implements Function3 so each constant can be passed wherever a three-argument content lambda is
 * expected. The receiver type depends on the index: ButtonScope for most cases, AnimatedScope for
 * 9 and 12, List for 24 and Labeled for 28 and the default branch. invoke casts each argument
 * without checking its type, so a wrong receiver, a non-Composer second argument or a non-Number
 * third argument makes the cast throw ClassCastException.
 */
public final class ButtonContent implements Function3 {
    /**
     * Each constant's index must equal the case number in invoke that draws its content. The
     * constructor checks nothing, so renumbering a constant silently swaps which body it runs.
     */
    public static final ButtonContent ContinueButton = new ButtonContent(0);
    public static final ButtonContent TryAgainButton = new ButtonContent(1);
    public static final ButtonContent ContactUsButton = new ButtonContent(2);
    public static final ButtonContent RetailerCardsButton = new ButtonContent(3);
    public static final ButtonContent MoreAboutCardButton = new ButtonContent(4);
    public static final ButtonContent CheckBalanceButton = new ButtonContent(5);
    public static final ButtonContent HowToUseCardButton = new ButtonContent(6);
    public static final ButtonContent RemoveButton = new ButtonContent(7);
    public static final ButtonContent AddPromoButton = new ButtonContent(8);
    /**
     * Index 9 runs inside an AnimatedVisibility scope and emits a transparent surface built from
     * Dimens values, with no text.
     */
    public static final ButtonContent DividerAnimation = new ButtonContent(9);
    public static final ButtonContent SwapBackButton = new ButtonContent(10);
    public static final ButtonContent OkButton = new ButtonContent(11);
    /**
     * Index 12 draws ScrimSurface in ColorPalette.scrimColor at half alpha and skips the $changed
     * check.
     */
    public static final ButtonContent ScrimAnimation = new ButtonContent(12);
    public static final ButtonContent EmptyWalletButton = new ButtonContent(13);
    public static final ButtonContent SwappedCardButton = new ButtonContent(14);
    public static final ButtonContent ShopButton = new ButtonContent(15);
    public static final ButtonContent AlertPositiveButton = new ButtonContent(16);
    public static final ButtonContent AlertNegativeButton = new ButtonContent(17);
    public static final ButtonContent DismissButton = new ButtonContent(18);
    public static final ButtonContent SignUpButton = new ButtonContent(19);
    public static final ButtonContent LoginButton = new ButtonContent(20);
    /**
     * Index 21 emits nothing on either path; it only checks its receiver and returns Unit.
     */
    public static final ButtonContent EmptyContentSpacer = new ButtonContent(21);
    public static final ButtonContent PersonalisationContinueButton = new ButtonContent(22);
    public static final ButtonContent DismissDialogButton = new ButtonContent(23);
    /**
     * Index 24 takes a List receiver, checks it and returns without reading it or drawing
     * anything.
     */
    public static final ButtonContent ListContent = new ButtonContent(24);
    public static final ButtonContent SwapSuccessButton = new ButtonContent(25);
    public static final ButtonContent OkDialogButton = new ButtonContent(26);
    /**
     * Index 27 behaves like index 21: it checks the receiver and draws nothing.
     */
    public static final ButtonContent EmptyBoxContent = new ButtonContent(27);
    /**
     * Index 28 is the only case routed to the private itemSeparator method.
     */
    public static final ButtonContent ItemColumnContent = new ButtonContent(28);
    /**
     * Index 29 has no case of its own and is served by the default branch, which draws a divider
     * inside Dimens-based modifiers.
     */
    public static final ButtonContent DefaultItemContent = new ButtonContent(29);
    /**
     * The only per-instance value and the sole input to invoke's switch. It is set once in the
     * constructor and read on every call.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int. Index 29 and any value outside 0..28 fall
     * through to the default branch rather than failing, for example new ButtonContent(99) draws
     * the same divider as DefaultItemContent.
     */
    public ButtonContent(int index) {
        this.index = index;
    }

    /**
     * Body for index 28: it casts the receiver to Labeled and calls Intrinsics.separator with null
     * and 0.0F arguments. It uses the same skip rule as the button cases, so when skipping applies
     * nothing is emitted.
     */
    private final Object itemSeparator(Object arg1, Object arg2, Object arg3) {
        Labeled $this$item = (Labeled) arg1;
        Composer $composer = (Composer) arg2;
        int $changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The mask 17 keeps bits 0 and 4 of $changed. The composer is asked about skipping only
        // when bit 4 is set and bit 0 is clear. For example, $changed = 16 gives 16 & 17 = 16 and
        // may skip, while 17 gives 17 and 0 gives 0, so both of those always re-emit the content.
        if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
            ((ComposeState) $composer).skipToGroupEnd();
        } else {
            // Reached when skipping does not apply. The composer is passed through so the
            // separator is recorded in the current group.
            Intrinsics.separator(null, 0.0F, $composer, 0);
        }
        // The Unit value is returned on every path so the method satisfies Function3's Object
        // return.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Each case body is independent. None reads another case's locals or falls through,
        // because every block ends in a return. Cases 9, 12 and 24 do not consult $changed at all.
        switch(index){
            case 0:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                // When the composer reports it is skipping, skipToGroupEnd moves past the
                // previously recorded content, so the label is neither re-resolved nor re-emitted.
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Resolves the label through JsonHelpers.getString2 with the composer and
                    // passes it as the second argument to Collections2.button. Only that slot and
                    // the composer differ from the zero and null values used by the other simple
                    // button cases.
                    Collections2.button(null, JsonHelpers.getString2($composer, R.string.classic_android_layer_card_sku_faq_continue_button_title), 0, 0L, 0, null,
                            0, 0.0F, $composer, 0, 0b11111101);
                }
                return Unit.INSTANCE;
            }
            case 1:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // The label is read before the typography group opens, so the string lookup is
                    // not inside that group.
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.try_again);
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    // Reading AppTheme.typography is wrapped in a group keyed -832289280 and
                    // closed at once with endGroup(false). Every typography read in this file uses
                    // this key with this pairing, and each startGroup needs its endGroup or the
                    // composer's group stack becomes unbalanced.
                    $composer2$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer2$iv.endGroup(false);
                    // TextStyles.copy starts from typography.textStyle and replaces the font
                    // weight with FontWeights.medium. The other style fields are passed as zero or
                    // null, which the copy mask 16777211 leaves as they are.
                    TextComponent.text(stringResource$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(typography$iv.textStyle, 0L, 0L, FontWeights.medium, null, null, 0L, null, 0, 0L, null, null, 16777211), $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2:{
                ButtonScope $this$PurpleStyleTextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PurpleStyleTextButton, "$this$PurpleStyleTextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Same structure as case 1, including medium weight, with only the contact-us
                    // string resource changed.
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.classic_android_wallet_flow_wallet_back_screen_contact_us);
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    $composer2$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer2$iv.endGroup(false);
                    TextComponent.text(stringResource$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(typography$iv.textStyle, 0L, 0L, FontWeights.medium, null, null, 0L, null, 0, 0L, null, null, 16777211), $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 3:{
                ButtonScope $this$PurpleStyleTextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PurpleStyleTextButton, "$this$PurpleStyleTextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // The label is resolved first; the typography read that follows supplies
                    // bodyStyle for the button.
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.classic_android_wallet_flow_wallet_retailer_cards_button_text);
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    $composer2$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer2$iv.endGroup(false);
                    // Unlike case 0, this call passes 3 in the fifth slot, typography.bodyStyle,
                    // 1.0F and 12582912 as the flag argument. The bitmask also differs, so do not
                    // copy it across cases without matching the other arguments.
                    Collections2.button(null, stringResource$iv, 0, 0L, 3, typography$iv.bodyStyle, 0, 1.0F, $composer, 12582912, 0b1001101);
                }
                return Unit.INSTANCE;
            }
            case 4:{
                ButtonScope $this$PeltenorTextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorTextButton, "$this$PeltenorTextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Builds a row: start arrangement with vertical centering. The policy is
                    // created before the node so it can be applied at the first setter below.
                    VerticalAlignment verticalAlignment$iv = Alignments.centerVertically;
                    ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy$iv = LayoutHelper.measurePolicy(CardMapper.startArrangement, verticalAlignment$iv, $composer, 48);
                    // row layout node
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    // The composite key hash and the local map are captured before startNode. The
                    // hash is written into the node only if it is new or changed (see the check
                    // below).
                    int currentCompositeKeyHash$iv = $composer2$iv.keyHash;
                    LocalMap localMap$iv = $composer2$iv.currentCompositionLocalMap();
                    // ThrowableHelper.materialize turns the plain ModifierCompanion into the
                    // modifier stored on the node at the final setter.
                    Modifier modifier$iv$iv = ThrowableHelper.materialize($composer, modifier$iv);
                    ComposerHolder.INSTANCE.getClass();
                    NodeFactory constructor$iv$iv = ComposeSetters.createNode;
                    // Opens the row node. Everything up to endGroup(true) at the end of the block
                    // becomes its content.
                    $composer2$iv.startNode();
                    // On first composition a new node is built from ComposeSetters.createNode; on
                    // later passes the existing node is reused, so the setters below update it in
                    // place.
                    if ($composer2$iv.inserting) {
                        $composer2$iv.createNode(constructor$iv$iv);
                    } else {
                        $composer2$iv.useNode();
                    }
                    // Applies the measure policy, then the composition local map, to the node just
                    // opened. These setters need the node to exist, which is why they follow the
                    // create/reuse step.
                    LongSentinel.set(measurePolicy$iv, $composer, ComposeSetters.setMeasurePolicy);
                    LongSentinel.set(localMap$iv, $composer, ComposeSetters.setLocalMap);
                    KeyedBlock set$iv$iv = ComposeSetters.setKeyed;
                    // On insertion the hash is always written; on recomposition it is written only
                    // when the stored current value differs from the captured hash. An unchanged
                    // row therefore makes no keyed update.
                    if ($composer2$iv.inserting || !Intrinsics.areEqual2($composer2$iv.currentValue(), currentCompositeKeyHash$iv)) {
                        ComposeHelpers.updateKeyed(currentCompositeKeyHash$iv, $composer2$iv, currentCompositeKeyHash$iv, set$iv$iv);
                    }
                    // The modifier is set last, after the keyed update. This is the same order
                    // every row in this file uses.
                    LongSentinel.set(modifier$iv$iv, $composer, ComposeSetters.setModifier);
                    // The info painter is used as the leading icon, and the title string serves as
                    // its content description.
                    Painter painterResource$iv = InfoIcons.defaultPainter();
                    String stringResource$iv = JsonHelpers.getString2($composer,
                            R.string.classic_android_wallet_flow_wallet_front_screen_more_about_this_card_title);
                    // Row children: first an icon whose modifier chain starts from c.k with 22,
                    // then takes an a.o call using Dimens.spacing.
                    Modifier m$iv$iv = androidx.compose.foundation.layout.c.k(modifier$iv, 22);
                    ComposeState $composer3$iv = (ComposeState) $composer;
                    $composer3$iv.startGroup(1054536091);
                    // Dimens is read from LocalDimens in a group keyed 1054536091 and closed with
                    // endGroup(false). Every Dimens read in this file uses that key with that
                    // pairing.
                    Dimens dimens$iv = (Dimens) $composer3$iv.consume(LocalDimens.INSTANCE);
                    $composer3$iv.endGroup(false);
                    // IconHelper.icon receives the painter, the first title string and the
                    // combined modifier. The trailing 0 and 8 are its flag and mask arguments.
                    IconHelper.icon(painterResource$iv, stringResource$iv, androidx.compose.foundation.layout.a.o(m$iv$iv, 0.0F, 0.0F, dimens$iv.spacing, 0.0F, 11), 0L, $composer, 0, 8);
                    // A second, different string resource supplies the visible button text. The
                    // icon's description and the label therefore come from separate resources.
                    String stringResource$iv2 = JsonHelpers.getString2($composer,
                            R.string.classic_android_wallet_flow_wallet_front_screen_more_about_this_card_title_peltenor_plus_phase_two);
                    // The typography group is opened on the same composer as the Dimens group,
                    // after that group has closed, so the groups sit side by side rather than
                    // nested.
                    $composer3$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer3$iv.endGroup(false);
                    // The text goes to Collections2.button with bodyStyle and 1.0F, as in case 3,
                    // but with a different mask.
                    Collections2.button(null, stringResource$iv2, 0, 0L, 0, typography$iv.bodyStyle, 0, 1.0F, $composer, 12582912, 0b1011101);
                    // Closes the row node opened by startNode. It must come after every child or
                    // the children would attach to the wrong parent.
                    $composer2$iv.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 5:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Same row setup as case 4 but aligned to Alignments.bottom. Here the text
                    // comes before the icon, so the label sits at the start.
                    VerticalAlignment verticalAlignment$iv = Alignments.bottom;
                    ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy$iv = LayoutHelper.measurePolicy(CardMapper.startArrangement, verticalAlignment$iv, $composer, 48);
                    // row layout node
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    int currentCompositeKeyHash$iv = $composer2$iv.keyHash;
                    LocalMap localMap$iv = $composer2$iv.currentCompositionLocalMap();
                    Modifier modifier$iv$iv = ThrowableHelper.materialize($composer, modifier$iv);
                    ComposerHolder.INSTANCE.getClass();
                    NodeFactory constructor$iv$iv = ComposeSetters.createNode;
                    $composer2$iv.startNode();
                    if ($composer2$iv.inserting) {
                        $composer2$iv.createNode(constructor$iv$iv);
                    } else {
                        $composer2$iv.useNode();
                    }
                    LongSentinel.set(measurePolicy$iv, $composer, ComposeSetters.setMeasurePolicy);
                    LongSentinel.set(localMap$iv, $composer, ComposeSetters.setLocalMap);
                    KeyedBlock set$iv$iv = ComposeSetters.setKeyed;
                    if ($composer2$iv.inserting || !Intrinsics.areEqual2($composer2$iv.currentValue(), currentCompositeKeyHash$iv)) {
                        ComposeHelpers.updateKeyed(currentCompositeKeyHash$iv, $composer2$iv, currentCompositeKeyHash$iv, set$iv$iv);
                    }
                    LongSentinel.set(modifier$iv$iv, $composer, ComposeSetters.setModifier);
                    // The check-balance text gets a modifier built by a.m from ModifierCompanion,
                    // and 48 as its flag argument.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.card_detail_check_balance),
                            androidx.compose.foundation.layout.a.m(modifier$iv, 0, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
                    // The trailing icon uses Assertions.defaultIcon, with the same check-balance
                    // string as its content description.
                    Painter painterResource$iv = Assertions.defaultIcon();
                    String stringResource$iv2 = JsonHelpers.getString2($composer, R.string.card_detail_check_balance);
                    ComposeState $composer3$iv = (ComposeState) $composer;
                    $composer3$iv.startGroup(1054536091);
                    // LocalDimens is held in a local and consumed twice, each time in its own
                    // 1054536091 group. Both reads return the same Dimens object within one
                    // composition, so merging them changes only the group structure.
                    CompositionLocal this_$iv$iv$iv = LocalDimens.INSTANCE;
                    Dimens dimens$iv$iv$iv$iv = (Dimens) $composer3$iv.consume(this_$iv$iv$iv);
                    $composer3$iv.endGroup(false);
                    // The first Dimens read supplies spacing to a.o as its second argument, with
                    // the remaining sides 0.0F and 14 as the final argument.
                    Modifier m2$iv$iv = androidx.compose.foundation.layout.a.o(modifier$iv, dimens$iv$iv$iv$iv.spacing, 0.0F, 0.0F, 0.0F, 14);
                    $composer3$iv.startGroup(1054536091);
                    Dimens dimens$iv$iv$iv$iv2 = (Dimens) $composer3$iv.consume(this_$iv$iv$iv);
                    $composer3$iv.endGroup(false);
                    // The second read's spacingSmall goes into c.k on top of the previous
                    // modifier. The icon gets both values in that order.
                    IconHelper.icon(painterResource$iv, stringResource$iv2, androidx.compose.foundation.layout.c.k(m2$iv$iv, dimens$iv$iv$iv$iv2.spacingSmall), 0L, $composer, 0, 8);
                    $composer2$iv.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 6:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Centered row like case 4, but the icon and label share one string resource,
                    // and the icon modifier uses spaceIcon rather than 22.
                    VerticalAlignment verticalAlignment$iv = Alignments.centerVertically;
                    ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy$iv = LayoutHelper.measurePolicy(CardMapper.startArrangement, verticalAlignment$iv, $composer, 48);
                    // row layout node
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    int currentCompositeKeyHash$iv = $composer2$iv.keyHash;
                    LocalMap localMap$iv = $composer2$iv.currentCompositionLocalMap();
                    Modifier modifier$iv$iv = ThrowableHelper.materialize($composer, modifier$iv);
                    ComposerHolder.INSTANCE.getClass();
                    NodeFactory constructor$iv$iv = ComposeSetters.createNode;
                    $composer2$iv.startNode();
                    if ($composer2$iv.inserting) {
                        $composer2$iv.createNode(constructor$iv$iv);
                    } else {
                        $composer2$iv.useNode();
                    }
                    LongSentinel.set(measurePolicy$iv, $composer, ComposeSetters.setMeasurePolicy);
                    LongSentinel.set(localMap$iv, $composer, ComposeSetters.setLocalMap);
                    KeyedBlock set$iv$iv = ComposeSetters.setKeyed;
                    if ($composer2$iv.inserting || !Intrinsics.areEqual2($composer2$iv.currentValue(), currentCompositeKeyHash$iv)) {
                        ComposeHelpers.updateKeyed(currentCompositeKeyHash$iv, $composer2$iv, currentCompositeKeyHash$iv, set$iv$iv);
                    }
                    LongSentinel.set(modifier$iv$iv, $composer, ComposeSetters.setModifier);
                    Painter painterResource$iv = InfoIcons.defaultPainter();
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.classic_android_wallet_flow_wallet_how_to_use_card_text);
                    ComposeState $composer3$iv = (ComposeState) $composer;
                    $composer3$iv.startGroup(1054536091);
                    CompositionLocal this_$iv$iv$iv = LocalDimens.INSTANCE;
                    Dimens dimens$iv$iv$iv$iv = (Dimens) $composer3$iv.consume(this_$iv$iv$iv);
                    $composer3$iv.endGroup(false);
                    // spacing from the first Dimens read is passed to a.o in the same position as
                    // in case 4, with mask 11.
                    Modifier m$iv$iv = androidx.compose.foundation.layout.a.o(modifier$iv, 0.0F, 0.0F, dimens$iv$iv$iv$iv.spacing, 0.0F, 11);
                    $composer3$iv.startGroup(1054536091);
                    Dimens dimens$iv$iv$iv$iv2 = (Dimens) $composer3$iv.consume(this_$iv$iv$iv);
                    $composer3$iv.endGroup(false);
                    // spaceIcon from the second read feeds c.k, so the icon's modifier differs
                    // from case 4 only in this value.
                    IconHelper.icon(painterResource$iv, stringResource$iv, androidx.compose.foundation.layout.c.k(m$iv$iv, dimens$iv$iv$iv$iv2.spaceIcon), 0L, $composer, 0, 8);
                    // The button repeats the how-to-use string, so changing that resource changes
                    // both the visible text and the icon's description.
                    Collections2.button(null, JsonHelpers.getString2($composer, R.string.classic_android_wallet_flow_wallet_how_to_use_card_text), 0, 0L,
                            0, null, 0, 1.0F, $composer, 12582912, 0b1111101);
                    $composer2$iv.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 7:{
                ButtonScope $this$PeltenorTextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorTextButton, "$this$PeltenorTextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // A plain text with every optional argument null or zero; the final 131070 is
                    // the default mask used by each unstyled text call in this file.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.remove), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8:{
                ButtonScope $this$PeltenorOutLinedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorOutLinedButton, "$this$PeltenorOutLinedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                    // c.c is applied with 1.0F. Its result, not the bare companion, is what gets
                    // materialized, so this row, unlike the earlier ones, carries that modifier.
                    Modifier fillMaxWidth$iv = androidx.compose.foundation.layout.c.c(modifier$iv, 1.0F);
                    VerticalAlignment verticalAlignment$iv = Alignments.centerVertically;
                    // Center arrangement with vertical centering, and 54 as the flag argument
                    // where the start-arranged rows pass 48.
                    MeasurePolicy measurePolicy$iv = LayoutHelper.measurePolicy(CardMapper.centerArrangement, verticalAlignment$iv, $composer, 54);
                    // row layout node
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    int currentCompositeKeyHash$iv = $composer2$iv.keyHash;
                    LocalMap localMap$iv = $composer2$iv.currentCompositionLocalMap();
                    Modifier modifier$iv$iv = ThrowableHelper.materialize($composer, fillMaxWidth$iv);
                    ComposerHolder.INSTANCE.getClass();
                    NodeFactory constructor$iv$iv = ComposeSetters.createNode;
                    $composer2$iv.startNode();
                    if ($composer2$iv.inserting) {
                        $composer2$iv.createNode(constructor$iv$iv);
                    } else {
                        $composer2$iv.useNode();
                    }
                    LongSentinel.set(measurePolicy$iv, $composer, ComposeSetters.setMeasurePolicy);
                    LongSentinel.set(localMap$iv, $composer, ComposeSetters.setLocalMap);
                    KeyedBlock set$iv$iv = ComposeSetters.setKeyed;
                    if ($composer2$iv.inserting || !Intrinsics.areEqual2($composer2$iv.currentValue(), currentCompositeKeyHash$iv)) {
                        ComposeHelpers.updateKeyed(currentCompositeKeyHash$iv, $composer2$iv, currentCompositeKeyHash$iv, set$iv$iv);
                    }
                    LongSentinel.set(modifier$iv$iv, $composer, ComposeSetters.setModifier);
                    // The add-promo text gets ColorPalette.textColor in the color slot and a bold
                    // copy of typography.textStyle. It reads AppTheme.typography directly, without
                    // the group used in other cases.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.add_promo_code), null, ColorPalette.textColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            TextStyles.copy(AppTheme.typography.textStyle, 0L, 0L, FontWeights.bold, null, null, 0L, null, 0, 0L, null, null, 16777211), $composer, 0,
                            0, 65530);
                    // Unlike the other icon cases, the painter comes from
                    // IconResources.painterResource with a drawable resource and the composer. The
                    // result is a ModifierOwner passed to FlowRunner.drawIcon.
                    ModifierOwner painterResource$iv = IconResources.painterResource(R.drawable.ic_add_promo, $composer, 0);
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.cd_add_promo_code);
                    ComposeState $composer3$iv = (ComposeState) $composer;
                    $composer3$iv.startGroup(1054536091);
                    CompositionLocal this_$iv$iv$iv = LocalDimens.INSTANCE;
                    Dimens dimens$iv$iv$iv$iv = (Dimens) $composer3$iv.consume(this_$iv$iv$iv);
                    $composer3$iv.endGroup(false);
                    // The end value is taken from the first Dimens read and the start value from
                    // the second. Both are spacing, so the icon gets the same value on both sides.
                    float end$iv$iv = dimens$iv$iv$iv$iv.spacing;
                    $composer3$iv.startGroup(1054536091);
                    Dimens dimens$iv$iv$iv$iv2 = (Dimens) $composer3$iv.consume(this_$iv$iv$iv);
                    $composer3$iv.endGroup(false);
                    // drawIcon receives the a.o-built modifier with spacing in the second and
                    // fourth positions and mask 10. Passing the wrong mask would drop one of these
                    // values.
                    FlowRunner.drawIcon(painterResource$iv, stringResource$iv, androidx.compose.foundation.layout.a.o(modifier$iv, dimens$iv$iv$iv$iv2.spacing, 0.0F, end$iv$iv, 0.0F, 10), null, null,
                            0.0F, null, $composer, 0, 120);
                    $composer2$iv.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 9:{
                // No skip check: the surface is emitted on every call. arg3 is still cast to
                // Number, so a non-Number third argument throws even though its value is unused.
                AnimatedScope $this$AnimatedVisibility = (AnimatedScope) arg1;
                Composer $composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                ComposeState $composer2$iv = (ComposeState) $composer;
                $composer2$iv.startGroup(1054536091);
                CompositionLocal this_$iv = LocalDimens.INSTANCE;
                Dimens dimens$iv = (Dimens) $composer2$iv.consume(this_$iv);
                $composer2$iv.endGroup(false);
                // spaceIcon from the first Dimens read goes into c.k; the second read supplies
                // cornerRadius for the surface.
                Modifier k$iv = androidx.compose.foundation.layout.c.k(modifier$iv, dimens$iv.spaceIcon);
                long transparent$iv = ColorValues.TRANSPARENT;
                $composer2$iv.startGroup(1054536091);
                Dimens dimens$iv2 = (Dimens) $composer2$iv.consume(this_$iv);
                $composer2$iv.endGroup(false);
                // SurfaceFactory.surface is given the modifier, a transparent color and the corner
                // radius, with 48 and 24 as its flag and mask arguments.
                SurfaceFactory.surface(k$iv, transparent$iv, dimens$iv2.cornerRadius, 0L, 0, $composer, 48, 24);
                return Unit.INSTANCE;
            }
            case 10:{
                ButtonScope $this$PurpleStyleTextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PurpleStyleTextButton, "$this$PurpleStyleTextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Same call shape and mask as case 0, with the swap-back title as the label.
                    Collections2.button(null, JsonHelpers.getString2($composer, R.string.classic_android_layer_card_swap_feature_confirmation_swap_back_button_title), 0, 0L, 0, null, 0, 0.0F, $composer, 0, 0b11111101);
                }
                return Unit.INSTANCE;
            }
            case 11:{
                ButtonScope $this$Button = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // The ok text; case 26 draws the same string with an identical call.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.ok), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12:{
                AnimatedScope $this$AnimatedVisibility = (AnimatedScope) arg1;
                Composer $composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                // The scrim color gets alpha 0.5F through ColorValues.withAlpha.
                // ScrimLambdas.INSTANCE is passed as the surface content, with 1572864 and 59 as
                // the flag and mask arguments.
                ScrimSurface.draw(null, null, ColorValues.withAlpha(ColorPalette.scrimColor, 0.5F), 0L, null, 0.0F, ScrimLambdas.INSTANCE, $composer, 1572864, 59);
                return Unit.INSTANCE;
            }
            case 13:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // An unstyled text with the empty-wallet title, using the default 131070 mask.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.classic_android_wallet_flow_wallet_front_screen_empty_wallet_button_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.classic_android_gift_unwrapping_gift_landing_bottom_swapped_card_button);
                    // The only simple button case that passes a modifier, built by a.m from
                    // ModifierCompanion. Its flag argument is 6 and its mask 0b11111100 instead of
                    // 0b11111101.
                    Collections2.button(androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, 0, 0.0F, 2), stringResource$iv, 0, 0L, 0, null, 0, 0.0F, $composer, 6, 0b11111100);
                }
                return Unit.INSTANCE;
            }
            case 15:{
                ButtonScope $this$TextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.gift_reminders_shop);
                    // Shadow.NONE is passed in the ninth text argument. The matching 100663296
                    // flag and the 65278 mask differ from the other styled texts, so the three
                    // change together.
                    Shadow decoration$iv = Shadow.NONE;
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    $composer2$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer2$iv.endGroup(false);
                    // The style copies typography.textStyle with ColorPalette.shopColor as the
                    // color. The copy mask 16777214 is the one used wherever a color is set.
                    TextComponent.text(stringResource$iv, null, 0L, 0L, null, null, null, 0L, decoration$iv, null, 0L, 0, false, 0, 0, null, TextStyles.copy(typography$iv.textStyle, ColorPalette.shopColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), $composer, 100663296, 0, 65278);
                }
                return Unit.INSTANCE;
            }
            case 16:{
                ButtonScope $this$Button = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // The positive label copies bodyStyle with ColorPalette.positiveColor. Case 17
                    // is identical except for its string and negativeColor.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.gift_reminders_alert_positive_button_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(AppTheme.typography.bodyStyle, ColorPalette.positiveColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 17:{
                ButtonScope $this$Button = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // The negative label uses the same copy with negativeColor, so the two alert
                    // buttons differ only in string and color.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.gift_reminders_alert_negative_button_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(AppTheme.typography.bodyStyle, ColorPalette.negativeColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 18:{
                ButtonScope $this$Button = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // The dismiss text; case 23 emits exactly the same call, so changing one
                    // without the other makes the two diverge.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.dismiss), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.register_sign_up);
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    $composer2$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer2$iv.endGroup(false);
                    // The sign-up label uses typography.bodyStyle unchanged, without a copy, with
                    // mask 65534 because a style is supplied.
                    TextComponent.text(stringResource$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography$iv.bodyStyle, $composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 20:{
                ButtonScope $this$PurpleStyleTextButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PurpleStyleTextButton, "$this$PurpleStyleTextButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                    // The row uses start arrangement with Alignments.top and passes 0 as the flag
                    // argument, unlike the other rows, which pass 48 or 54.
                    MeasurePolicy measurePolicy$iv = LayoutHelper.measurePolicy(CardMapper.startArrangement, Alignments.top, $composer, 0);
                    // row layout node
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    int currentCompositeKeyHash$iv = $composer2$iv.keyHash;
                    LocalMap localMap$iv = $composer2$iv.currentCompositionLocalMap();
                    Modifier modifier$iv$iv = ThrowableHelper.materialize($composer, modifier$iv);
                    ComposerHolder.INSTANCE.getClass();
                    NodeFactory constructor$iv$iv = ComposeSetters.createNode;
                    $composer2$iv.startNode();
                    if ($composer2$iv.inserting) {
                        $composer2$iv.createNode(constructor$iv$iv);
                    } else {
                        $composer2$iv.useNode();
                    }
                    LongSentinel.set(measurePolicy$iv, $composer, ComposeSetters.setMeasurePolicy);
                    LongSentinel.set(localMap$iv, $composer, ComposeSetters.setLocalMap);
                    KeyedBlock set$iv$iv = ComposeSetters.setKeyed;
                    if ($composer2$iv.inserting || !Intrinsics.areEqual2($composer2$iv.currentValue(), currentCompositeKeyHash$iv)) {
                        ComposeHelpers.updateKeyed(currentCompositeKeyHash$iv, $composer2$iv, currentCompositeKeyHash$iv, set$iv$iv);
                    }
                    LongSentinel.set(modifier$iv$iv, $composer, ComposeSetters.setModifier);
                    String stringResource$iv = JsonHelpers.getString2($composer, R.string.login);
                    ComposeState $composer3$iv = (ComposeState) $composer;
                    $composer3$iv.startGroup(-832289280);
                    AppTypography typography$iv = AppTheme.typography;
                    $composer3$iv.endGroup(false);
                    // The login label copies bodyStyle with ColorPalette.textColor, then the row
                    // node is closed at endGroup(true).
                    TextComponent.text(stringResource$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(typography$iv.bodyStyle, ColorPalette.textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), $composer, 0, 0, 65534);
                    $composer2$iv.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 21:{
                ButtonScope $this$showEmptyContent = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                // The receiver is checked under the name "<this>" rather than a scope name. With
                // no else branch, the not-skipping path also emits nothing.
                Intrinsics.checkNotNullParameter($this$showEmptyContent, "<this>");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // An unstyled text with the personalisation continue title and the default
                    // mask.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.classic_android_buying_flow_personalisation_flow_continue_button_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23:{
                ButtonScope $this$Button = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Same dismiss text call as case 18.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.dismiss), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24:{
                List list = (List) arg1;
                Composer $composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // The list must pass the check under the name "it", but its contents are never
                // read, so an empty list and a full one give the same result.
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            }
            case 25:{
                ButtonScope $this$PeltenorContainedButton = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$PeltenorContainedButton, "$this$PeltenorContainedButton");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Same button call shape as cases 0 and 10, with the swap-success title.
                    Collections2.button(null, JsonHelpers.getString2($composer, R.string.classic_android_layer_card_swap_feature_successful_card_swap_button_title), 0, 0L, 0, null, 0, 0.0F, $composer, 0, 0b11111101);
                }
                return Unit.INSTANCE;
            }
            case 26:{
                ButtonScope $this$Button = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    // Same ok text call as case 11.
                    TextComponent.text(JsonHelpers.getString2($composer, R.string.ok), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 27:{
                ButtonScope $this$showEmptyBoxContent = (ButtonScope) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                // Same shape as case 21: receiver checked as "<this>", and nothing drawn on either
                // branch.
                Intrinsics.checkNotNullParameter($this$showEmptyBoxContent, "<this>");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Delegates to itemSeparator with the raw arguments, so that method does its own
                // casting and skip check.
                return itemSeparator(arg1, arg2, arg3);
            default:{
                // The default branch serves index 29 and any index outside 0..28. Its receiver
                // must be a Labeled, as in itemSeparator.
                Labeled $this$item = (Labeled) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && ((ComposeState) $composer).skipping()) {
                    ((ComposeState) $composer).skipToGroupEnd();
                } else {
                    ModifierCompanion modifier$iv = ModifierCompanion.INSTANCE;
                    ComposeState $composer2$iv = (ComposeState) $composer;
                    $composer2$iv.startGroup(1054536091);
                    CompositionLocal this_$iv = LocalDimens.INSTANCE;
                    Dimens dimens$iv = (Dimens) $composer2$iv.consume(this_$iv);
                    $composer2$iv.endGroup(false);
                    // Three separate Dimens reads build the modifier chain: spaceLarge into c.o,
                    // spaceLarge again into c.d, then spaceXSmall into a.k.
                    Modifier k$iv = androidx.compose.foundation.layout.c.o(modifier$iv, dimens$iv.spaceLarge);
                    $composer2$iv.startGroup(1054536091);
                    Dimens dimens$iv2 = (Dimens) $composer2$iv.consume(this_$iv);
                    $composer2$iv.endGroup(false);
                    Modifier d$iv = androidx.compose.foundation.layout.c.d(k$iv, dimens$iv2.spaceLarge);
                    $composer2$iv.startGroup(1054536091);
                    Dimens dimens$iv3 = (Dimens) $composer2$iv.consume(this_$iv);
                    $composer2$iv.endGroup(false);
                    // Intrinsics.divider receives the full chain, with zero and null for its other
                    // arguments and 0 and 30 as the flag and mask arguments.
                    Intrinsics.divider(androidx.compose.foundation.layout.a.k(d$iv, dimens$iv3.spaceXSmall), 0.0F, 0L, null, null, $composer, 0, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
