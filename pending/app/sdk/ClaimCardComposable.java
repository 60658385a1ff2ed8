/*
 * Renders a claim card screen: the composable body remembers four pieces of state, then draws a
 * scaffold with a top bar and a content body built from them. The expanded flag, the title and the
 * two colors are each held in an ObservableState, seeded from false, claimId, primaryColor and
 * secondaryColor. The top bar, ClaimCardTopBar, gets only the current values and the navigation
 * controller. ClaimCardBody also gets each state's update function, so it can change them. The
 * remaining constructor fields carry text, a flag and callbacks that pass straight through to the
 * body.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ClaimCardComposable implements Style {
    public final String claimId;
    public final long primaryColor;
    public final long secondaryColor;
    public final LazyHashInitializer lazyInitializer;
    public final String headline;
    public final String caption;
    public final boolean highlighted;
    public final ClaimCallback leadingIcon;
    public final ClaimCallback trailingIcon;
    public final GifSelectedHandler selectedHandler;

    public ClaimCardComposable(String claimId,
                        long primaryColor,
                        long secondaryColor,
                        LazyHashInitializer lazyInitializer,
                        String headline,
                        String caption,
                        boolean highlighted,
                        ClaimCallback leadingIcon,
                        ClaimCallback trailingIcon,
                        GifSelectedHandler selectedHandler) {
        this.claimId = claimId;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.lazyInitializer = lazyInitializer;
        this.headline = headline;
        this.caption = caption;
        this.highlighted = highlighted;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.selectedHandler = selectedHandler;
    }

    @Override
    public final Object invoke(Object commands, Object composer, Object flags, Object it) {
        ExtendedBase $this$composable = (ExtendedBase) commands;
        ItemDescriptor it2 = (ItemDescriptor) composer;
        Marker18 $composer_2 = (Marker18) flags;
        int $dirty = ((Number) it).intValue();
        // One navigation controller, built with no extra navigators, is shared by the top bar and
        // the body.
        NavigationController navController = ApplicationProvider.rememberController(new RouteNavigator[0], $composer_2);
        Marker18Impl composerImpl = (Marker18Impl) $composer_2;
        // Each remembered state sits in its own replace group with a fixed key, and the group is
        // closed right after the read so the groups stay balanced.
        composerImpl.startReplaceGroup(-1075990281);
        Object invalid$iv = composerImpl.rememberedValue();
        // The state is created only when the slot is empty, so on later calls the stored state
        // wins. A new claimId or color passed to the constructor does not reset it.
        if (invalid$iv == ComposerConstants.EMPTY) {
            invalid$iv = StateFactory.mutableStateOf(Boolean.FALSE, Resolution.DEFAULT_POLICY);
            composerImpl.updateRememberedValue(invalid$iv);
        }
        ObservableState expandedState$delegate = (ObservableState) invalid$iv;
        composerImpl.endGroup(false);
        // component1 gives the current value and component2 gives the Function1 that sets it; only
        // these setters go to the body.
        boolean isExpanded = (boolean) expandedState$delegate.component1();
        Function1 component2 = expandedState$delegate.component2();
        composerImpl.startReplaceGroup(-1075987945);
        Object invalid$iv2 = composerImpl.rememberedValue();
        if (invalid$iv2 == ComposerConstants.EMPTY) {
            invalid$iv2 = StateFactory.mutableStateOf(claimId, Resolution.DEFAULT_POLICY);
            composerImpl.updateRememberedValue(invalid$iv2);
        }
        ObservableState title$delegate = (ObservableState) invalid$iv2;
        composerImpl.endGroup(false);
        String title = (String) title$delegate.component1();
        Function1 component22 = title$delegate.component2();
        composerImpl.startReplaceGroup(-1075985154);
        Object invalid$iv3 = composerImpl.rememberedValue();
        if (invalid$iv3 == ComposerConstants.EMPTY) {
            invalid$iv3 = StateFactory.mutableStateOf(new LongValue2(primaryColor), Resolution.DEFAULT_POLICY);
            composerImpl.updateRememberedValue(invalid$iv3);
        }
        ObservableState primaryColor$delegate = (ObservableState) invalid$iv3;
        composerImpl.endGroup(false);
        // The remembered color hides the field, so the body below also receives the
        // remembered colors.
        long primaryColor = ((LongValue2) primaryColor$delegate.component1()).value;
        Function1 component23 = primaryColor$delegate.component2();
        composerImpl.startReplaceGroup(-1075982341);
        Object invalid$iv4 = composerImpl.rememberedValue();
        if (invalid$iv4 == ComposerConstants.EMPTY) {
            invalid$iv4 = StateFactory.mutableStateOf(new LongValue2(secondaryColor), Resolution.DEFAULT_POLICY);
            composerImpl.updateRememberedValue(invalid$iv4);
        }
        ObservableState secondaryColor$delegate = (ObservableState) invalid$iv4;
        composerImpl.endGroup(false);
        long secondaryColor = ((LongValue2) secondaryColor$delegate.component1()).value;
        Function1 component24 = secondaryColor$delegate.component2();
        // The top bar lambda is remembered under its own key and receives isExpanded, the title
        // and the remembered colors as they are at this call.
        ComposableBlock h0 = Assertions.rememberLambda(892918335, new ClaimCardTopBar(isExpanded, primaryColor, secondaryColor, title, navController, lazyInitializer), composerImpl);
        // Fields are copied to locals before the body lambda is built; primeColor and secColor are
        // the remembered values, not the constructor's.
        ClaimCallback ck1 = leadingIcon;
        String str = headline;
        String str2 = caption;
        ClaimCallback ck12 = trailingIcon;
        GifSelectedHandler myActivityID = selectedHandler;
        long primeColor = primaryColor;
        long secColor = secondaryColor;
        boolean flags2 = highlighted;
        // Only the third slot, the top bar, and the content lambda are filled; every other
        // scaffold parameter gets null, zero, false or 0L.
        ScaffoldLayout.scaffold(null, null, h0, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, Assertions.rememberLambda(-1161579290, new ClaimCardBody(navController, str, component2, component22, claimId, component23, primeColor, component24, secColor, str2, flags2, ck1, ck12, myActivityID), composerImpl), composerImpl, 384, 12582912, 131067);
        return UnitValue.INSTANCE;
    }
}
