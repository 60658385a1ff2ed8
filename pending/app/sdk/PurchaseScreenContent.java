/*
 * Compose content lambdas, with one class serving four layouts chosen by kind. Kind 0 draws an
 * end-aligned row holding Cancel and Continue text buttons. Kind 1 draws a padded row around a
 * full-width control rendered by FlagsDecoder. Kind 2 draws a top bar with a title and a back
 * button. Any other kind draws a clear icon, but only while the state's text is non-empty. invoke
 * receives the composer and change flags, and each branch first returns early when it may skip.
 * Click handlers are remembered inside replace groups, so they are rebuilt only when needed, and
 * onClick and viewState are shared by all branches.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class PurchaseScreenContent implements SuspendFunction2 {

    /**
     * 0, 1 and 2 select the first three branches. The two-argument constructor sets 3, and 3 or
     * any other value selects the clear-icon branch.
     */
    public final int kind;

    /**
     * Branch 0 calls it directly for Continue. The other branches wrap it in remembered click
     * actions that also receive viewState.
     */
    public final Callback0 onClick;
    /**
     * The clear-icon branch reads this to decide whether to draw anything. The remembered actions
     * in the other branches also receive it.
     */
    public final StateHolder viewState;

    public PurchaseScreenContent(int kind, Callback0 onClick, StateHolder viewState){
        this.kind = kind;
        this.onClick = onClick;
        this.viewState = viewState;
    }

    /**
     * obj must be the composer and obj2 a Number holding the change flags. Every branch returns
     * the Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2){
        Callback0 callback = onClick;
        Modifier3 modifier3 = Modifier3.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        TypeTag emptySlot = ComposerConstants.pool;
        StateHolder state = viewState;

        switch (kind) {
            case 0: {
                Marker18 $composer = (Marker18) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // group is skipped and nothing is emitted. The same check opens every branch.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) $composer;
                    if (skipState.getSkipping()) {
                        skipState.skipToGroupEnd();
                        return unit;
                    }
                }

                Modifier3 baseModifier = Modifier3.INSTANCE;
                // Row modifier: padding of the theme's large spacing in the third and fourth
                // padding arguments, then full width (fraction 1.0).
                UiModifier rowModifier = androidx.compose.foundation.layout.c.c(
                        androidx.compose.foundation.layout.a.o(
                                baseModifier,
                                0.0f,
                                0.0f,
                                AppTheme.spacing($composer).large,
                                AppTheme.spacing($composer).large,
                                3),
                        1.0f);

                // Children are end-aligned horizontally and centred vertically.
                RowPolicy rowPolicy = RowLayouts.measurePolicy(
                        Arrangements.endAligned,
                        Alignments.centerVertically,
                        $composer,
                        6
                );

                ComposeState composeState = (ComposeState) $composer;
                // The key hash is captured before the node starts. It is written to the node below
                // only while inserting or when it differs from the remembered value.
                int keyHash = composeState.compoundKeyHash;

                NavigationAction locals = composeState.currentLocals();
                UiModifier materialized = ThrowableHelper.materialize($composer, rowModifier);

                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;

                // Opens the row's layout node. A node is created while inserting and reused
                // otherwise. The measure policy, locals, key hash and modifier setters are applied
                // before any child is emitted.
                composeState.startNode();

                if (composeState.inserting) {
                    composeState.createNode(constructor);
                } else {
                    composeState.useNode();
                }

                NodeUpdater.set(rowPolicy, $composer, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(locals, $composer, NodeSetters.setLocals);

                ColorTokens keyHashSetter = NodeSetters.setKeyHash;

                if (composeState.inserting || !Checks.isEqual(composeState.rememberedValue(), Integer.valueOf(keyHash))) {
                    unnamed.KeyHashSetter.apply(keyHash, composeState, keyHash, keyHashSetter);
                }

                NodeUpdater.set(materialized, $composer, NodeSetters.setModifier);

                String cancelLabel = JsonHelpers.getString2($composer, R.string.cancel);

                TextAppearance textStyle = AppTheme.typography($composer).body;
                long textColor = ColorPalette.primaryText;
                UiModifier cancelModifier = androidx.compose.foundation.layout.a.o(
                        baseModifier,
                        0.0f,
                        0.0f,
                        AppTheme.spacing($composer).large,
                        0.0f,
                        11);

                // This replace group holds the cancel action. It checks only for an empty slot and
                // not changed(), so the action is built once for this position and kept across
                // recompositions.
                composeState.startReplaceGroup(1048573497);

                Object remembered = composeState.rememberedValue();

                if (remembered == emptySlot) {
                    remembered = new StateToggleAction(state, 4);
                    composeState.updateRememberedValue(remembered);
                }

                Callback0 cancelAction = (Callback0) remembered;
                // The group is closed before the text is emitted, so the Text call stays outside
                // it.
                composeState.end(false);

                // Cancel text is clickable through the remembered action and uses the primary text
                // colour and the body style.
                Texts.text(
                        cancelLabel,
                        androidx.compose.foundation.a.e(cancelModifier, false, null, null, cancelAction, 7),
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        $composer,
                        0,
                        0,
                        65528
                );

                String continueLabel = JsonHelpers.getString2(
                        $composer,
                        R.string.classic_android_buying_flow_generic_continue_button_title
                );

                // The Continue label uses the body style copied with medium font weight, which
                // sets it apart from Cancel.
                TextAppearance emphasizedStyle = TextAppearance.copy(
                        AppTheme.typography($composer).body,
                        0L,
                        0L,
                        FontWeights.medium,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777211
                );

                // The Continue text uses the same padding as Cancel but calls onClick directly,
                // with no remembered wrapper.
                Texts.text(
                        continueLabel,
                        androidx.compose.foundation.a.e(
                                androidx.compose.foundation.layout.a.o(
                                        baseModifier,
                                        0.0f,
                                        0.0f,
                                        AppTheme.spacing($composer).large,
                                        0.0f,
                                        11),
                                false,
                                null,
                                null,
                                this.onClick,
                                7
                        ),
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        emphasizedStyle,
                        $composer,
                        0,
                        0,
                        65528
                );

                // Closes the row node opened by startNode; without it the composer's group stack
                // would be left unbalanced.
                composeState.end(true);
                return unit;
            }
            case 1: {
                Marker18 $composer = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) $composer;
                    if (skipState.getSkipping()) {
                        skipState.skipToGroupEnd();
                        return unit;
                    }
                }

                // A second row, vertically centred with spaced arrangement, whose modifier comes
                // from the padding helper called with 8.
                UiModifier paddedModifier = androidx.compose.foundation.layout.a.k(modifier3, 8);
                RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spaced, Alignments.centerVertically, $composer, 6);
                ComposeState composeState = (ComposeState) $composer;
                int keyHash = composeState.compoundKeyHash;
                NavigationAction locals = composeState.currentLocals();
                UiModifier materialized = ThrowableHelper.materialize($composer, paddedModifier);

                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;

                composeState.startNode();

                if (composeState.inserting) {
                    composeState.createNode(constructor);
                } else {
                    composeState.useNode();
                }

                NodeUpdater.set(rowPolicy, $composer, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(locals, $composer, NodeSetters.setLocals);

                ColorTokens keyHashSetter = NodeSetters.setKeyHash;

                if (composeState.inserting || !Checks.isEqual(composeState.rememberedValue(), Integer.valueOf(keyHash))) {
                    unnamed.KeyHashSetter.apply(keyHash, composeState, keyHash, keyHashSetter);
                }

                NodeUpdater.set(materialized, $composer, NodeSetters.setModifier);

                UiModifier fullWidth = androidx.compose.foundation.layout.c.c(
                        modifier3,
                        1.0f
                );

                composeState.startReplaceGroup(-124145872);

                // The click action is rebuilt when onClick changes or the slot is still empty, so
                // it never holds a stale callback.
                boolean changed = composeState.changed(callback);

                Object remembered = composeState.rememberedValue();

                if (changed || remembered == emptySlot) {
                    remembered = new StateClickAction(1, callback, state);
                    composeState.updateRememberedValue(remembered);
                }

                Callback0 clickAction = (Callback0) remembered;
                composeState.end(false);

                // Renders the control with the remembered click action, the full-width modifier
                // and a fixed content lambda.
                FlagsDecoder.render(
                        clickAction,
                        fullWidth,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.lambda2,
                        $composer,
                        805306416,
                        508
                );

                // Closes the row node for this branch.
                composeState.end(true);
                return unit;
            }
            case 2: {
                Marker18 $composer = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) $composer;
                    if (skipState.getSkipping()) {
                        skipState.skipToGroupEnd();
                        return unit;
                    }
                }

                // This branch opens no layout node of its own, so only the replace group is closed
                // before returning.
                UiModifier withModifier = ThrowableHelper.withModifier(
                        modifier3,
                        new IndexedFunction(3, 17));

                long backgroundColor = ColorPalette.surface;

                String title = JsonHelpers.getString2(
                        $composer,
                        R.string.title_peltenor_lab
                );

                String backButtonLabel = JsonHelpers.getString2(
                        $composer,
                        R.string.classic_android_common_cd_back
                );

                ComposeState composeState = (ComposeState) $composer;
                composeState.startReplaceGroup(451323510);

                boolean changed = composeState.changed(callback);

                Object remembered = composeState.rememberedValue();

                if (changed || remembered == emptySlot) {
                    // The back action wraps onClick and is rebuilt whenever onClick changes.
                    remembered = new CallbackAction(callback, 9);
                    composeState.updateRememberedValue(remembered);
                }

                Callback0 backAction = (Callback0) remembered;
                composeState.end(false);

                // The top bar's trailing content is a remembered lambda built over viewState, with
                // the surface colour as background.
                TopBars.topBar(
                        withModifier,
                        backgroundColor,
                        0L,
                        title,
                        null,
                        backButtonLabel,
                        backAction,
                        Assertions.rememberLambda(-1014707022, new ComposeLambdaHost(state, 8), composeState),
                        composeState,
                        12582912,
                        20
                );
                return unit;
            }
            default: {
                Marker18 $composer = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) $composer;
                    if (skipState.getSkipping()) {
                        skipState.skipToGroupEnd();
                        return unit;
                    }
                }

                // The icon appears only while the current selection's text is non-empty; otherwise
                // the branch emits nothing and returns Unit.
                if (((SelectionChange) state.getValue()).annotated.text.length() > 0) {
                    ImageVectorHolder icon = Checks.cancelIcon;

                    // Builds the cancel icon once and caches it
                    if (icon == null) {
                        // The icon is 24 by 24 and holds one black, non-zero-filled path, which is
                        // built below and added in a single addPath call.
                        VectorBuilder payload = new VectorBuilder(
                                "Filled.Cancel",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96);

                        int pathFillType = FillTypes.nonZero;

                        SolidFill fill = new SolidFill(LongValue2.black);

                        // Steps are recorded in order and closed twice, so the path holds two
                        // subpaths.
                        PathSteps pathBuilder = new PathSteps();

                        pathBuilder.relativeLineTo(12.0f, 2.0f);
                        pathBuilder.cubicTo(
                                6.47f,
                                2.0f,
                                2.0f,
                                6.47f,
                                2.0f,
                                12.0f);
                        pathBuilder.reflectiveQuadTo(
                                4.47f,
                                10.0f,
                                10.0f,
                                10.0f);
                        pathBuilder.reflectiveQuadTo(
                                10.0f,
                                -4.47f,
                                10.0f,
                                -10.0f);
                        pathBuilder.quadTo(
                                17.53f,
                                2.0f,
                                12.0f,
                                2.0f);
                        pathBuilder.close();
                        pathBuilder.relativeLineTo(
                                17.0f,
                                15.59f);
                        pathBuilder.lineTo(
                                15.59f,
                                17.0f);
                        pathBuilder.lineTo(
                                12.0f,
                                13.41f);
                        pathBuilder.lineTo(
                                8.41f,
                                17.0f);
                        pathBuilder.lineTo(
                                7.0f,
                                15.59f);
                        pathBuilder.lineTo(
                                10.59f,
                                12.0f);
                        pathBuilder.lineTo(
                                7.0f,
                                8.41f);
                        pathBuilder.lineTo(
                                8.41f,
                                7.0f);
                        pathBuilder.lineTo(
                                12.0f,
                                10.59f);
                        pathBuilder.lineTo(
                                15.59f,
                                7.0f);
                        pathBuilder.lineTo(
                                17.0f,
                                8.41f);
                        pathBuilder.lineTo(
                                13.41f,
                                12.0f);
                        pathBuilder.lineTo(
                                17.0f,
                                15.59f);
                        pathBuilder.close();

                        VectorBuilder.addPath(
                                payload,
                                pathBuilder.points,
                                fill,
                                1.0f,
                                1.0f
                        );

                        icon = payload.build();
                        Checks.cancelIcon = icon;
                    }

                    ComposeState composeState = (ComposeState) $composer;
                    composeState.startReplaceGroup(1054536091);

                    // Dimens are read twice from the same composition local, each read in its own
                    // replace group: first for the padding, then for the icon size.
                    CompositionLocalKey compositionLocalKey = DimensLocals.local;
                    Dimens dimens = (Dimens) composeState.consume(compositionLocalKey);

                    composeState.end(false);

                    UiModifier paddedModifier = androidx.compose.foundation.layout.a.k(modifier3, dimens.padding);

                    composeState.startReplaceGroup(1054536091);
                    Dimens dimens2 = (Dimens) composeState.consume(compositionLocalKey);

                    composeState.end(false);

                    UiModifier sizedModifier = androidx.compose.foundation.layout.c.k(paddedModifier, dimens2.iconSize);
                    composeState.startReplaceGroup(-306854385);

                    // The clear action is rebuilt when onClick changes or the slot is empty; it
                    // carries both the callback and viewState.
                    boolean changed = composeState.changed(callback);

                    Object remembered = composeState.rememberedValue();

                    if (changed || remembered == emptySlot) {
                        remembered = new StateClickAction(2, callback, state);
                        composeState.updateRememberedValue(remembered);
                    }

                    Callback0 clearAction = (Callback0) remembered;
                    composeState.end(false);

                    // Rendered with an empty content description and made clickable through the
                    // remembered clear action.
                    IconImage.render(
                            icon,
                            "",
                            androidx.compose.foundation.a.e(sizedModifier, false, null, null, clearAction, 7),
                            0L,
                            composeState,
                            48,
                            8
                    );
                }
                return unit;
            }
        }
    }

    /**
     * Builds the clear-icon branch (kind 3). Its parameter order puts viewState before onClick,
     * which differs from the three-argument constructor.
     */
    public PurchaseScreenContent(StateHolder viewState, Callback0 onClick){
        kind = 3;
        this.viewState = viewState;
        this.onClick = onClick;
    }
}
