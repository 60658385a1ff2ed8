/*
 * Registers two destinations on a NavGraphBuilder: giftUnwrappingAnimation and
 * giftUnwrappingContent. Each destination is a ColorStyle that wraps a content lambda built from
 * the captured state. The animation route gets the transition state, start offset, navigation
 * controller and gift state. The content route gets the offset, transition state and content view
 * model. invoke returns Unit after both are added.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class GiftUnwrappingNavGraph implements Function1 {
    public final SharedHelpers transitionState;
    public final float startOffset;
    public final NavigationController animationSpec;
    public final MutableState giftState;
    public final CurrencySelectViewModel contentState;

    public GiftUnwrappingNavGraph(SharedHelpers sharedHelpers, float f, NavigationController navigationController, MutableState mutableState, CurrencySelectViewModel currencySelectViewModel) {
        this.transitionState = sharedHelpers;
        this.startOffset = f;
        this.animationSpec = navigationController;
        this.giftState = mutableState;
        this.contentState = currencySelectViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // A null builder is rejected by checkNotNullParameter before any route is added.
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        SharedHelpers sharedHelpers = this.transitionState;
        NavigationController navigationController = this.animationSpec;
        MutableState mutableState = this.giftState;
        float f = this.startOffset;
        AnimationContent animationContent = new AnimationContent(sharedHelpers, f, navigationController, mutableState);
        Assertions.addRequestItemWithDefaults(navGraphBuilder, "giftUnwrappingAnimation", null, null, null, new ColorStyle(348008194, animationContent, true), 126);
        CurrencySelectViewModel content = this.contentState;
        // The content route reuses the same start offset and transition state as the animation
        // route, so both start from shared values.
        GiftContent contentLambda = new GiftContent(f, sharedHelpers, content);
        Assertions.addRequestItemWithDefaults(navGraphBuilder, "giftUnwrappingContent", null, null, null, new ColorStyle(374048825, contentLambda, true), 126);
        return Unit.INSTANCE;
    }
}
