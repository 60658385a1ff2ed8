/*
 * Captures the arguments of one FlowRunner.run call so that call can be replayed later as a
 * two-argument function taking a compose context and an int.
 */
package app.sdk;

public final class ComposableInvoker2 extends LambdaBase implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final ModifierOwner $colors;
    public final Padding $fontFamily;
    public final float $size;
    public final CoroutineContextElement $text;
    public final Alignment2 $textStyle;
    public final Shape $shape;
    public final String $modifier;

    public ComposableInvoker2(ModifierOwner modifierOwner, String str, CoroutineContextElement coroutineContextElement, Alignment2 alignment2, Padding padding, float f, Shape shape, int i, int i2) {
        super(2);
        this.$colors = modifierOwner;
        this.$modifier = str;
        this.$text = coroutineContextElement;
        this.$textStyle = alignment2;
        this.$fontFamily = padding;
        this.$size = f;
        this.$shape = shape;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on $changed before updateChangedFlags, while $changed1 passes through
        // unchanged. For example, a $changed of 4 goes in as 5.
        FlowRunner.run(this.$colors, this.$modifier, this.$text, this.$textStyle, this.$fontFamily, this.$size, this.$shape, composeContext, ErrorKeys.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
