/*
 * Renders one of many Jetpack Compose UI bodies from a single SuspendFunction2 object. invoke(o1,
 * o2) treats o1 as the composer and o2 as a Number whose low two bits can cause the body to be
 * skipped, then branches on switchIndex. Each branch casts capturedB, capturedC and capturedD to
 * its own types, so the constructor call and the index must agree or a cast in invoke throws
 * ClassCastException. Indexes 12 and 14 delegate to the two private render methods, and the others
 * are written inline. Callbacks are built, stored with updateRememberedValue and reused until a
 * change check on their inputs reports true.
 */
package app.sdk;

import android.os.BaseBundle;
import android.webkit.WebView;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment;
import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One instance stands for one body. The index and the three captured fields are final and set only
 * in the constructors, so an instance never switches to another body after creation.
 */
public final class ComposableBodyLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Indexes 0 to 14 each have their own case, and any other value,
     * including a negative one, reaches the default confirmation body.
     */
    public final int switchIndex;
    /**
     * Typed only as Object, and its meaning depends on switchIndex. For example it holds a
     * BalanceState for 0 and 1, a SearchState for 5, an ArrayList of selectable items for 9 and a
     * SelectionModel for 10.
     */
    public final Object capturedB;
    /**
     * Often the callback a body forwards user actions to, such as onBack in 0, onEvent in 5 and
     * onConfirm in 10. It is a String in 6 and 13, a LayerCardSkuFaqDialogFragment in 7, a
     * CounterRepository in 8 and a MutableState gating the checkbox row in 12.
     */
    public final Object capturedC;
    /**
     * Holds the third captured value. Examples are the WebView in 0, the NavigationController in
     * 7, the source String in 5 and 10, and the UiModifier applied to the column in 14.
     */
    public final Object capturedD;

    /**
     * Fixes switchIndex at 5, matching the search body. That body reads capturedB as a SearchState
     * for the query, capturedC as the event callback and capturedD as the source string given to
     * the selection handler.
     */
    public ComposableBodyLambda(Function1 capturedC, SearchState capturedB, String capturedD) {
        this.switchIndex = 5;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
    }

    /**
     * Takes the callback second and stores it in capturedC. When a caller's second argument has
     * static type Function1, Java picks this overload over the all-Object one below because it is
     * more specific.
     */
    public ComposableBodyLambda(Object capturedB, Function1 function, Object capturedD, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capturedB = capturedB;
        this.capturedC = function;
        this.capturedD = capturedD;
    }

    /**
     * Argument order here is B, D, C, while the constructor above takes B, C, D. The same three
     * values passed here therefore land in different fields, so a caller must order them for the
     * index it passes or invoke's casts fail.
     */
    public ComposableBodyLambda(Object capturedB, Object capturedD, Object capturedC, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
    }

    /**
     * Body for index 12. It emits a column with the message held in capturedB's MutableState, then
     * a full-width clickable row. The checkbox, an 8-wide spacer and the fixed label are emitted
     * inside that row only while capturedC's MutableState holds true. capturedD's MutableState
     * supplies the checked value and is what both stored actions operate on.
     */
    private final Object renderDontAskAgainContent(Object o1, Object o2) {
        ComposerHandle composer = (ComposerHandle) o1;
        ComposeState skipState;
        // Skip test shared by every body. The second argument is masked with 3, and only when the
        // result is 2 (6 & 3 = 2, whereas 7 & 3 = 3) and B() returns true is O() called and
        // nothing emitted.
        if ((((Number) o2).intValue() & 3) == 2 && (skipState = (ComposeState) composer).B()) {
            skipState.O();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            MeasurePolicy columnPolicy = BoxMeasurer.a(AlignmentHolder.c, CardMapper.n, composer, 0);
            ComposeState state = (ComposeState) composer;
            // P is read before Y() and node creation, so the same key is later compared with K()
            // and handed to ComposeHelpers.a.
            int compoundKey = state.P;
            CompositionLocalMap locals = state.m();
            UiModifier materialized = ThrowableHelper.materializeModifier(composer, modifierCompanion);
            ComposerScope.Q.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.b;
            state.Y();
            // Exactly one of the two calls runs: l with the shared node factory when O is set, and
            // useNode otherwise.
            if (state.O) {
                state.l(nodeFactory);
            } else {
                state.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.g;
            // Measure policy, locals and the materialized modifier go through three distinct
            // NodeSetter values. The nested row below reuses the same three setters held in these
            // locals.
            LongSentinel.q(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.f;
            LongSentinel.q(locals, composer, setLocals);
            UpdateBlock updateBlock = ComposeNodeSetters.j;
            // ComposeHelpers.a runs when O is set or when Intrinsics.n over K() and the boxed key
            // returns false. Otherwise the call is skipped for this node.
            if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
            }
            NodeSetter setModifier = ComposeNodeSetters.d;
            LongSentinel.q(materialized, composer, setModifier);
            String message = (String) ((MutableState) this.capturedB).getValue();
            ComposeState themeState = (ComposeState) composer;
            // ThemeHolder.a is read between a U call and p(false), and its j text style is applied
            // to the message text.
            themeState.U(-832289280);
            ConfigOptions typography = ThemeHolder.a;
            themeState.p(false);
            TextKt.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j,
                    composer, 0, 0, 65534);
            UiModifier fillWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F);
            float topPadding;
            // One literal feeds both the row's padding argument and the spacer width, so editing
            // it changes both.
            float spacerWidth = topPadding = 8;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.o(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            SemanticRole checkboxRole = new SemanticRole(1);
            state.U(-2096015451);
            Object remembered = state.K();
            TypeTag typeTag = ComposerConstants.a;
            MutableState checkedState = (MutableState) this.capturedD;
            // No change check precedes this test. The ToggleStateAction built on the first pass,
            // bound to the MutableState captured then, is reused on every later pass.
            if (remembered == typeTag) {
                remembered = new ToggleStateAction(checkedState, 20);
                state.updateRememberedValue(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            state.p(false);
            // The row is clickable with the stored toggle action even on passes where the checkbox
            // content below is not emitted.
            UiModifier clickableRow = androidx.compose.foundation.a.e(rowModifier, false, null, checkboxRole, onToggle, 3);
            VerticalAlignment centerVertically = CardMapper.centerVertically;
            AlignmentSpec rowPolicy = AlignmentFactory.b(AlignmentHolder.a, centerVertically, composer, 48);
            int rowKey = state.P;
            CompositionLocalMap rowLocals = state.m();
            UiModifier rowMaterialized = ThrowableHelper.materializeModifier(composer, clickableRow);
            state.Y();
            if (state.O) {
                state.l(nodeFactory);
            } else {
                state.useNode();
            }
            LongSentinel.q(rowPolicy, composer, setMeasurePolicy);
            LongSentinel.q(rowLocals, composer, setLocals);
            if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(rowKey))) {
                unnamed.ComposeHelpers.a(rowKey, state, rowKey, updateBlock);
            }
            LongSentinel.q(rowMaterialized, composer, setModifier);
            state.U(791704805);
            // While capturedC reads false, the row node is still created and configured but
            // receives no children.
            if ((Boolean) ((MutableState) capturedC).getValue()) {
                boolean checked = (Boolean) checkedState.getValue();
                state.U(791710227);
                Object rememberedChange = state.K();
                if (rememberedChange == typeTag) {
                    // Also built once with no change check. The checkbox gets this StateUpdater
                    // and the row gets the ToggleStateAction, and both work on the same
                    // checkedState.
                    rememberedChange = new StateUpdater(checkedState, 7);
                    state.updateRememberedValue(rememberedChange);
                }
                Function1 onCheckedChange = (Function1) rememberedChange;
                state.p(false);
                Checkboxes.a(checked, onCheckedChange, null, false, null, null, composer, 48, 60);
                Spacers.a(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, spacerWidth));
                TextKt.b("Don't ask me again.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
            }
            unnamed.ComposeHelpers.b(state, false, true, true);
        }
        return Unit.a;
    }

    /**
     * Body for index 14. When capturedB's SwapResultState carries a non-null result, it emits a
     * column using capturedD as its modifier. The column holds the success image, a title, a
     * subtitle formatted from the result, a spacer and a full-width button whose click goes
     * through the callback in capturedC.
     */
    private final Object renderSwapSuccessContent(Object o1, Object o2) {
        ComposerHandle composer = (ComposerHandle) o1;
        ComposeState skipState;
        if ((((Number) o2).intValue() & 3) == 2 && (skipState = (ComposeState) composer).B()) {
            skipState.O();
        } else {
            SwapResult swapResult = ((SwapResultState) this.capturedB).a;
            // A null result makes this pass emit nothing; only the Unit return happens.
            if (swapResult != null) {
                MeasurePolicy columnPolicy = BoxMeasurer.a(AlignmentHolder.e, CardMapper.o, composer, 54);
                ComposeState state = (ComposeState) composer;
                int compoundKey = state.P;
                CompositionLocalMap locals = state.m();
                UiModifier materialized = ThrowableHelper.materializeModifier(composer, (UiModifier) capturedD);
                ComposerScope.Q.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.b;
                state.Y();
                if (state.O) {
                    state.l(nodeFactory);
                } else {
                    state.useNode();
                }
                LongSentinel.q(columnPolicy, composer, ComposeNodeSetters.g);
                LongSentinel.q(locals, composer, ComposeNodeSetters.f);
                UpdateBlock updateBlock = ComposeNodeSetters.j;
                if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                    unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
                }
                LongSentinel.q(materialized, composer, ComposeNodeSetters.d);
                Images.d(ChipHelper.loadPainter(R.drawable.successful_swap, composer, 0),
                        JsonHelpers.j(composer, R.string.classic_android_wallet_flow_wallet_front_screen_empty_wallet_icon_title),
                        null, null, null, 0.0F, null, composer, 0, 124);
                ModifierCompanion modifierCompanion = ModifierCompanion.a;
                // The title style starts from ThemeComponents.N(composer).e and overrides the
                // colour with ColorPalette.L and the font family with a font resource.
                Labels.Label(androidx.compose.foundation.layout.a.o(modifierCompanion, 0.0F, ThemeComponents.M(composer).j, 0.0F, 0.0F, 13),
                        JsonHelpers.j(composer, R.string.classic_android_layer_card_swap_feature_successful_card_swap_title), 0, 0L, 3,
                        TextStyle.create(ThemeComponents.N(composer).e, ColorPalette.L, 0L, null, null,
                                FontFamilies.c(Fonts.e(R.font.sofiapro_semibold, null, 0, 14)), 0L,
                                null, 0, 0L, null, null, 16777182), 0, 0.0F, composer, 0, 204);
                UiModifier subtitleModifier = androidx.compose.foundation.layout.a.o(modifierCompanion, 0.0F, ThemeComponents.M(composer).h, 0.0F, 0.0F, 13);
                // The subtitle resource is formatted with swapResult.h as its only argument.
                String subtitle = JsonHelpers.i(R.string.classic_android_layer_card_swap_feature_successful_card_swap_subtitle,
                        new Object[]{swapResult.h}, composer);
                TextStyle subtitleStyle = ThemeComponents.N(composer).i;
                TextKt.b(subtitle, subtitleModifier, ColorPalette.K, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                        65016);
                Spacers.a(composer, androidx.compose.foundation.layout.a.o(modifierCompanion, 0.0F, ThemeComponents.M(composer).j, 0.0F, 0.0F, 13));
                UiModifier buttonModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F);
                ColorSpec buttonShape = Shapes.a(ThemeComponents.M(composer).c);
                ShapeHolder shapeHolder = ShapeHolder.m;
                state.U(1691769053);
                Function1 onDone = (Function1) this.capturedC;
                // f(onDone) decides whether the stored DismissAction is rebuilt, so a new onDone
                // replaces the old one on the next pass. On the first pass, the tag comparison
                // forces creation.
                boolean changed = state.f(onDone);
                Object remembered = state.K();
                if (changed || remembered == ComposerConstants.a) {
                    remembered = new DismissAction(onDone, 5);
                    state.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                state.p(false);
                Assertions.d(buttonShape, onClick, buttonModifier, shapeHolder, null, null, false, SwapButtonLambdas.a, composer, 12583296, 112);
                state.p(true);
            }
        }
        return Unit.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.a;
        TypeTag typeTag = ComposerConstants.a;
        Object capturedD = this.capturedD;
        Object capturedC = this.capturedC;
        Object capturedB = this.capturedB;
        // Each index renders a different composable body from the captured values.
        switch (this.switchIndex) {
            // Top bar for a WebView screen. The title comes from the card info in capturedB's
            // BalanceState, and the back action is built from capturedD's WebView and capturedC's
            // callback.
            case 0: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                CardInfo cardInfo = ((BalanceState) capturedB).b;
                String title;
                // Falls back to the empty string when the card info is null or its b title is
                // null, so the bar is never handed a null title.
                if (cardInfo == null || (title = cardInfo.b) == null) {
                    title = "";
                }
                long titleColor = BrandColors.b;
                long barColor = BrandColors.h;
                String backDescription = JsonHelpers.j(composer, R.string.classic_android_common_cd_back);
                ComposeState state = (ComposeState) composer;
                state.U(85926748);
                WebView webView = (WebView) capturedD;
                boolean changed = state.h(webView);
                Function1 onBack = (Function1) capturedC;
                // The single | (not ||) makes both h(webView) and f(onBack) run on every pass,
                // even when the first already reports true. The action is rebuilt if either
                // reports true.
                boolean changedAny = changed | state.f(onBack);
                Object remembered = state.K();
                if (changedAny || remembered == typeTag) {
                    remembered = new WebViewBackAction(1, webView, onBack);
                    state.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                state.p(false);
                TopBars.k(null, barColor, titleColor, title, null, backDescription, onClick, null, state, 432, 145);
                return unit;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                SheetHolder sheetHolder;
                Function1 onAction;
                // The assignments inside the argument list bind sheetHolder and onAction once. The
                // sheet-content lambda and the body lambda passed last therefore receive the same
                // holder and callback, and capturedD is read as the CheckoutUiModel only for the
                // second.
                BottomSheetKt.a(null, null, null, Assertions.rememberLambda(1665631184, new SheetContentLambda(sheetHolder = (SheetHolder) capturedB, onAction = (Function1) capturedC, 1), composer), null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, Assertions.rememberLambda(1482647256, new ComposeLambdaFunction(sheetHolder, (CheckoutUiModel) capturedD, onAction, 2), composer), composer, 3072, 12582912, 131063);
                return unit;
            }
            case 6: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                LayerCardSkuFaqDialogFragment layerCardSkuFaqDialogFragment = (LayerCardSkuFaqDialogFragment) capturedD;
                // getArguments can return null; then null is passed to Strings.i in place of a
                // skuId.
                BaseBundle arguments = layerCardSkuFaqDialogFragment.getArguments();
                String route = Strings.i("layer_card_sku_faq_bottom_buttons?skuId=",
                        arguments != null ? arguments.getString("skuId") : null);
                ComposeState state = (ComposeState) composer;
                state.U(-1353965710);
                // The route-builder lambda is rebuilt when h reports a different fragment or f
                // reports a different start-destination string from capturedC.
                boolean changed = state.h(layerCardSkuFaqDialogFragment);
                String startDestination = (String) capturedC;
                boolean changedAny = changed | state.f(startDestination);
                Object remembered = state.K();
                if (changedAny || remembered == typeTag) {
                    remembered = new DispatchLambda(14, layerCardSkuFaqDialogFragment, startDestination);
                    state.updateRememberedValue(remembered);
                }
                Function1 builder = (Function1) remembered;
                state.p(false);
                // capturedB is the NavigationController here, while index 7 reads its controller
                // from capturedD instead.
                ThrowableHelper.NavHost((NavigationController) capturedB, route, null, null, null, null, null, null, null, builder, state, 0, 508);
                return unit;
            }
            case 7: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                ComposeState state = (ComposeState) composer;
                state.U(1054536091);
                // Dimens are looked up three separate times in this body, each inside its own U
                // and p(false) pair using the same constant.
                DimensionsKey dimensionsKey = DimensionsLocal.a;
                Dimens dimens = (Dimens) state.k(dimensionsKey);
                state.p(false);
                float cornerRadius = dimens.d;
                state.U(1054536091);
                Dimens cornerDimens = (Dimens) state.k(dimensionsKey);
                state.p(false);
                // Both leading arguments of Shapes.c come from the same d dimension, read twice,
                // and the third is 0. The result is combined with ColorPalette.l and
                // Intrinsics.START.
                UiModifier sheetModifier = androidx.compose.foundation.a.b(DrawModifier.z(modifierCompanion, Shapes.c(cornerRadius, cornerDimens.d, 0.0F, 12))
                        .j(androidx.compose.foundation.layout.c.c), ColorPalette.l, Intrinsics.START);
                MeasurePolicy columnPolicy = BoxMeasurer.a(AlignmentHolder.c, CardMapper.n, composer, 0);
                int compoundKey = state.P;
                CompositionLocalMap locals = state.m();
                UiModifier materialized = ThrowableHelper.materializeModifier(composer, sheetModifier);
                ComposerScope.Q.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.b;
                state.Y();
                if (state.O) {
                    state.l(nodeFactory);
                } else {
                    state.useNode();
                }
                LongSentinel.q(columnPolicy, composer, ComposeNodeSetters.g);
                LongSentinel.q(locals, composer, ComposeNodeSetters.f);
                UpdateBlock updateBlock = ComposeNodeSetters.j;
                if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                    unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
                }
                LongSentinel.q(materialized, composer, ComposeNodeSetters.d);
                HorizontalAlignment centerHorizontally = CardMapper.o;
                // The handle uses the same CardMapper.o horizontal alignment as index 14's column,
                // with the h dimension as its padding argument.
                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(centerHorizontally);
                ComposeState handleState = (ComposeState) composer;
                handleState.U(1054536091);
                Dimens handleDimens = (Dimens) handleState.k(dimensionsKey);
                handleState.p(false);
                UiModifier handleModifier = androidx.compose.foundation.layout.a.m(horizontalAlignElement, handleDimens.h, 0.0F, 2);
                state.U(-301646346);
                BottomSheetBehavior behavior = (BottomSheetBehavior) capturedB;
                boolean changed = state.h(behavior);
                Object remembered = state.K();
                // A BottomSheetStateAction over capturedB's BottomSheetBehavior becomes the
                // handle's click. It is rebuilt only when h reports a different behavior.
                if (changed || remembered == typeTag) {
                    remembered = new BottomSheetStateAction(behavior, 1);
                    state.updateRememberedValue(remembered);
                }
                Function0 onHandleClick = (Function0) remembered;
                state.p(false);
                ThemeComponents.c(androidx.compose.foundation.a.e(handleModifier, false, null, null, onHandleClick, 7), composer, 0);
                state.U(-301623960);
                LayerCardSkuFaqDialogFragment fragment = (LayerCardSkuFaqDialogFragment) capturedC;
                boolean fragmentChanged = state.h(fragment);
                Object rememberedBuilder = state.K();
                if (fragmentChanged || rememberedBuilder == typeTag) {
                    rememberedBuilder = new FragmentAction(fragment, 27);
                    state.updateRememberedValue(rememberedBuilder);
                }
                Function1 builder = (Function1) rememberedBuilder;
                state.p(false);
                // Unlike index 6, the controller comes from capturedD and the route is a fixed
                // string rather than one built from fragment arguments.
                ThrowableHelper.NavHost((NavigationController) capturedD, "layer_card_sku_faq_graph_route", null, null, null, null, null, null, null, builder,
                        composer, 48, 508);
                // The handle and the NavHost are emitted after the container node is configured
                // and before this closing p(true).
                state.p(true);
                return unit;
            }
            case 8: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Reads only the a field of capturedB's OrderHistoryState. capturedD is cast to
                // MyOrdersListViewModel twice: once for the stored OrderMenuAction and again for
                // the ThemeComponents.k call.
                OrderHistoryUiModel orderHistoryUiModel = ((OrderHistoryState) capturedB).a;
                ComposeState state = (ComposeState) composer;
                state.U(-1252223827);
                MyOrdersListViewModel viewModel = (MyOrdersListViewModel) capturedD;
                boolean changed = state.h(viewModel);
                Object remembered = state.K();
                // Rebuilt only when h reports a different view model, so the menu action stays
                // bound to the view model it was created with.
                if (changed || remembered == typeTag) {
                    remembered = new OrderMenuAction(viewModel, 1);
                    state.updateRememberedValue(remembered);
                }
                Function1 onMenuAction = (Function1) remembered;
                state.p(false);
                ThemeComponents.k(orderHistoryUiModel, (MyOrdersListViewModel) capturedD, (CounterRepository) capturedC, onMenuAction, state, 0);
                return unit;
            }
            case 9: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Column with the h dimension as padding, holding a subtitle text and a
                // full-height list built from the ArrayList in capturedB together with the
                // selected entry's name.
                ComposeState state = (ComposeState) composer;
                state.U(1054536091);
                DimensionsKey dimensionsKey = DimensionsLocal.a;
                Dimens dimens = (Dimens) state.k(dimensionsKey);
                state.p(false);
                UiModifier columnModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, dimens.h, 0.0F, 2);
                MeasurePolicy columnPolicy = BoxMeasurer.a(AlignmentHolder.c, CardMapper.n, composer, 0);
                int compoundKey = state.P;
                CompositionLocalMap locals = state.m();
                UiModifier materialized = ThrowableHelper.materializeModifier(composer, columnModifier);
                ComposerScope.Q.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.b;
                state.Y();
                if (state.O) {
                    state.l(nodeFactory);
                } else {
                    state.useNode();
                }
                LongSentinel.q(columnPolicy, composer, ComposeNodeSetters.g);
                LongSentinel.q(locals, composer, ComposeNodeSetters.f);
                UpdateBlock updateBlock = ComposeNodeSetters.j;
                if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                    unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
                }
                LongSentinel.q(materialized, composer, ComposeNodeSetters.d);
                String subtitle = JsonHelpers.j(composer, R.string.classic_android_buying_flow_personalisation_flow_sub_title);
                ComposeState textState = (ComposeState) composer;
                textState.U(-832289280);
                ConfigOptions configOptions = ThemeHolder.a;
                textState.p(false);
                TextStyle textStyle = configOptions.i;
                textState.U(1054536091);
                Dimens textDimens = (Dimens) textState.k(dimensionsKey);
                textState.p(false);
                TextKt.b(subtitle, androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0F, textDimens.i, 1), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                UiModifier fillHeight = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
                SelectionModel selectionModel = (SelectionModel) capturedD;
                SelectionType selectionType = selectionModel.b;
                String selectedName;
                // selectedName is the name() of capturedD's selected value, or the empty string
                // when that value is null.
                if (selectionType == null || (selectedName = selectionType.name()) == null) {
                    selectedName = "";
                }
                state.U(1348435699);
                Function1 onSelect = (Function1) capturedC;
                // Rebuilt when either the onSelect callback or the selection model changes. Both f
                // and h run on every pass because of the single |.
                boolean changed = state.f(onSelect) | state.h(selectionModel);
                Object remembered = state.K();
                if (changed || remembered == typeTag) {
                    remembered = new OrderEventHandler(3, onSelect, selectionModel);
                    state.updateRememberedValue(remembered);
                }
                SuspendFunction2 onItemSelected = (SuspendFunction2) remembered;
                state.p(false);
                ComposeViewUtils.l(fillHeight, (ArrayList) capturedB, selectedName, onItemSelected, composer, 6);
                state.p(true);
                return unit;
            }
            case 10: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((3 & ((Number) o2).intValue()) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Full-width confirm button. Its enabled flag is simply whether capturedB's
                // SelectionModel has a non-null b, so it stays disabled while b is null.
                UiModifier fillWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F);
                ComposeState state = (ComposeState) composer;
                state.U(1054536091);
                DimensionsKey dimensionsKey = DimensionsLocal.a;
                Dimens dimens = (Dimens) state.k(dimensionsKey);
                state.p(false);
                UiModifier buttonModifier = androidx.compose.foundation.layout.a.k(fillWidth, dimens.i);
                state.U(1054536091);
                Dimens shapeDimens = (Dimens) state.k(dimensionsKey);
                state.p(false);
                ColorSpec buttonShape = Shapes.a(shapeDimens.c);
                ShapeHolder shapeHolder = ShapeHolder.m;
                SelectionModel selectionModel = (SelectionModel) capturedB;
                boolean enabled = selectionModel.b != null;
                state.U(-144073156);
                boolean changed = state.h(selectionModel);
                Function1 onConfirm = (Function1) capturedC;
                boolean changedAny = changed | state.f(onConfirm);
                String source = (String) capturedD;
                // The SelectionAction is rebuilt if the selection model, the callback or the
                // source string reports a change. All three checks run on every pass.
                boolean changedAll = changedAny | state.f(source);
                Object remembered = state.K();
                if (changedAll || remembered == typeTag) {
                    remembered = new SelectionAction(selectionModel, onConfirm, source);
                    state.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                state.p(false);
                Assertions.d(buttonShape, onClick, buttonModifier, shapeHolder, null, null, enabled, ButtonDefaults.b, state, 12582912, 48);
                return unit;
            }
            case 11: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Full-width content with a padding argument of 8. Its lambda receives capturedB
                // as the PaddingSpec, capturedD as the SuspendFunction2 and capturedC as the
                // MutableState, in that order, with selector 5.
                ComposeViewUtils.m(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F), 0.0F,
                        8, 0.0F, 0.0F, 13), Assertions.rememberLambda(-1183254056, new ComposeLambdaFunction((PaddingSpec) capturedB, (SuspendFunction2) capturedD, (MutableState) capturedC, 5), composer), composer, 390);
                return unit;
            }
            case 12:
                return renderDontAskAgainContent(o1, o2);
            case 13: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Hint text appears only when capturedB's flag is false and the text in
                // capturedD's TextFieldState has length 0. For example, a false flag with an empty
                // field shows the hint, while one typed character or a true flag emits nothing.
                if (!(Boolean) ((MutableState) capturedB).getValue() && ((TextFieldState) ((MutableState) capturedD).getValue()).a.a.length() == 0) {
                    ComposeState state = (ComposeState) composer;
                    state.U(-832289280);
                    ConfigOptions configOptions = ThemeHolder.a;
                    state.p(false);
                    // The hint style is the theme's i text style recoloured with ColorPalette.I,
                    // and the hint string itself is capturedC.
                    TextStyle hintStyle = TextStyle.create(configOptions.i, ColorPalette.I, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    TextKt.b((String) capturedC, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 14:
                return renderSwapSuccessContent(o1, o2);
            case 1: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                BalanceState balanceState = (BalanceState) capturedB;
                // Nothing is emitted unless both the b card info and the a value of the
                // BalanceState are non-null. Both are dereferenced further down.
                if (balanceState.b != null && balanceState.a != null) {
                    // The display mode f is mapped through BalanceModeMapping. A mapped value of 1
                    // gives a box holding a Spacer, and every other mapped value gives the
                    // spend-it row followed by the card content.
                    switch (BalanceModeMapping.$SwitchMap$app$sdk$DisplayMode[balanceState.f.ordinal()]) {
                        case 1: {
                            ComposeState state = (ComposeState) composer;
                            state.U(-1630650904);
                            // The box modifier is built from the companion with the fixed value
                            // 500, and the box policy comes from StyleCache for CardMapper.b.
                            UiModifier boxModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 500);
                            BoxMeasurePolicy boxPolicy = StyleCache.styleFor(CardMapper.b, false);
                            int compoundKey = state.P;
                            CompositionLocalMap locals = state.m();
                            UiModifier materialized = ThrowableHelper.materializeModifier(state, boxModifier);
                            ComposerScope.Q.getClass();
                            NodeFactory nodeFactory = ComposeNodeSetters.b;
                            state.Y();
                            if (state.O) {
                                state.l(nodeFactory);
                            } else {
                                state.useNode();
                            }
                            LongSentinel.q(boxPolicy, state, ComposeNodeSetters.g);
                            LongSentinel.q(locals, state, ComposeNodeSetters.f);
                            UpdateBlock updateBlock = ComposeNodeSetters.j;
                            if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                                unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
                            }
                            LongSentinel.q(materialized, state, ComposeNodeSetters.d);
                            Intrinsics.Spacer(null, 0.0F, state, 0);
                            state.p(true);
                            state.p(false);
                            break;
                        }
                        default: {
                            ComposeState state = (ComposeState) composer;
                            state.U(-1630062896);
                            UiModifier fillWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F);
                            float bottomPadding = ThemeComponents.M(state).f;
                            UiModifier rowModifier = androidx.compose.foundation.layout.a.o(fillWidth, 0.0F, ThemeComponents.M(state).f, 0.0F, bottomPadding, 5);
                            AlignmentSpec rowPolicy = AlignmentFactory.b(AlignmentHolder.g, CardMapper.centerVertically, state, 54);
                            int compoundKey = state.P;
                            CompositionLocalMap locals = state.m();
                            UiModifier materialized = ThrowableHelper.materializeModifier(state, rowModifier);
                            ComposerScope.Q.getClass();
                            NodeFactory nodeFactory = ComposeNodeSetters.b;
                            state.Y();
                            if (state.O) {
                                state.l(nodeFactory);
                            } else {
                                state.useNode();
                            }
                            LongSentinel.q(rowPolicy, state, ComposeNodeSetters.g);
                            LongSentinel.q(locals, state, ComposeNodeSetters.f);
                            UpdateBlock updateBlock = ComposeNodeSetters.j;
                            if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                                unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
                            }
                            LongSentinel.q(materialized, state, ComposeNodeSetters.d);
                            TextKt.b(JsonHelpers.j(state, R.string.classic_android_wallet_flow_wallet_spend_it), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeComponents.N(state).c, state,
                                    0, 0, 65534);
                            // The group opened here is closed by the p(false) after the link
                            // check. That call runs whether or not the link was emitted, so both
                            // paths stay balanced.
                            state.U(21544117);
                            CardInfo cardInfo = balanceState.b;
                            String instructions = cardInfo.m;
                            CardKind cardKind = cardInfo.w;
                            Function1 onHowToUse = (Function1) capturedC;
                            // The how-to-use link appears only when the card kind is not SCHEME
                            // and the instructions string m is non-null and non-empty. A SCHEME
                            // card, or instructions of "", shows only the spend-it label.
                            if (cardKind != CardKind.SCHEME) {
                                if (instructions != null && instructions.length() != 0) {
                                    state.U(21548792);
                                    Object rememberedSemantics = state.K();
                                    // The StateReducer is constructed from the constant 5 alone
                                    // and is built once, with no change check.
                                    if (rememberedSemantics == typeTag) {
                                        rememberedSemantics = new unnamed.StateReducer(5);
                                        state.updateRememberedValue(rememberedSemantics);
                                    }
                                    Function1 semantics = (Function1) rememberedSemantics;
                                    state.p(false);
                                    // The link modifier combines the semantics block with the
                                    // string how-to-use-this-card and the h dimension from
                                    // ThemeComponents.M.
                                    UiModifier linkModifier = androidx.compose.foundation.layout.a.o(androidx.compose.ui.platform.a.a(SemanticsHelper.a(modifierCompanion,
                                            false, semantics), "how-to-use-this-card"), ThemeComponents.M(state).h, 0.0F, 0.0F,
                                            0.0F, 14);
                                    state.U(21558807);
                                    boolean changed = state.f(onHowToUse);
                                    Object rememberedClick = state.K();
                                    // CallbackAction over onHowToUse is rebuilt when f reports a
                                    // new callback. The same callback is also handed to the card
                                    // content lambda below.
                                    if (changed || rememberedClick == typeTag) {
                                        rememberedClick = new CallbackAction(onHowToUse, 2);
                                        state.updateRememberedValue(rememberedClick);
                                    }
                                    Function0 onClick = (Function0) rememberedClick;
                                    state.p(false);
                                    Labels.Label(androidx.compose.foundation.a.e(linkModifier, false, null, null, onClick, 7),
                                            JsonHelpers.j(state, R.string.classic_android_wallet_flow_wallet_how_to_use_card_text),
                                            0, ColorPalette.Z, 0,
                                            TextStyle.create(ThemeComponents.N(state).i, 0L, 0L, null, null, null, 0L, Shadow.c, 0, 0L, null,
                                                    null, 16773119), 0, 1.0F, state, 12582912, 84);
                                }
                            }
                            state.p(false);
                            state.p(true);
                            // After the row closes, the content lambda gets the whole
                            // BalanceState, the how-to-use callback and capturedD's callback.
                            // ApplicationProvider.b then receives it together with the a value of
                            // the balance state.
                            ColorStyle cardContent = Assertions.rememberLambda(-966098886, new SpendItContentLambda(balanceState, onHowToUse, (Function1) capturedD, 0), state);
                            ApplicationProvider.b(balanceState.a, null, 0, 0L, 0L, cardContent, state, 196608);
                            state.p(false);
                            break;
                        }
                    }
                }
                return unit;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                ComposeState state = (ComposeState) composer;
                state.U(1399235609);
                // Builds annotated text for a balance message. A non-null custom message c is used
                // alone. Otherwise the text is the message resource b plus a space when b is set,
                // followed by the action string between f("contact", "contact") and d(), with the
                // ColorPalette.P style index from g.
                SpanBuilder spanBuilder = new SpanBuilder();
                BalanceInfo balanceInfo = (BalanceInfo) capturedD;
                String customMessage = balanceInfo.c;
                // appended only marks which path ran: it is Unit when the custom message was added
                // and null when the fallback text must be built.
                Unit appended;
                if (customMessage != null) {
                    spanBuilder.b(customMessage);
                    appended = unit;
                } else {
                    appended = null;
                }
                state.U(1399236924);
                if (appended == null) {
                    state.U(-1564066890);
                    Number messageRes = balanceInfo.b;
                    if (messageRes != null) {
                        // With c null and b set, the text is the resolved b string, one space,
                        // then the action string. With b also null, the text starts directly with
                        // the action string.
                        spanBuilder.b(JsonHelpers.j(state, messageRes.intValue()));
                        spanBuilder.b(" ");
                    }
                    state.p(false);
                    spanBuilder.f("contact", "contact");
                    state.U(-1564055874);
                    int styleIndex = spanBuilder.g(new ParagraphStyle(ColorPalette.P, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534));
                    // finally ensures e runs with the index g returned, even if the resource
                    // lookup or the append throws.
                    try {
                        spanBuilder.b(JsonHelpers.j(state,
                                R.string.classic_android_wallet_flow_wallet_front_screen_balance_update_error_message_action));
                    } finally {
                        spanBuilder.e(styleIndex);
                    }
                    state.p(false);
                    spanBuilder.d();
                }
                state.p(false);
                SelectionState annotatedText = spanBuilder.h();
                state.p(false);
                state.U(-832289280);
                ConfigOptions configOptions = ThemeHolder.a;
                state.p(false);
                TextStyle textStyle = configOptions.i;
                state.U(1399267274);
                boolean changed = state.f(annotatedText);
                FirstSecondPair linkTarget = (FirstSecondPair) capturedB;
                boolean changedAny = changed | state.f(linkTarget);
                Function1 onClick = (Function1) capturedC;
                boolean changedAll = changedAny | state.f(onClick);
                Object remembered = state.K();
                // CardAction is rebuilt when f reports a change in the built text, in the
                // FirstSecondPair from capturedB or in the onClick callback from capturedC.
                if (changedAll || remembered == typeTag) {
                    remembered = new CardAction(annotatedText, linkTarget, onClick, 4);
                    state.updateRememberedValue(remembered);
                }
                Function1 onTextClick = (Function1) remembered;
                state.p(false);
                ChipHelper.d(annotatedText, null, textStyle, false, 0, 0, null, onTextClick, state, 0);
                return unit;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Emits one button per item in capturedB. A null list and an empty list both emit
                // nothing.
                List list = (List) capturedB;
                if (list != null) {
                    for (Item item : (List<Item>) list) {
                        UiModifier fillWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F);
                        ComposeState state = (ComposeState) composer;
                        state.U(1054536091);
                        DimensionsKey dimensionsKey = DimensionsLocal.a;
                        // Dimensions are read three times per item, each inside its own U and
                        // p(false) pair: h and i feed the two padding arguments, and c feeds the
                        // shape.
                        Dimens dimens = (Dimens) state.k(dimensionsKey);
                        state.p(false);
                        float itemSpacing = dimens.h;
                        state.U(1054536091);
                        Dimens paddingDimens = (Dimens) state.k(dimensionsKey);
                        state.p(false);
                        UiModifier itemModifier = androidx.compose.foundation.layout.a.l(fillWidth, paddingDimens.i, itemSpacing);
                        state.U(1054536091);
                        Dimens shapeDimens = (Dimens) state.k(dimensionsKey);
                        state.p(false);
                        ColorSpec itemShape = Shapes.a(shapeDimens.c);
                        ShapeHolder shapeHolder = ShapeHolder.m;
                        PaddingValues contentPadding = PaddingValuesFactory.b(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
                        // A button is enabled only when capturedD's shared MutableState is true
                        // and the item's own c flag is true. For example, a true shared flag with
                        // item.c false leaves that one button disabled.
                        boolean enabled = (Boolean) ((MutableState) capturedD).getValue() && item.c;
                        state.U(-1393296384);
                        Function1 onItemClick = (Function1) capturedC;
                        boolean changed = state.f(onItemClick) | state.f(item);
                        Object remembered = state.K();
                        // Each iteration reads and, when needed, stores its own ItemClickAction.
                        // The action is rebuilt if f reports a change in the callback or in that
                        // item.
                        if (changed || remembered == typeTag) {
                            remembered = new ItemClickAction(onItemClick, item, 5);
                            state.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        state.p(false);
                        Assertions.d(itemShape, onClick, itemModifier, shapeHolder, null, contentPadding, enabled, Assertions.rememberLambda(-1641769628, new ListItemLambda(item, 3), state), state, 12582912, 16);
                    }
                }
                return unit;
            }
            case 5: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((((Number) o2).intValue() & 3) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                // Column with the h dimension as padding: an input field first, then the search
                // results built by SearchBarKt.d from the query in capturedB.
                ComposeState state = (ComposeState) composer;
                state.U(1054536091);
                DimensionsKey dimensionsKey = DimensionsLocal.a;
                Dimens dimens = (Dimens) state.k(dimensionsKey);
                state.p(false);
                UiModifier columnModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, dimens.h, 0.0F, 2);
                MeasurePolicy columnPolicy = BoxMeasurer.a(AlignmentHolder.c, CardMapper.n, composer, 0);
                int compoundKey = state.P;
                CompositionLocalMap locals = state.m();
                UiModifier materialized = ThrowableHelper.materializeModifier(composer, columnModifier);
                ComposerScope.Q.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.b;
                state.Y();
                if (state.O) {
                    state.l(nodeFactory);
                } else {
                    state.useNode();
                }
                LongSentinel.q(columnPolicy, composer, ComposeNodeSetters.g);
                LongSentinel.q(locals, composer, ComposeNodeSetters.f);
                UpdateBlock updateBlock = ComposeNodeSetters.j;
                if (state.O || !Intrinsics.n(state.K(), Integer.valueOf(compoundKey))) {
                    unnamed.ComposeHelpers.a(compoundKey, state, compoundKey, updateBlock);
                }
                LongSentinel.q(materialized, composer, ComposeNodeSetters.d);
                ComposeState fieldState = (ComposeState) composer;
                fieldState.U(1054536091);
                Dimens fieldDimens = (Dimens) fieldState.k(dimensionsKey);
                fieldState.p(false);
                UiModifier fieldModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0F, fieldDimens.e, 1);
                String placeholder = JsonHelpers.j(composer,
                        R.string.classic_android_buying_flow_personalisation_flow_gif_search_bar_placeholder);
                // Three input callbacks are derived from the same onEvent, each in its own group:
                // ValueCallback 13 as onQueryChange, ValueCallback 14 as onSearch and
                // CallbackAction 27 as onClear. Each is rebuilt when f reports a new onEvent.
                state.U(-979888991);
                Function1 onEvent = (Function1) capturedC;
                boolean changed = state.f(onEvent);
                Object remembered = state.K();
                if (changed || remembered == typeTag) {
                    remembered = new ValueCallback(onEvent, 13);
                    state.updateRememberedValue(remembered);
                }
                Function1 onQueryChange = (Function1) remembered;
                state.p(false);
                state.U(-979885983);
                boolean searchChanged = state.f(onEvent);
                Object rememberedSearch = state.K();
                if (searchChanged || rememberedSearch == typeTag) {
                    rememberedSearch = new ValueCallback(onEvent, 14);
                    state.updateRememberedValue(rememberedSearch);
                }
                Function1 onSearch = (Function1) rememberedSearch;
                state.p(false);
                state.U(-979882949);
                boolean clearChanged = state.f(onEvent);
                Object rememberedClear = state.K();
                if (clearChanged || rememberedClear == typeTag) {
                    rememberedClear = new CallbackAction(onEvent, 27);
                    state.updateRememberedValue(rememberedClear);
                }
                Function0 onClear = (Function0) rememberedClear;
                state.p(false);
                InputFieldKt.a(fieldModifier, placeholder, onQueryChange, onSearch, onClear, composer, 0);
                MediaType mediaType = MediaType.GIF;
                Orientation orientation = Orientation.VERTICAL;
                String query = ((SearchState) capturedB).a;
                state.U(-979870972);
                Object rememberedMapper = state.K();
                // The UiEvent mapper takes only the constant 4 and is built once, with no change
                // check.
                if (rememberedMapper == typeTag) {
                    rememberedMapper = new UiEvent(4);
                    state.updateRememberedValue(rememberedMapper);
                }
                Function1 itemMapper = (Function1) rememberedMapper;
                state.p(false);
                state.U(-979869511);
                boolean selectChanged = state.f(onEvent);
                String source = (String) capturedD;
                boolean selectChangedAny = selectChanged | state.f(source);
                Object rememberedSelect = state.K();
                // The selection handler is rebuilt when onEvent or the source string in capturedD
                // changes. Both checks run because of the single |.
                if (selectChangedAny || rememberedSelect == typeTag) {
                    rememberedSelect = new OrderEventHandler(0, onEvent, source);
                    state.updateRememberedValue(rememberedSelect);
                }
                SuspendFunction2 onGifSelected = (SuspendFunction2) rememberedSelect;
                state.p(false);
                SearchBarKt.d(null, itemMapper, onGifSelected, query, composer, 1797552);
                state.p(true);
                return unit;
            }
            // Reached by any switchIndex not matched above. It renders confirmation content from
            // capturedB's ConfirmationViewModel, using capturedC as the title text and passing
            // capturedD as a further string.
            default: {
                ComposerHandle composer = (ComposerHandle) o1;
                if ((3 & ((Number) o2).intValue()) == 2) {
                    ComposeState skipState = (ComposeState) composer;
                    if (skipState.B()) {
                        skipState.O();
                        return unit;
                    }
                }
                ComposeState state = (ComposeState) composer;
                state.U(1054536091);
                Dimens dimens = (Dimens) state.k(DimensionsLocal.a);
                state.p(false);
                UiModifier contentModifier = StoreDispatcher.l(androidx.compose.foundation.layout.a.m(modifierCompanion, dimens.h, 0.0F, 2), StoreDispatcher.h(composer));
                ConfirmationViewModel viewModel = (ConfirmationViewModel) capturedB;
                // The k value is read here and passed on as a plain boolean, so the content gets
                // the value current at this pass.
                boolean currentValue = (Boolean) viewModel.k.getValue();
                ColorStyle titleContent = Assertions.rememberLambda(-443913166, new ComposeScreenLambda((String) capturedC, 4), composer);
                state.U(864493374);
                boolean changed = state.h(viewModel);
                Object remembered = state.K();
                // LazyHashInitializer over the view model becomes the confirm action. It is
                // rebuilt only when h reports a different view model.
                if (changed || remembered == typeTag) {
                    remembered = new LazyHashInitializer(viewModel, 28);
                    state.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                state.p(false);
                unnamed.UnitHelper.showConfirmationContent(contentModifier, null, titleContent, null, (String) capturedD, currentValue, null, onConfirm, false, false, false, 0L, false,
                        state, 384, 0, 8010);
                return unit;
            }
        }
    }
}
