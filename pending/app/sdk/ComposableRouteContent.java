/*
 * Route body passed as a four-argument Style. On each invocation it reports the route's
 * visibility, label, width and height through the stored callbacks, then renders the route content
 * with the stored text, enabled flag, styles, icons and size. The Function0 given to routeContent
 * is an ActionLambda built around the stored GifSelectedHandler and kept in composeState between
 * invocations.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableRouteContent implements Style {
    public final Function1 $onVisibleChange;
    public final Function1 $onSelectedChange;
    public final String $label;
    public final Function1 $onWidthChange;
    public final long $width;
    public final Function1 $onHeightChange;
    public final long $height;
    public final String $text;
    public final boolean $enabled;
    public final StateValue $textStyle;
    public final GifSelectedHandler $trailingIconColor;
    public final StateValue $leadingIcon;
    public final StateSetter $leadingIconColor;

    /**
     * All values are captured once here and every invoke reuses them unchanged, so a different
     * size or handler needs a new instance.
     */
    public ComposableRouteContent(Function1 onVisibleChange, Function1 onSelectedChange, String label, Function1 onWidthChange, long width, Function1 onHeightChange, long height, String text, boolean enabled, StateValue textStyle, GifSelectedHandler gifSelectedHandler, StateValue leadingIcon, StateSetter stateSetter) {
        this.$onVisibleChange = onVisibleChange;
        this.$onSelectedChange = onSelectedChange;
        this.$label = label;
        this.$onWidthChange = onWidthChange;
        this.$width = width;
        this.$onHeightChange = onHeightChange;
        this.$height = height;
        this.$text = text;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$trailingIconColor = gifSelectedHandler;
        this.$leadingIcon = leadingIcon;
        this.$leadingIconColor = stateSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ExtendedBase composable = (ExtendedBase) obj;
        ItemDescriptor it = (ItemDescriptor) obj2;
        ComposeState composeState = (ComposeState) obj3;
        ArgChecks.checkComposable((Number) obj4, composable, "$this$composable", it, "it");
        // The callbacks run before rendering on every invocation, so their receivers get visible =
        // true and the current label and size even when nothing else changed.
        this.$onVisibleChange.invoke(Boolean.TRUE);
        String str = this.$label;
        this.$onSelectedChange.invoke(str);
        this.$onWidthChange.invoke(new LongValue(this.$width));
        this.$onHeightChange.invoke(new LongValue(this.$height));
        composeState.startGroup(1113050395);
        GifSelectedHandler gifSelectedHandler = this.$trailingIconColor;
        boolean changed = composeState.changed(gifSelectedHandler);
        Object remembered = composeState.rememberedValue();
        // The lambda is rebuilt only when composeState reports the handler changed or holds
        // nothing yet (EMPTY). Otherwise the same Function0 instance is reused, so a second call
        // with the same handler gets the object made by the first call.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new ActionLambda(gifSelectedHandler, 0);
            composeState.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composeState.endGroup(false);
        RouteScreens.routeContent(this.$text, null, this.$enabled, this.$textStyle, function0, this.$leadingIcon, this.$leadingIconColor, this.$width, this.$height, composeState, 0);
        return Unit.INSTANCE;
    }
}
