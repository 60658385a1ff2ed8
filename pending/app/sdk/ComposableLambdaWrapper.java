/*
 * Two-argument compose callback that stores all surface parameters at construction and, when
 * invoked with a ComposeContext and an Integer, renders them through SurfaceComposables.surface.
 */
package app.sdk;

public final class ComposableLambdaWrapper implements TwoArgFunction {
    public final long backgroundColor;
    public final TripleArgFunction border;
    public final CoroutineContextElement color;
    public final float elevation;
    public final TwoArgFunction interactionSource;
    public final int pressed;
    public final ColorStyle shape;
    public final int yield;

    public ComposableLambdaWrapper(ColorStyle colorStyle, CoroutineContextElement coroutineContextElement, long j, float f, TripleArgFunction border, TwoArgFunction content, final int i, final int i2) {
        this.shape = colorStyle;
        this.color = coroutineContextElement;
        this.backgroundColor = j;
        this.elevation = f;
        this.border = border;
        this.interactionSource = content;
        this.pressed = i;
        this.yield = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the getClass call on it throws
        // on null; its value is otherwise ignored.
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The low bit of pressed is forced on before updateChangedFlags, while yield is passed
        // through unchanged.
        SurfaceComposables.surface(this.shape, this.color, this.backgroundColor, this.elevation, this.border, this.interactionSource, composeContext, ChangedFlags.updateChangedFlags(this.pressed | 1), this.yield);
        return UnitValue.INSTANCE;
    }
}
