/*
 * Stores the arguments of one StyledText call so the call can be run again later as a two-argument
 * function that receives a Marker18 and an Integer.
 */
package app.sdk;

public final class ComposeBlock implements SuspendFunction2 {
    public final CoroutineContextElement $modifier;
    public final String $label;
    public final int $lineCount;
    public final long $timeoutMillis;
    public final int $alignment;
    public final TextStyle $colors;
    public final int $iconRes;
    public final float $alpha;
    public final int $$changed;
    public final int $$default;

    public ComposeBlock(CoroutineContextElement coroutineContextElement, String str, int i, long j, int i2, TextStyle textStyle, int i3, float f, int i4, int i5) {
        this.$modifier = coroutineContextElement;
        this.$label = str;
        this.$lineCount = i;
        this.$timeoutMillis = j;
        this.$alignment = i2;
        this.$colors = textStyle;
        this.$iconRes = i3;
        this.$alpha = f;
        this.$$changed = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Marker18 pVar = (Marker18) obj;
        ((Integer) obj2).getClass();
        // Before the call is repeated, mergeChangedFlags receives the stored changed flags with
        // bit 0 set. The Integer argument is only checked for null, through getClass.
        Collections2.StyledText(this.$modifier, this.$label, this.$lineCount, this.$timeoutMillis, this.$alignment, this.$colors, this.$iconRes, this.$alpha, pVar, ErrorKeys.mergeChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
