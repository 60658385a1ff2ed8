/*
 * Registers two destinations on the builder it is invoked with, "personalisation_option" and
 * "gif_selection". Each route gets its own content object built from the callbacks and values
 * captured at construction. The personalisation route gets every captured value, including the nav
 * controller, vouchers args and toggle state. The GIF route gets a smaller set. All fields are
 * final, so every invocation registers the same content with the same arguments.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class GiftNavGraph implements Function1 {
    public final Function1 onTextChange;
    public final Function1 onDenominationSelect;
    public final String text;
    public final Function1 onToggle;
    public final long startValue;
    public final Function1 onIndexChange;
    public final long endValue;
    public final String label;
    public final boolean enabled;
    public final Ck1 vouchersArgs;
    public final o61 navController;
    public final Ck1 toggleState;
    public final Dk1 gifSelection;

    /**
     * Only stores its arguments. startValue and endValue are longs that are passed unchanged into
     * both route contents.
     */
    public GiftNavGraph(Function1 onTextChange, Function1 onDenominationSelect, String text, Function1 onToggle,
            long startValue, Function1 onIndexChange, long endValue, String label, boolean enabled, Ck1 vouchersArgs,
            o61 navController, Ck1 toggleState, Dk1 gifSelection) {
        this.onTextChange = onTextChange;
        this.onDenominationSelect = onDenominationSelect;
        this.text = text;
        this.onToggle = onToggle;
        this.startValue = startValue;
        this.onIndexChange = onIndexChange;
        this.endValue = endValue;
        this.label = label;
        this.enabled = enabled;
        this.vouchersArgs = vouchersArgs;
        this.navController = navController;
        this.toggleState = toggleState;
        this.gifSelection = gifSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an l61. Any other type throws ClassCastException at this cast.
        l61 builder = (l61) obj;
        hH0.y(builder, "$this$NavHost");
        String text = this.text;
        String label = this.label;
        Ck1 vouchersArgs = this.vouchersArgs;
        Ck1 toggleState = this.toggleState;
        Dk1 gifSelection = this.gifSelection;
        Function1 onTextChange = this.onTextChange;
        Function1 onDenominationSelect = this.onDenominationSelect;
        Function1 onToggle = this.onToggle;
        long startValue = this.startValue;
        Function1 onIndexChange = this.onIndexChange;
        long endValue = this.endValue;
        boolean enabled = this.enabled;
        o61 navController = this.navController;
        // Routes are registered in this order: personalisation_option first, then gif_selection.
        ComposableRouteContent routeContent = new ComposableRouteContent(onTextChange, onDenominationSelect, text,
                onToggle, startValue, onIndexChange, endValue, label, enabled, vouchersArgs, navController,
                toggleState, gifSelection);
        ai1.B(builder, "personalisation_option", null, null, null, new TJ(-423523128, routeContent, true), 126);
        // The GIF content leaves out enabled, vouchersArgs, navController and toggleState, so that
        // screen cannot read them.
        GifSelectionRouteContent gifContent = new GifSelectionRouteContent(onTextChange, onDenominationSelect, text,
                onToggle, startValue, onIndexChange, endValue, gifSelection, label);
        ai1.B(builder, "gif_selection", null, null, null, new TJ(-1523041665, gifContent, true), 126);
        return bb2.a;
    }
}
