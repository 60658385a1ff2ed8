/*
 * Captures the arguments of a content call so the composable can be run again later with a new
 * composer. invoke casts the first argument to the composer, reads the second as a number without
 * using it, and calls content with the stored values.
 */
package app.sdk;

public final class ContentLambda8 extends LambdaBase implements Function2 {
    public final Modifier2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final PaddingSpec shape;
    public final ComposableLambda textStyle;
    public final int updateFlags;

    public ContentLambda8(Modifier2 modifier, long containerColor, long contentColor, float borderWidth, PaddingSpec shape, ComposableLambda textStyle, int updateFlags) {
        super(2);
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.textStyle = textStyle;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored flags are OR-ed with 1 before updateChangedFlags, so the repeated call always
        // gets bit 0 set.
        ContentKt.content(this.modifier, this.containerColor, this.contentColor, this.borderWidth, this.shape, this.textStyle, composer, ErrorKeys.updateChangedFlags(this.updateFlags | 1));
        return Unit.INSTANCE;
    }
}
