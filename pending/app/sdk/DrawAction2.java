/*
 * Stores the arguments for one ButtonComposables.LabeledButton call and makes that call each time
 * it is invoked with a Marker18 and an Integer, always returning UnitValue.INSTANCE.
 */
package app.sdk;

public final class DrawAction2 implements SuspendFunction2 {

    public final CoroutineContextElement scope;
    public final SelectionState source;
    public final int index;
    public final long delay;
    public final int level;
    public final TextStyleSpec shape;
    public final int width;
    public final float scale;
    public final int flags;

    public DrawAction2(
            CoroutineContextElement scope,
            SelectionState source, int index,
            long delay, int level,
            TextStyleSpec shape, int width, float scale,
            int flags) {
        this.scope = scope;
        this.source = source;
        this.index = index;
        this.delay = delay;
        this.level = level;
        this.shape = shape;
        this.width = width;
        this.scale = scale;
        this.flags = flags;
    }

    /**
     * The second argument is checked but its value is not used: the cast throws ClassCastException
     * for anything other than an Integer, and getClass throws NullPointerException for null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit of the stored flags is forced on before ErrorKeys.updateFlags sees it, so
        // stored flags 6 reach it as 7, and 7 stays 7.
        int changedFlags = ErrorKeys.updateFlags(this.flags | 1);
        ButtonComposables.LabeledButton(this.scope, this.source, this.index, this.delay, this.level, this.shape, this.width, this.scale, (Marker18) obj, changedFlags);
        return UnitValue.INSTANCE;
    }
}
