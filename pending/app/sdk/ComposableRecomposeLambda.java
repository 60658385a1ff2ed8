/*
 * Captures the arguments of one SharedHelpers.renderLazyList call so that the call can be repeated
 * later with a composer. LambdaBase gets arity 2, matching invoke's two parameters. invoke casts
 * the first parameter to Marker18, unboxes the second without using it, replays the call and
 * returns Unit.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableRecomposeLambda extends LambdaBase implements SuspendFunction2 {
    public final CoroutineContextElement modifier;

    public final StateValueHolder valueHolder;

    public final SizeState colors;

    public final PaddingSpec shape;

    public final boolean enabled;

    public final FloatAnimation interaction;

    public final boolean focused;

    public final Colors content;

    public final ClickAction onClick;

    public final Function1 block;

    public final int flags;

    public final int changedFlags;

    public ComposableRecomposeLambda(CoroutineContextElement modifier, StateValueHolder valueHolder, SizeState colors, PaddingSpec shape,
            boolean enabled, FloatAnimation interaction, boolean focused, Colors content, ClickAction onClick, Function1 block,
            int flags, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.valueHolder = valueHolder;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.focused = focused;
        this.content = content;
        this.onClick = onClick;
        this.block = block;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Marker18 composer = (Marker18) a;
        ((Number) b).intValue();
        // Bit 0 is set on flags before both flag words pass through ErrorKeys.updateChangedFlags,
        // and changedFlags gets no bit added. The second invoke argument must be a Number or the
        // cast throws.
        SharedHelpers.renderLazyList(modifier, valueHolder, colors, shape, enabled, interaction, focused, content, onClick, block, composer, ErrorKeys.updateChangedFlags(flags
            | 1), ErrorKeys.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }

}
