/*
 * Holds the captured arguments of one ContentSlots.drawContentSlot call and replays it on each
 * invoke with a ComposeState supplied by the caller. The fields are final, so every replay uses
 * the same values and differs only in the composer.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ContentSlotLambda extends LambdaBase implements SuspendFunction2 {
    public final CoroutineContextElement $pendingFirstBaselineOffset;
    public final SuspendFunction2 $this_drawContentSlot;
    public final ColorStyle $onCondition;
    public final ColorStyle $targetIndexForScroll;
    public final ColorStyle $animateContentSize;
    public final ColorStyle $animateColorsBlock;
    public final boolean $enabled;
    public final float $fraction;
    public final Function1 $modifiers;
    public final ColorStyle $animation;
    public final PaddingSpec $paddings;
    public final int $$changed;
    public final int $$changed1;

    public ContentSlotLambda(CoroutineContextElement pendingFirstBaselineOffset, SuspendFunction2 drawContentSlot, ColorStyle onCondition, ColorStyle targetIndexForScroll, ColorStyle animateContentSize, ColorStyle animateColorsBlock, boolean enabled, float fraction, Function1 modifiers, ColorStyle animation, PaddingSpec paddings, int changed, int changed1) {
        // Passes 2 to match the composer and int parameters of invoke.
        super(2);

        this.$pendingFirstBaselineOffset = pendingFirstBaselineOffset;
        this.$this_drawContentSlot = drawContentSlot;
        this.$onCondition = onCondition;
        this.$targetIndexForScroll = targetIndexForScroll;
        this.$animateContentSize = animateContentSize;
        this.$animateColorsBlock = animateColorsBlock;
        this.$enabled = enabled;
        this.$fraction = fraction;
        this.$modifiers = modifiers;
        this.$animation = animation;
        this.$paddings = paddings;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeState m = (ComposeState) obj;
        ((Number) obj2).intValue();
        // $$changed gets its lowest bit set before ErrorKeys.adjustChangedFlags, whereas
        // $$changed1 is adjusted unchanged. The eleven captured values go in constructor order,
        // followed by the composer.
        ContentSlots.drawContentSlot(this.$pendingFirstBaselineOffset, this.$this_drawContentSlot, this.$onCondition, this.$targetIndexForScroll, this.$animateContentSize, this.$animateColorsBlock, this.$enabled, this.$fraction, this.$modifiers, this.$animation, this.$paddings, m, ErrorKeys.adjustChangedFlags(this.$$changed | 1), ErrorKeys.adjustChangedFlags(this.$$changed1));
        return UnitResult.INSTANCE;
    }
}
