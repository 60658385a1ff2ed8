/*
 * Function object that, when invoked with a composer and an integer, re-runs SdkUtils.ActionButton
 * with the captured flags, callback and change mask, then returns bb2.a.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableContentWrapper implements Bo0 {
    public final Function1 onChange;
    public final int changed;
    public final boolean enabled;
    public final boolean showBottom;
    public final boolean showStart;
    public final boolean showTop;

    public ComposableContentWrapper(boolean showTop, boolean showBottom, boolean showStart, Function1 onChange, boolean enabled, int changed) {
        this.showTop = showTop;
        this.showBottom = showBottom;
        this.showStart = showStart;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Marker18 composer = (Marker18) obj;
        ((Integer) obj2).intValue();
        // The stored mask is ORed with 1 before adjustment, e.g. changed = 6 passes
        // adjustChangedFlags(7).
        SdkUtils.ActionButton(this.showTop, this.showBottom, this.showStart, this.onChange, this.enabled, composer, ErrorKeys.adjustChangedFlags(this.changed | 1));
        return bb2.a;
    }
}
