/*
 * Holds the bodies of several composable lambdas in one class; the kind passed at construction
 * picks which body invoke runs, and state is the captured value that body casts and reads. Each
 * body follows the same pattern: check the changed flags and skip when the composer allows it,
 * otherwise emit UI through the composer. Some bodies build a layout node by hand, and many keep
 * callbacks or state in remember slots. Those slots are opened with startReplaceGroup and closed
 * with end(false), and layout nodes are closed with end(true). The order of groups and remembered
 * values within a body has to stay the same from one composition to the next, because slots are
 * matched by position.
 */
package app.sdk;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.peltenor.designsystem.utils.PurpleButtonContainer;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.myorders.ui.GiftDetailsKt;
import com.peltenor.settingsflow.myorders.ui.GiftDetailsUiModel;
import com.peltenor.settingsflow.myorders.ui.OpenWalletOrResendGiftKt;

import kotlin.jvm.functions.Function1;

// Composable lambda bodies; kind selects which one runs.
public final class ComposeLambdaHost implements Function3 {
    /**
     * Picks the body: values 0 through 10 each have their own case, and any other value falls to
     * the default button-text body.
     */
    public final int kind;
    /**
     * Captured value for the chosen body; its real type depends on kind and is cast without a
     * check, so a mismatched pair fails with ClassCastException on the first composition.
     */
    public final Object state;

    public ComposeLambdaHost(Object obj, int i) {
        kind = i;
        state = obj;
    }

    /**
     * Arguments are the lambda receiver, the composer and the packed changed flags, in that order;
     * every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each branch reads the changed flags before drawing; when the skip condition fails, the
        // branch draws again in full.
        switch (kind) {
            case 0:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // Bits 1 and 2 clear means the caller did not say whether the receiver
                    // changed, so the composer is asked and 4 (changed) or 2 (same) is added.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposeState) composer).changed(scope) ? 4 : 2;
                    }
                    ComposeState current;
                    // Skips only when the masked flags equal 18 (receiver reported the same, bit 4
                    // set, bit 0 clear) and the composer is skipping; for example, after adding 4
                    // above, bit 1 is clear and the body always runs.
                    if ((changed & 0x13) == 18 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // Keeps only the receiver's three bits (mask 0xe), so the wrapped content
                        // gets the receiver's change information and nothing else.
                        Integer maskedChanged = changed & 0xe;
                        ((Function3) this.state).invoke(scope, composer, maskedChanged);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The receiver's float value is read here but not used later in this body.
                    float dp = ((ValueHolder) receiver).value;
                    ComposerApi composer = (ComposerApi) composerArg;
                    ComposeState current;
                    // Skips when the flags masked with 0x11 equal 16 (bit 4 set, bit 0 clear) and
                    // the composer is skipping; the same check guards most of the branches below.
                    if ((((Number) changedArg).intValue() & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // Column policy with top arrangement and start alignment; this and the key
                        // hash, locals and materialized modifier are all gathered before the node
                        // is opened.
                        ColumnMeasure measure = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        ComposeState composeState = (ComposeState) composer;
                        int keyHash = composeState.compoundKeyHash;
                        CompositionLocals locals = composeState.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        LayoutNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.nodeConstructor;
                        // On first composition (inserting) a new layout node is created; on
                        // recomposition the existing node at this slot is reused.
                        composeState.startReusableNode();
                        if (composeState.inserting) {
                            composeState.createNode(constructor);
                        } else {
                            composeState.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // applied to the node in this order, between opening and closing it.
                        Updater.set(measure, composer, NodeSetters.setMeasurePolicy);
                        Updater.set(locals, composer, NodeSetters.setLocalMap);
                        KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                        // The key hash is written only when inserting or when the remembered hash
                        // differs from the current one, which avoids needless updates on
                        // recomposition.
                        if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), keyHash)) {
                            unnamed.ComposeHelpers.applyKeyHash(keyHash, composeState, keyHash, keyHashSetter);
                        }
                        Updater.set(materialized, composer, NodeSetters.setModifier);
                        CodeSectionModel model = (CodeSectionModel) this.state;
                        Number titleRes = model.titleRes;
                        // Each optional section (title, text, code) sits in its own replace group,
                        // so a section being present or absent does not shift the slots of the
                        // ones after it.
                        composeState.startReplaceGroup(797522046);
                        if (titleRes != null) {
                            int titleId = titleRes.intValue();
                            // The title gets medium start and end padding and large top padding;
                            // it is drawn only when a title resource id is set.
                            float start = ThemeAccess.spacing(composer).medium;
                            float end = ThemeAccess.spacing(composer).medium;
                            AppText.text(androidx.compose.foundation.layout.a.o(modifier, start, ThemeAccess.spacing(composer).large, end, 0.0F, 8),
                                    Strings.stringResource(composer, titleId), 0, 0L, 0, ThemeAccess.typography(composer).titleStyle, 2, 1.0F, composer, 14155776, 28);
                        }
                        // Closes the title group whether or not the title was drawn, keeping start
                        // and end calls paired.
                        composeState.end(false);
                        composeState.startReplaceGroup(797537839);
                        String text = model.text;
                        if (text != null) {
                            ComposeState textState = (ComposeState) composer;
                            textState.startReplaceGroup(1054536091);
                            // The spacing value is read from the composition local inside a small
                            // group of its own, which is opened and closed around each read.
                            Spacing spacing = (Spacing) textState.consume(SpacingLocals.LOCAL_SPACING);
                            textState.end(false);
                            Modifier padded = androidx.compose.foundation.layout.a.k(modifier, spacing.medium);
                            textState.startReplaceGroup(-832289280);
                            TypographySet typography = AppTypography.DEFAULT;
                            textState.end(false);
                            RichText.text(text, padded, null, typography.bodyStyle, composer, 0, 4);
                        }
                        composeState.end(false);
                        composeState.startReplaceGroup(797548736);
                        // The code image is drawn only when the model has a code.
                        CodeModel code = model.code;
                        if (code != null) {
                            Modifier fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                            ComposeState codeState = (ComposeState) composer;
                            codeState.startReplaceGroup(1054536091);
                            CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
                            Spacing spacing = (Spacing) codeState.consume(spacingKey);
                            codeState.end(false);
                            float top = spacing.xLarge;
                            codeState.startReplaceGroup(1054536091);
                            Spacing bottomSpacing = (Spacing) codeState.consume(spacingKey);
                            codeState.end(false);
                            Modifier padded = androidx.compose.foundation.layout.a.o(fullWidth, 0.0F, top, 0.0F, bottomSpacing.small, 5);
                            CodeFormat qr = CodeFormat.QR;
                            // Picks the size value for the code image: 200 for QR and 90 for any
                            // other format, so a QR code gets the larger box.
                            CodeFormat format = code.format;
                            CodeImage.draw(androidx.compose.foundation.layout.c.d(padded, format == qr ? 200 : 90), format, code.value, code.caption, null,
                                    null, composer, 0, 48);
                        }
                        composeState.end(false);
                        // end(true) closes the column node opened by startReusableNode; the three
                        // false ends before it close the section groups.
                        composeState.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PeltenorContainedButton");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        VerticalAlignment vertical = Alignments.top;
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        RowMeasure measure = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                        ComposeState composeState = (ComposeState) composer;
                        int keyHash = composeState.compoundKeyHash;
                        CompositionLocals locals = composeState.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        LayoutNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.nodeConstructor;
                        composeState.startReusableNode();
                        if (composeState.inserting) {
                            composeState.createNode(constructor);
                        } else {
                            composeState.useNode();
                        }
                        Updater.set(measure, composer, NodeSetters.setMeasurePolicy);
                        Updater.set(locals, composer, NodeSetters.setLocalMap);
                        KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                        if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), keyHash)) {
                            unnamed.ComposeHelpers.applyKeyHash(keyHash, composeState, keyHash, keyHashSetter);
                        }
                        Updater.set(materialized, composer, NodeSetters.setModifier);
                        // The label resource is optional, and when it is null no string lookup is
                        // made.
                        Number labelRes = ((RedeemButtonModel) this.state).labelRes;
                        String resolved;
                        if (labelRes == null) {
                            resolved = null;
                        } else {
                            resolved = Strings.stringResource(composer, labelRes.intValue());
                        }
                        // Falls back to an empty string, so the text call always gets a non-null
                        // label.
                        String label = resolved == null ? "" : resolved;
                        Modifier padded = androidx.compose.foundation.layout.a.m(modifier, 0, 0.0F, 2);
                        // The semantics lambda has no key and is created only the first time;
                        // after that the same instance is taken from the slot.
                        composeState.startReplaceGroup(-1249928610);
                        Object remembered = composeState.rememberedValue();
                        if (remembered == Composition.EMPTY) {
                            remembered = new SemanticsLambda(2);
                            composeState.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        composeState.end(false);
                        // The semantics modifier is given the remembered lambda, and the fixed
                        // identifier string is also attached to the text's modifier.
                        AppText.text(androidx.compose.ui.platform.a.a(SemanticsModifiers.semantics(padded, false, function), "redeem-eGift-Card-button"),
                                label, 0, 0L, 0, null, 0, 0.0F, composer, 0, 252);
                        VectorImage icon = ComposeSupport.buttonIcon();
                        String description = Strings.stringResource(composer,
                                R.string.classic_android_gift_unwrapping_gift_landing_top_original_card_button);
                        VerticalAlignment center = Alignments.centerVertically;
                        VerticalAlignElement element = new VerticalAlignElement(center);
                        ComposeState iconState = (ComposeState) composer;
                        iconState.startReplaceGroup(1054536091);
                        CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
                        Spacing spacing = (Spacing) iconState.consume(spacingKey);
                        iconState.end(false);
                        // The icon is centered vertically in the row with small start padding, and
                        // its size comes from the medium spacing, read separately.
                        Modifier startPadded = androidx.compose.foundation.layout.a.o(element, spacing.small, 0.0F, 0.0F, 0.0F, 14);
                        iconState.startReplaceGroup(1054536091);
                        Spacing sizeSpacing = (Spacing) iconState.consume(spacingKey);
                        iconState.end(false);
                        IconKit.iconVector(icon, description, androidx.compose.foundation.layout.c.k(startPadded, sizeSpacing.medium), 0L, composer, 0, 8);
                        // Closes the row node opened for the label and icon.
                        composeState.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // The label is resolved against the composer each time the body runs, so
                        // it follows configuration such as locale; the other text parameters are
                        // left at their defaults.
                        MaterialText.text(((LabeledButtonModel) this.state).label.resolve(composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Labeled itemScope = (Labeled) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        ModifierOwner painter = ComposeEffects.loadPainter(R.drawable.ic_open_wallet, composer, 0);
                        String walletText = Strings.stringResource(composer, R.string.my_account_view_order_wallet_text);
                        String openWalletText = Strings.stringResource(composer, R.string.my_account_view_order_open_wallet);
                        long color = ColorPalette.accent;
                        ComposeState composeState = (ComposeState) composer;
                        composeState.startReplaceGroup(-1235170149);
                        OrderDetailsActions actions = (OrderDetailsActions) this.state;
                        // The click lambda is rebuilt whenever the captured actions object is a
                        // different instance, so the section never calls an out-of-date actions
                        // object.
                        boolean actionsChanged = composeState.changedInstance(actions);
                        Object remembered = composeState.rememberedValue();
                        if (actionsChanged || remembered == Composition.EMPTY) {
                            remembered = new ActionLambda(actions, 2);
                            composeState.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composeState.end(false);
                        // The wallet section gets the icon painter, the two resolved strings, the
                        // accent color and the remembered click handler.
                        OpenWalletOrResendGiftKt.OpenWalletOrResendGiftSection_3f6hBDE(painter, walletText, null, openWalletText, color, false, false,
                                onClick, composeState, 1769856);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Labeled itemScope = (Labeled) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // The gift details section fills the full width, and its content comes
                        // from the captured UI model.
                        GiftDetailsKt.GiftDetailsSection(androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0F),
                                (GiftDetailsUiModel) this.state, composer, 6, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PeltenorContainedButton");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // The label is reached through three nested casts of the captured value; a
                        // value of any other shape fails on the first composition.
                        String text = ((Wrapper) ((Tag3) ((PluginRegistry3) this.state).content).label).resolve(composer);
                        ComposeState composeState = (ComposeState) composer;
                        composeState.startReplaceGroup(-832289280);
                        TypographySet typography = AppTypography.DEFAULT;
                        composeState.end(false);
                        // Body text style with the font weight changed to bold; the copy call
                        // leaves the other style fields as they are.
                        MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copy(typography.bodyStyle, 0L, 0L, FontWeights.bold, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0,
                                65534);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenuItem");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // The menu item title comes from a string resource, and its color comes
                        // from the option.
                        MenuOption option = (MenuOption) this.state;
                        String title = Strings.stringResource(composer, option.titleRes);
                        ComposeState composeState = (ComposeState) composer;
                        composeState.startReplaceGroup(-832289280);
                        TypographySet typography = AppTypography.DEFAULT;
                        composeState.end(false);
                        TextStyleSpec style = typography.menuStyle;
                        // Menu style text; the option's color is passed on to the text call.
                        AppText.text(null, title, 0, option.color, 0, style, 2, 1.0F, composer, 14155776, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PeltenorNavTopBar");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ComposeState composeState = (ComposeState) composer;
                        // Both remembered values in this body are created on first composition
                        // only and then reused, because neither group checks a key.
                        composeState.startReplaceGroup(2117372661);
                        Object remembered = composeState.rememberedValue();
                        EmptyMarker empty = Composition.EMPTY;
                        if (remembered == empty) {
                            remembered = new ConfigLambda(19);
                            composeState.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        composeState.end(false);
                        Modifier semantics = SemanticsModifiers.semantics(modifier, true, function);
                        // The click action captures the MutableState held at first composition and
                        // toggles that same state from then on.
                        composeState.startReplaceGroup(2117374860);
                        Object rememberedClick = composeState.rememberedValue();
                        if (rememberedClick == empty) {
                            rememberedClick = new StateToggleAction((MutableState) this.state, 19);
                            composeState.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composeState.end(false);
                        // The icon button gets the remembered click, the semantics modifier and a
                        // shared icon content lambda.
                        IconButtons.iconButton(onClick, semantics, false, null, SdkConstants.iconContent, composeState, 24582, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PaddingSpec innerPadding = (PaddingSpec) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // Same receiver check as branch 0: when the caller left the padding's change
                    // status open, the composer is asked and 4 or 2 is added.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposeState) composer).changed(innerPadding) ? 4 : 2;
                    }
                    ComposeState current;
                    // Skips only when the padding was reported the same and the composer is
                    // skipping; a new inner padding always forces the screen to be drawn again.
                    if ((changed & 0x13) == 18 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // The lifecycle effect is rebuilt and relaunched when the current
                        // lifecycle value changes.
                        LifecycleEvent lifecycle = LifecycleCompose.current(composer);
                        ComposeState composeState = (ComposeState) composer;
                        composeState.startReplaceGroup(451350358);
                        boolean lifecycleChanged = composeState.changed(lifecycle);
                        Object rememberedLifecycle = composeState.rememberedValue();
                        EmptyMarker empty = Composition.EMPTY;
                        // A changed lifecycle or an empty slot makes a new effect block, so the
                        // launched effect never runs with an old lifecycle.
                        if (lifecycleChanged || rememberedLifecycle == empty) {
                            rememberedLifecycle = new LifecycleEffect(lifecycle, null);
                            composeState.updateRememberedValue(rememberedLifecycle);
                        }
                        Function2 lifecycleBlock = (Function2) rememberedLifecycle;
                        composeState.end(false);
                        ComposeEffects.launchedEffect(lifecycle, composeState, lifecycleBlock);
                        // Five pieces of dialog state are remembered in a fixed order: visibility,
                        // title, message, selected item and pending flag. Each is created once
                        // with its starting value.
                        composeState.startReplaceGroup(451356217);
                        Object rememberedVisible = composeState.rememberedValue();
                        LongSentinel policy = LongSentinel.DEFAULT;
                        if (rememberedVisible == empty) {
                            rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                            composeState.updateRememberedValue(rememberedVisible);
                        }
                        MutableState dialogVisible = (MutableState) rememberedVisible;
                        // Closes the previous group, opens the next one and returns that slot's
                        // remembered value, which chains the state slots in order.
                        Object rememberedTitle = ComposeGroups.endAndStartGroup(composeState, false, 451358198);
                        if (rememberedTitle == empty) {
                            rememberedTitle = StateFactory.mutableStateOf("", policy);
                            composeState.updateRememberedValue(rememberedTitle);
                        }
                        MutableState title = (MutableState) rememberedTitle;
                        Object rememberedMessage = ComposeGroups.endAndStartGroup(composeState, false, 451360150);
                        if (rememberedMessage == empty) {
                            rememberedMessage = StateFactory.mutableStateOf("", policy);
                            composeState.updateRememberedValue(rememberedMessage);
                        }
                        MutableState message = (MutableState) rememberedMessage;
                        Object rememberedSelection = ComposeGroups.endAndStartGroup(composeState, false, 451362112);
                        if (rememberedSelection == empty) {
                            rememberedSelection = StateFactory.mutableStateOf(new NamedIndex("", ""), policy);
                            composeState.updateRememberedValue(rememberedSelection);
                        }
                        MutableState selection = (MutableState) rememberedSelection;
                        // The pending flag starts false, like the visibility flag.
                        Object rememberedPending = ComposeGroups.endAndStartGroup(composeState, false, 451364761);
                        if (rememberedPending == empty) {
                            rememberedPending = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                            composeState.updateRememberedValue(rememberedPending);
                        }
                        MutableState pending = (MutableState) rememberedPending;
                        composeState.end(false);
                        composeState.startReplaceGroup(451367477);
                        // The effect that fills the dialog state is keyed on the view model
                        // instance, so a new view model gets an effect bound to it.
                        ExperimentRestartViewModel viewModel = (ExperimentRestartViewModel) this.state;
                        boolean viewModelChanged = composeState.changedInstance(viewModel);
                        Object rememberedEffect = composeState.rememberedValue();
                        StateViewModel stateViewModel;
                        // Both paths set the view model the same way; the only difference is
                        // whether a fresh effect replaces the remembered one.
                        if (!viewModelChanged && rememberedEffect != empty) {
                            stateViewModel = viewModel;
                        } else {
                            stateViewModel = viewModel;
                            ExperimentEffect effect = new ExperimentEffect(viewModel, title, message, selection, pending, dialogVisible, null);
                            composeState.updateRememberedValue(effect);
                            rememberedEffect = effect;
                        }
                        Function2 effectBlock = (Function2) rememberedEffect;
                        composeState.end(false);
                        // The effect is launched keyed on the view model, so it restarts only when
                        // the view model instance changes.
                        ComposeEffects.launchedEffect(stateViewModel, composeState, effectBlock);
                        // Collects the view model's UI state flow, so each new value makes this
                        // body run again with the latest state.
                        RestartUiState uiState = (RestartUiState) StateFactory.collectAsState(stateViewModel.uiState, composeState, 0).getValue();
                        composeState.startReplaceGroup(451386922);
                        // The action handler is rebuilt whenever the view model instance changes.
                        boolean stateViewModelChanged = composeState.changedInstance(stateViewModel);
                        Object rememberedHandler = composeState.rememberedValue();
                        if (stateViewModelChanged || rememberedHandler == empty) {
                            rememberedHandler = new MultiActionHandler(stateViewModel, 7);
                            composeState.updateRememberedValue(rememberedHandler);
                        }
                        Function2 handler = (Function2) rememberedHandler;
                        composeState.end(false);
                        // Moves the padding's change bits from the receiver slot to the second
                        // parameter slot, where the padding goes; for example, a changed value of
                        // 4 becomes 32, and masking with 0x70 keeps 32.
                        RestartScreen.render(uiState, innerPadding, handler, composeState, changed << 3 & 0x70);
                        composeState.startReplaceGroup(451391449);
                        // The confirming flag is remembered after the screen call, so its slot
                        // comes after the handler's slot.
                        Object rememberedConfirming = composeState.rememberedValue();
                        if (rememberedConfirming == empty) {
                            rememberedConfirming = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                            composeState.updateRememberedValue(rememberedConfirming);
                        }
                        MutableState confirming = (MutableState) rememberedConfirming;
                        composeState.end(false);
                        // The dialog is shown only while the visibility state is true; the effect
                        // and the dismiss action are the code that changes it.
                        boolean visible = (Boolean) dialogVisible.getValue();
                        composeState.startReplaceGroup(451395700);
                        Object rememberedDismiss = composeState.rememberedValue();
                        if (rememberedDismiss == empty) {
                            // Dismissing acts on both the confirming flag and the visibility
                            // state.
                            rememberedDismiss = new DismissAction(confirming, dialogVisible, 1);
                            composeState.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composeState.end(false);
                        // The dialog body and its buttons are composable lambdas with fixed keys,
                        // and they share the message, selection, pending and confirming states
                        // remembered above.
                        unnamed.ContentDialog.show(visible, null, onDismiss, (String) title.getValue(),
                                ComposeSupport.composableLambda(-136296895, new ComposeContentLambda4(message, confirming, pending, 12), composeState),
                                ComposeSupport.composableLambda(-529295840, new WalletScreenContent(stateViewModel, selection, confirming, dialogVisible, 4), composeState),
                                composeState, 221568, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PurpleStyleTextButton");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        VerticalAlignment vertical = Alignments.centerVertically;
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        RowMeasure measure = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                        ComposeState composeState = (ComposeState) composer;
                        int keyHash = composeState.compoundKeyHash;
                        CompositionLocals locals = composeState.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        LayoutNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.nodeConstructor;
                        composeState.startReusableNode();
                        if (composeState.inserting) {
                            composeState.createNode(constructor);
                        } else {
                            composeState.useNode();
                        }
                        Updater.set(measure, composer, NodeSetters.setMeasurePolicy);
                        Updater.set(locals, composer, NodeSetters.setLocalMap);
                        KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                        if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), keyHash)) {
                            unnamed.ComposeHelpers.applyKeyHash(keyHash, composeState, keyHash, keyHashSetter);
                        }
                        Updater.set(materialized, composer, NodeSetters.setModifier);
                        // The captured container supplies both the icon resource and the title
                        // text for the row.
                        PurpleButtonContainer container = (PurpleButtonContainer) this.state;
                        ModifierOwner painter = ComposeEffects.loadPainter(container.getIcon(), composer, 0);
                        ComposeState iconState = (ComposeState) composer;
                        iconState.startReplaceGroup(1054536091);
                        Spacing spacing = (Spacing) iconState.consume(SpacingLocals.LOCAL_SPACING);
                        iconState.end(false);
                        // The play icon gets extra-small end padding, which spaces it from the
                        // title that follows.
                        IconKit.iconPainter(painter, "play_icon", androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, spacing.xSmall, 0.0F, 11),
                                0L, composer, 48, 8);
                        iconState.startReplaceGroup(-832289280);
                        TypographySet typography = AppTypography.DEFAULT;
                        iconState.end(false);
                        TextStyleSpec style = typography.buttonStyle;
                        // The button text style is applied, and the title is taken from the
                        // container on every composition.
                        MaterialText.text(container.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 65534);
                        composeState.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    ComposerApi composer = (ComposerApi) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PeltenorContainedButton");
                    ComposeState current;
                    if ((changed & 0x11) == 16 && (current = (ComposeState) composer).isSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        // The text is resolved on every composition, and a model of any other type
                        // fails the cast here.
                        String text = ((ActionButtonModel) this.state).text.resolve(composer);
                        ComposeState composeState = (ComposeState) composer;
                        composeState.startReplaceGroup(-832289280);
                        TypographySet typography = AppTypography.DEFAULT;
                        composeState.end(false);
                        // Small text style, with the other text parameters left at their defaults.
                        AppText.text(null, text, 0, 0L, 0, typography.smallStyle, 0, 0.0F, composer, 0, 221);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
