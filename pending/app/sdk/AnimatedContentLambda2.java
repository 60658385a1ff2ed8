/*
 * Composable body that skips its group when the composer allows, and otherwise blends two text
 * styles from the ambient config using $density. When $isRtl is set, it copies the blend with
 * $widthPx as an override. It then provides the chosen style and $heightPx to the wrapped
 * $content.
 */
package app.sdk;

public final class AnimatedContentLambda2 extends LambdaBase implements SuspendFunction2 {
    public final boolean $isRtl;
    public final long $widthPx;
    public final long $heightPx;
    public final SuspendFunction2 $content;
    public final float $density;

    public AnimatedContentLambda2(float f, long heightPx, SuspendFunction2 content, boolean isRtl, long widthPx) {
        super(2);
        this.$density = f;
        this.$heightPx = heightPx;
        this.$content = content;
        this.$isRtl = isRtl;
        this.$widthPx = widthPx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeState l = (ComposeState) obj;
        ComposeStateImpl l1;
        // Skip this group when the caller reports no changes.
        if ((((Number) obj2).intValue() & 3) == 2 && (l1 = (ComposeStateImpl) l).isSkipping()) {
            l1.skipToGroupEnd();
        } else {
            ComposeStateImpl l2 = (ComposeStateImpl) l;
            // The same ambient ConfigOptions is consumed twice. Its primaryStyle and
            // secondaryStyle go to WindowStyler.blend with $density as the third argument.
            TextStyleSpec fontSize = WindowStyler.blend(((ConfigOptions) l2.consume(ThemeDefaults2.defaultSpan)).primaryStyle, ((ConfigOptions) l2.consume(ThemeDefaults2.defaultSpan)).secondaryStyle, this.$density);
            TextStyleSpec textStyle = this.$isRtl ? TextStyleSpec.copyWith(fontSize, this.$widthPx, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214) : fontSize;
            // The composer l is passed through so that $content composes inside this group. The
            // extra arguments stay fixed at 384 and 0.
            TextStyleProvider.provide(this.$heightPx, textStyle, null, this.$content, l, 384, 0);
        }
        return UnitValue.INSTANCE;
    }
}
