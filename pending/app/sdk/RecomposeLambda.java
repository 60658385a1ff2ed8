/*
 * Captures every argument of one ContentInvoker2.render call so that call can be replayed later as
 * a two-argument function. invoke takes a Marker18 and an Integer, adjusts the stored flags, and
 * renders with the remaining stored values in their original order. It then returns bb2.a.
 */
package app.sdk;

public final class RecomposeLambda implements SuspendFunction2 {
    public final CoroutineContextElement element;
    public final float end;
    public final boolean enabled;
    public final int flags;
    public final CounterRepository counter;
    public final int index;
    public final ColorStyle colors;
    public final float size;
    public final SlotContent extra;
    public final float start;

    public RecomposeLambda(CoroutineContextElement element, CounterRepository counter, int index, ColorStyle colors, float size, SlotContent extra, float start, float end, boolean enabled, int flags) {
        this.end = end;
        this.size = size;
        this.counter = counter;
        this.start = start;
        this.extra = extra;
        this.colors = colors;
        this.enabled = enabled;
        this.flags = flags;
        this.index = index;
        this.element = element;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Marker18 marker = (Marker18) first;
        ((Integer) second).intValue();
        // Bit 0 is always set before normalizing, so stored flags of 6 reach
        // ErrorKeys.normalizeFlags as 7.
        int updatedFlags = ErrorKeys.normalizeFlags(this.flags | 1);
        ColorStyle colorStyle = this.colors;
        ContentInvoker2.render(this.element, this.counter, this.index, colorStyle, this.size, this.extra, this.start, this.end, this.enabled, marker, updatedFlags);
        return bb2.a;
    }
}
