/*
 * Draws one of four composable slots, chosen by kind, from values captured at construction and the
 * three arguments passed in: a scope or size, the composer, and change flags. Each branch first
 * decides from the flags whether it may skip. It then wraps its callbacks in start-group, remember
 * and end-group calls on the ComposeState, so they are built once and reused until their inputs
 * change. Kind 0 draws a top bar with animated swap content, kind 1 hosts the swap-options graph,
 * kind 2 a width-capped status banner, and kind 3 a graph inside the given padding.
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function1;

public final class ThemedSlotLambda implements Function3 {
    /**
     * Set only by the constructors, to 0 through 3, and read by invoke to decide how the seven
     * Object fields are cast. Their contents depend on kind, so the names do not fit every kind:
     * with kind 3, label holds the route string and subtitle holds the NavigationController.
     */
    public final int kind;
    public final Object label;
    public final Object expanded;
    public final Object subtitle;
    public final Object action;
    public final Object onClose;
    public final Object visible;
    public final Object swapLabel;

    /**
     * Kind 0: expanded feeds the remembered StateToggleAction and both child lambdas, and visible
     * drives the animated swap content.
     */
    public ThemedSlotLambda(String label, MutableState expanded, String subtitle, ActionCallback action, Function0 onClose, MutableState visible, String swapLabel) {
        this.kind = 0;
        this.label = label;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.action = action;
        this.onClose = onClose;
        this.visible = visible;
        this.swapLabel = swapLabel;
    }

    /**
     * Kind 1: label holds the NavigationController and subtitle the PartialSwapViewModel. The four
     * states and the callback all go into the remembered SwapOptionsLambda.
     */
    public ThemedSlotLambda(NavigationController label, MutableState expanded, PartialSwapViewModel subtitle, MutableState visible, MutableState swapLabel, SwapCallback action, MutableState onClose) {
        this.kind = 1;
        this.label = label;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.visible = visible;
        this.swapLabel = swapLabel;
        this.action = action;
        this.onClose = onClose;
    }

    /**
     * Kind 2: swapLabel holds the banner's alignment and expanded the RequestGuard handed to
     * StatusBanner. The remaining values go into the banner's content lambda.
     */
    public ThemedSlotLambda(Alignment2 swapLabel, RequestGuard expanded, String label, String subtitle, ContentStyle visible, SuspendFunction2 action, Function0 onClose) {
        this.kind = 2;
        this.swapLabel = swapLabel;
        this.expanded = expanded;
        this.label = label;
        this.subtitle = subtitle;
        this.visible = visible;
        this.action = action;
        this.onClose = onClose;
    }

    /**
     * Kind 3: subtitle holds the NavigationController, label the route string and swapLabel the
     * base modifier. The other four values key and build the remembered OrderActionLambda.
     */
    public ThemedSlotLambda(NavigationController subtitle, String label, CoroutineContextElement swapLabel, Function1 expanded, UiStateStore visible, SuspendFunction2 action, ViewOrderViewModel onClose) {
        this.kind = 3;
        this.subtitle = subtitle;
        this.label = label;
        this.swapLabel = swapLabel;
        this.expanded = expanded;
        this.visible = visible;
        this.action = action;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) value;
                Marker18 marker18 = (Marker18) value2;
                int flags = ((Number) value3).intValue();
                Intrinsics.y(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the bits with values 2 and 4 (mask 6) are both clear, the flags carry no
                // change information for the scope, so the composer's check decides: 4 if it
                // changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= ((ComposeState) marker18).f(boxWithConstraintsScope) ? 4 : 2;
                }
                // Mask 19 keeps the bits with values 1, 2 and 16, so the result is 18 only when 2
                // and 16 are set and 1 is clear. For example, flags 18 may skip, while 20 masks to
                // 16 and redraws. Skipping also needs B() to be true, and then O() skips the
                // group.
                if ((flags & 19) == 18) {
                    ComposeState composeState = (ComposeState) marker18;
                    if (composeState.B()) {
                        composeState.O();
                        break;
                    }
                }
                Modifier companion = Modifier.a;
                FillElement fillElement = androidx.compose.foundation.layout.c.c;
                ComposeState composeState2 = (ComposeState) marker18;
                // The group keyed 1379732622 wraps a remember. K() returns the stored slot, and a
                // new StateToggleAction is built and stored with e0 only when that slot equals the
                // empty sentinel ComposerConstants.a. The same toggle therefore survives
                // recompositions, and p(false) closes the group.
                composeState2.U(1379732622);
                Object remembered = composeState2.K();
                Composer composer = ComposerConstants.a;
                MutableState mutableState = (MutableState) this.expanded;
                if (remembered == composer) {
                    StateToggleAction stateToggleAction = new StateToggleAction(mutableState, 1);
                    composeState2.e0(stateToggleAction);
                    remembered = stateToggleAction;
                }
                composeState2.p(false);
                TopBarComposables.g(fillElement, (String) this.label, null, (Function0) remembered, Assertions.h0(-1939975153, new SlotHeaderContent(boxWithConstraintsScope, (String) this.subtitle, (ActionCallback) this.action, (Function0) this.onClose, mutableState), composeState2), composeState2, 27654);
                ContentAlignment alignment = CardMapper.f;
                BoxConstraints boxConstraints = (BoxConstraints) boxWithConstraintsScope;
                // Aligns the swap content with CardMapper.f and offsets it by 35 percent of the
                // scope's b() value, with the other offset zero; with b() at 800, the offset is
                // 280.
                CoroutineContextElement offsetModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(companion, alignment), 0.0f, boxConstraints.b() * 0.35f, 1);
                // visible is read on every pass, and its Boolean decides whether the animated
                // block shows swapContent.
                boolean isVisible = ((Boolean) ((MutableState) this.visible).getValue()).booleanValue();
                ColorSet enterTransition = AnimationDefaults.fadeIn(null, 0.0f, 3);
                ColorSetHolder exitTransition = AnimationDefaults.fadeInSpec(null, 0.0f, 3);
                String str = (String) this.swapLabel;
                ComposableContent swapContent = Assertions.h0(-1134668513, new WalletComposables(mutableState, str), composeState2);
                androidx.compose.animation.a.c(isVisible, offsetModifier, enterTransition, exitTransition, null, swapContent, composeState2, 200064, 16);
                break;
            case 1:
                float dp = ((DpValue) value).a;
                Marker18 marker182 = (Marker18) value2;
                int flags2 = ((Number) value3).intValue();
                // Same skip test as kind 0, except that the first argument is a Dp float, checked
                // by value through c(dp).
                if ((flags2 & 6) == 0) {
                    flags2 |= ((ComposeState) marker182).c(dp) ? 4 : 2;
                }
                if ((flags2 & 19) == 18) {
                    ComposeState composeState3 = (ComposeState) marker182;
                    if (composeState3.B()) {
                        composeState3.O();
                        break;
                    }
                }
                Modifier companion2 = Modifier.a;
                ComposeState composeState4 = (ComposeState) marker182;
                composeState4.U(1054536091);
                SpacingTokens spacingTokens = (SpacingTokens) composeState4.k(LocalSpacing.a);
                composeState4.p(false);
                // Padding of zero, zero, zero and spacingTokens.h at full width; the spacing is
                // read from LocalSpacing inside its own group.
                CoroutineContextElement fillModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.o(companion2, 0.0f, 0.0f, 0.0f, spacingTokens.h, 7), 1.0f);
                composeState4.U(1894381376);
                boolean expandedChanged = composeState4.f((MutableState) this.expanded);
                PartialSwapViewModel partialSwapViewModel = (PartialSwapViewModel) this.subtitle;
                // Java's == binds tighter than |, so whether dp changed ((flags2 & 14) == 4) is
                // or-ed with three composer checks. The non-short-circuit | makes every check run
                // on each pass.
                boolean changed = (flags2 & 14) == 4 | (expandedChanged | composeState4.h(partialSwapViewModel) | composeState4.h((NavigationController) this.label));
                Object remembered2 = composeState4.K();
                // The SwapOptionsLambda is rebuilt only when dp, expanded, the view model or the
                // controller changed, or when the slot is empty. Changes to the other captured
                // states or the callback alone do not rebuild it.
                if (changed || remembered2 == ComposerConstants.a) {
                    MutableState onCloseState = (MutableState) this.onClose;
                    SwapCallback swapCallback = (SwapCallback) this.action;
                    MutableState mutableState2 = (MutableState) this.expanded;
                    MutableState mutableState3 = (MutableState) this.visible;
                    MutableState mutableState4 = (MutableState) this.swapLabel;
                    SwapOptionsLambda swapOptionsLambda = new SwapOptionsLambda(partialSwapViewModel, mutableState3, mutableState4, mutableState2, (NavigationController) this.label, swapCallback, onCloseState, dp);
                    composeState4.e0(swapOptionsLambda);
                    remembered2 = swapOptionsLambda;
                }
                composeState4.p(false);
                NavGraphHost.h((NavigationController) this.label, "layer_card_swap_options", fillModifier, null, null, null, null, null, null, (Function1) remembered2, composeState4, 48, 504);
                break;
            case 2:
                BoxWithConstraintsScope boxWithConstraintsScope2 = (BoxWithConstraintsScope) value;
                Marker18 marker183 = (Marker18) value2;
                int flags3 = ((Number) value3).intValue();
                Intrinsics.y(boxWithConstraintsScope2, "$this$BoxWithConstraints");
                if ((flags3 & 6) == 0) {
                    flags3 |= ((ComposeState) marker183).f(boxWithConstraintsScope2) ? 4 : 2;
                }
                if ((flags3 & 19) == 18) {
                    ComposeState composeState5 = (ComposeState) marker183;
                    if (composeState5.B()) {
                        composeState5.O();
                        break;
                    }
                }
                Modifier companion3 = Modifier.a;
                CoroutineContextElement widthModifier = androidx.compose.foundation.layout.c.c(companion3, 1.0f);
                // Caps the banner width: a c() value above 600 replaces full width with a fixed
                // 600. For example, 720 gives 600, while 480 or exactly 600 keeps full width.
                float f = ((BoxConstraints) boxWithConstraintsScope2).c();
                if (Float.compare(f, (float) 600) > 0) {
                    widthModifier = androidx.compose.foundation.layout.c.o(companion3, 600);
                }
                ComposeState composeState6 = (ComposeState) marker183;
                composeState6.U(1054536091);
                SpacingTokens spacingTokens2 = (SpacingTokens) composeState6.k(LocalSpacing.a);
                composeState6.p(false);
                // The chain applies padding of spacingTokens2.h, then a ColorTokens.h background
                // with the default shape, then alignment by swapLabel, then the width cap, in that
                // order.
                StatusBanner.b((RequestGuard) this.expanded, androidx.compose.foundation.layout.b.a.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.k(companion3, spacingTokens2.h), ColorTokens.h, Intrinsics.defaultShape), (Alignment2) this.swapLabel).j(widthModifier), Assertions.h0(1534176035, new BoxWithConstraintsContent((String) this.label, (String) this.subtitle, (ContentStyle) this.visible, (SuspendFunction2) this.action, (Function0) this.onClose, 0), marker183), marker183, 384, 0);
                break;
            default:
                PaddingSpec paddingSpec = (PaddingSpec) value;
                Marker18 marker184 = (Marker18) value2;
                int flags4 = ((Number) value3).intValue();
                Intrinsics.y(paddingSpec, "padding");
                if ((flags4 & 6) == 0) {
                    flags4 |= ((ComposeState) marker184).f(paddingSpec) ? 4 : 2;
                }
                if ((flags4 & 19) == 18) {
                    ComposeState composeState7 = (ComposeState) marker184;
                    if (composeState7.B()) {
                        composeState7.O();
                        break;
                    }
                }
                // The captured base modifier receives the padding passed in as the first argument,
                // so the graph is laid out inside it.
                CoroutineContextElement paddedModifier = androidx.compose.foundation.layout.a.j((CoroutineContextElement) this.swapLabel, paddingSpec);
                NavigationController navigationController = (NavigationController) this.subtitle;
                ComposeState composeState8 = (ComposeState) marker184;
                composeState8.U(-1229494265);
                // All five captured inputs key the remember. If any changed, or the slot is empty,
                // a new OrderActionLambda is built from them.
                boolean inputsChanged = composeState8.f((Function1) this.expanded) | composeState8.h((UiStateStore) this.visible) | composeState8.h(navigationController) | composeState8.f((SuspendFunction2) this.action) | composeState8.h((ViewOrderViewModel) this.onClose);
                Object remembered3 = composeState8.K();
                if (inputsChanged || remembered3 == ComposerConstants.a) {
                    Function1 function1 = (Function1) this.expanded;
                    UiStateStore uiStateStore = (UiStateStore) this.visible;
                    NavigationController navigationController2 = navigationController;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.action;
                    OrderActionLambda orderActionLambda = new OrderActionLambda(function1, uiStateStore, navigationController2, suspendFunction2, (ViewOrderViewModel) this.onClose);
                    composeState8.e0(orderActionLambda);
                    remembered3 = orderActionLambda;
                }
                composeState8.p(false);
                // Unlike kind 1, the route comes from label and the flags argument is 0.
                NavGraphHost.h((NavigationController) this.subtitle, (String) this.label, paddedModifier, null, null, null, null, null, null, (Function1) remembered3, composeState8, 0, 504);
                break;
        }
        return Unit.a;
    }
}
