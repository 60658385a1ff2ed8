/*
 * Captures the arguments for one Divider call and replays them, returning Unit, each time it is
 * invoked with a Marker18 and an int.
 */
package app.sdk;

public final class RenderCallback implements SuspendFunction2 {
    public final CoroutineContextElement modifier;
    public final RepeatBlock tooltipState;
    /**
     * Both colours are kept as raw long values and passed through unchanged.
     */
    public final long contentColor;
    public final long containerColor;
    public final ShapeSpec shape;
    public final float elevation;
    public final ColorStyle content;
    public final int dirty;
    public final int defaultFlags;

    public RenderCallback(CoroutineContextElement coroutineContextElement, RepeatBlock repeatBlock, long j, long j2, ShapeSpec shapeSpec, float f, ColorStyle colorStyle, int i, int i2) {
        modifier = coroutineContextElement;
        tooltipState = repeatBlock;
        contentColor = j;
        containerColor = j2;
        shape = shapeSpec;
        elevation = f;
        content = colorStyle;
        dirty = i;
        defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Marker18 marker18 = (Marker18) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed and ignored. The stored dirty mask is passed through
        // ChangedFlags.update with its lowest bit set, while defaultFlags passes through as
        // captured.
        Divider.Divider(
                modifier
                , tooltipState
                , contentColor
                , containerColor
                , shape
                , elevation
                , content
                , marker18
                , ChangedFlags.update(dirty | 1)
                , defaultFlags);

        return UnitValue.INSTANCE;
    }
}
