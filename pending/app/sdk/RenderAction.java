/*
 * Stores the arguments for one HandlerFactory.menuIconButton call, including time values, a label,
 * a click function and two flag words, and makes that call each time it is invoked with a Marker18
 * and an Integer. Each invocation always returns UnitValue.INSTANCE.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RenderAction implements SuspendFunction2 {

    public final CoroutineContextElement scope;
    public final List items;
    public final Alignment2 actions;
    public final ImageVectorHolder theme;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final String label;
    public final Function1 onClick;
    public final float weight;
    public final String tag;
    public final int flags;
    public final int mask;
    public final int count;

    public RenderAction(
            CoroutineContextElement scope, List items,
            Alignment2 actions, ImageVectorHolder theme,
            long startTime, long endTime,
            long duration, String label, Function1 onClick,
            float weight, String tag, int flags, int mask,
            int count) {
        this.scope = scope;
        this.items = items;
        this.actions = actions;
        this.theme = theme;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.label = label;
        this.onClick = onClick;
        this.weight = weight;
        this.tag = tag;
        this.flags = flags;
        this.mask = mask;
        this.count = count;
    }

    /**
     * The Integer argument is only checked: a non-Integer throws ClassCastException and null
     * throws NullPointerException through getClass; its value never reaches the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // flags has its lowest bit forced on before ErrorKeys.updateFlags (for example 4 becomes
        // 5), while mask goes to the same method unchanged.
        int changedFlags = ErrorKeys.updateFlags(this.flags | 1);
        int changedMask = ErrorKeys.updateFlags(this.mask);
        HandlerFactory.menuIconButton(this.scope, this.items, this.actions, this.theme, this.startTime, this.endTime, this.duration, this.label, this.onClick, this.weight, this.tag, (Marker18) obj, changedFlags, changedMask, this.count);
        return UnitValue.INSTANCE;
    }
}
