/*
 * Captures the arguments of an animated-content call so that, when it is invoked later with a
 * Composer, it replays the same call and returns Unit.
 */
package app.sdk;

public final class AnimatedContentLambda3 extends LambdaBase implements SuspendFunction2 {
    public final boolean $enabled;
    public final Modifier2 $transition;
    public final ColorSet $content;
    public final ColorSetHolder $contentAlignment;
    public final String $label;
    public final ColorStyle $modifier;
    public final int $$changed;
    public final int $$default;

    public AnimatedContentLambda3(boolean z, Modifier2 modifier2, ColorSet colorSet, ColorSetHolder colorSetHolder, String str, ColorStyle colorStyle, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$transition = modifier2;
        this.$content = colorSet;
        this.$contentAlignment = colorSetHolder;
        this.$label = str;
        this.$modifier = colorStyle;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int second argument is unboxed but not used. The stored changed flags get their low
        // bit set before updateChangedFlags, and the default mask passes through unchanged.
        androidx.compose.animation.a.c(this.$enabled, this.$transition, this.$content, this.$contentAlignment, this.$label, this.$modifier, (Composer) obj, ErrorKeys.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
