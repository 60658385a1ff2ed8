/*
 * Holds the arguments of a checkbox, radio or switch render call and replays them when invoked
 * with a Marker18 and an int. mode picks the widget: 0 is checkbox, 1 is radio, and anything else
 * is switch. The arity of two passed to LambdaBase matches invoke.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DelegatingComposable extends LambdaBase implements SuspendFunction2 {

    public final int mode;
    public final boolean checked;
    /**
     * Typed loosely so one class serves all three widgets. It is cast to Function1 for checkbox
     * and switch and to NoArgFunction for radio, so a callback that does not match mode fails with
     * ClassCastException.
     */
    public final ClientRequest onChange;
    public final CoroutineContextElement modifier;
    public final boolean enabled;
    public final SwapItem swapItem;
    /**
     * Cast to the palette type of the chosen widget, so it must match mode.
     */
    public final Object colors;
    public final int changed;
    public final int defaultFlags;

    public DelegatingComposable(boolean checked, ClientRequest clientRequest, CoroutineContextElement coroutineContextElement, boolean enabled, SwapItem swapItem, Object colors, int i, int i2, int i3) {
        super(2);
        this.mode = i3;
        this.checked = checked;
        this.onChange = clientRequest;
        this.modifier = coroutineContextElement;
        this.enabled = enabled;
        this.swapItem = swapItem;
        this.colors = colors;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Marker18 marker18 = (Marker18) obj;
                ((Number) obj2).intValue();
                // The int argument is unboxed and dropped. Instead, the stored changed mask goes
                // through ChangedFlags.update with its lowest bit set; for example, a stored 4 is
                // passed in as 5.
                CheckboxWidget.render(checked, (Function1) onChange, modifier, enabled, swapItem, (CheckboxPalette) colors, marker18, ChangedFlags.update(changed | 1), defaultFlags);
                return UnitValue.INSTANCE;
            }

            case 1: {
                Marker18 marker18 = (Marker18) obj;
                ((Number) obj2).intValue();
                RadioWidget.render(checked, (NoArgFunction) onChange, modifier, enabled, swapItem, (RadioPalette) colors, marker18, ChangedFlags.update(changed | 1), defaultFlags);
                return UnitValue.INSTANCE;
            }

            default: {
                Marker18 marker18 = (Marker18) obj;
                ((Number) obj2).intValue();
                SwitchWidget.render(checked, (Function1) onChange, modifier, enabled, swapItem, (SwitchPalette) colors, marker18, ChangedFlags.update(changed | 1), defaultFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
