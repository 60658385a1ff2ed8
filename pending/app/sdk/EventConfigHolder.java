/*
 * Back-stack entry that keeps the ColorStyle given at construction fixed and exposes four
 * assignable Function1 callbacks, each null until set.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class EventConfigHolder extends NavBackStack {
    public final ColorStyle params;
    public Function1 onDismiss;
    public Function1 onValueChange;
    public Function1 onPrimaryClick;
    public Function1 onSecondaryClick;

    public EventConfigHolder(NavStateHolder navBackStackState, ColorStyle initialConfig) {
        super(navBackStackState);
        this.params = initialConfig;
    }
}
