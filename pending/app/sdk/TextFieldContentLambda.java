/*
 * Composable lambda that re-renders a text field layout with the captured modifier, measure
 * policy, colors, offsets, corner radius and shape, taking the composer and a changed-flag
 * argument from its caller.
 */
package app.sdk;

public final class TextFieldContentLambda extends BaseLambda implements TwoArgFunction {
    public final boolean enabled;
    public final long endOffset;
    public final int flags;
    public final ResponseProvider colors;
    public final float cornerRadius;
    public final CoroutineContextElement modifier;
    public final TwoArgFunction measurePolicy;
    public final long startOffset;
    public final ColorStyle shape;

    public TextFieldContentLambda(CoroutineContextElement coroutineContextElement, TwoArgFunction function2, boolean z, ResponseProvider responseProvider, long j, long j2, float f, ColorStyle textFieldShape, int i) {
        super(2);
        this.modifier = coroutineContextElement;
        this.measurePolicy = function2;
        this.enabled = z;
        this.colors = responseProvider;
        this.startOffset = j;
        this.endOffset = j2;
        this.cornerRadius = f;
        this.shape = textFieldShape;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The flags come from the captured value with its low bit set, not from the incoming
        // integer.
        int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
        TextFieldLayout.render(this.modifier, this.measurePolicy, this.enabled, this.colors, this.startOffset, this.endOffset, this.cornerRadius, this.shape, composer, changedFlags);
        // Returns the unit singleton, since the lambda is called only for its effect.
        return UnitValue.INSTANCE;
    }
}
