/*
 * Builds enter and exit transition values from spring specs and caller-supplied pieces. The static
 * block creates shared spring specs once, when the class loads. Each builder uses bits of the
 * changed mask to pick defaults for omitted arguments. It then puts one transition piece into a
 * TransitionParams, whose final number marks which slots are left unset, and wraps the result in a
 * TransitionHolder or ColorSetHolder. animateFrom wraps its transform and hands off to
 * animateWith.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public abstract class AnimationDefaults {

    public static final FunctionPair2 sizeTransform;
    public static final SizeConstraintModifier floatSpring;
    public static final SizeConstraintModifier intSpring;
    public static final SizeConstraintModifier offsetSpring;

    static {
        ActionDispatcher fn5 = ActionDispatcher.FUNCTION_5;
        ActionDispatcher fn6 = ActionDispatcher.FUNCTION_6;
        FunctionPair2 defPair = DefaultHolder.pair;
        // sizeTransform pairs FUNCTION_5 with FUNCTION_6, in that order.
        sizeTransform = new FunctionPair2(fn5, fn6);
        // floatSpring passes null as its threshold and 5 as the last argument. intSpring and
        // offsetSpring instead pass a 1×1 IntSize or a (1, 1) IntOffset, with 1 as the last
        // argument.
        floatSpring = CurrencyFormatter.spring(400.0f, null, 5);
        Object thresholds = SpringThresholds.DEFAULT;
        // This packed 1×1 size becomes intSpring's threshold. animateFrom and shrinkOut build the
        // same value when no spec is given.
        long sz = IntRangeFactory.intSizeOf(1, 1);
        IntSize size = new IntSize(sz);
        intSpring = CurrencyFormatter.spring(400.0f, size, 1);
        long off = CurrencyFormatter.intOffsetOf( 1, 1);
        offsetSpring = CurrencyFormatter.spring(400.0f, new IntOffset(off), 1);
    }


    public static final TransitionHolder animateWith(
        Function1 function1,
        Alignment2 alignment,
               AnimationSpec animationSpec ,
        boolean clipInOut
    ) {
        // 59 is binary 111011. Its only clear bit is 4, which matches the third slot, the
        // ChangeSize set here, just as 62 leaves bit 1 clear for the fade slot.
        TransitionParams mVar = new TransitionParams(null, null, new ChangeSize(function1, alignment, animationSpec, clipInOut), null, false, null, 59);
        return new TransitionHolder(mVar);
    }

    /**
     * Bit 1 of changed means the spec was omitted, so the default size spring is used. Bit 8
     * selects the default transform.
     */
    public static TransitionHolder animateFrom(
        AmountSink spec,
        Function1 transform,
        int changed ) {
        // With changed = 9, both bits apply: spec becomes a new IntSize spring and transform
        // becomes FUNCTION_10. With changed = 0, the caller's spec and transform pass through
        // unchanged.
        AnimationSpec effectiveSpec = spec;
        if ((changed & 1) != 0) {
            Object thresholds = SpringThresholds.DEFAULT;
            long sz = IntRangeFactory.intSizeOf(1, 1);
            effectiveSpec = CurrencyFormatter.spring(400.0f, new IntSize(sz), 1);
        }
        Function1 effectiveTransform = transform;
        if ( (changed & 8) != 0) {
            effectiveTransform = ActionDispatcher.FUNCTION_10;
        }
        AlignmentKey aligned = AlignmentKeys.BOTTOM;
        // aligned is fixed to BOTTOM, so the result is always BOTTOM_CENTER.
        Alignment2 target = Intrinsics.areEqual(aligned, AlignmentKeys.TOP) ? AlignmentKeys.TOP_CENTER :
                            Intrinsics.areEqual(aligned, aligned) ? AlignmentKeys.BOTTOM_CENTER :
                            AlignmentKeys.CENTER;
        // The resolved transform is wrapped with tag 4 and passed to animateWith with clipping on,
        // so the result holds a ChangeSize under mask 59.
        Function1 sizeMap = new DispatchLambda2(effectiveTransform, 4);
        return animateWith(sizeMap, target, effectiveSpec, true);
    }

    /**
     * Bit 1 means the spec was omitted and bit 2 means the alpha was omitted. An omitted alpha
     * starts at 0.
     */
    public static TransitionHolder fadeIn(
        AmountSink spec,
        float initialAlpha,
        int changed ) {
        AnimationSpec effectiveSpec = spec;
        if ( (changed & 1) != 0) {
            effectiveSpec = CurrencyFormatter.spring(400.0f, null, 5);
        }
        float alpha = initialAlpha;
        if ( (changed & 2) != 0) {
            alpha = 0.0f;
        }
        // With changed = 3, both defaults apply, giving a fade from 0 under the spring with a null
        // threshold.
        FadeTransition transition = new FadeTransition(alpha, effectiveSpec);
        // Only the fade slot is set. 62 is the default-argument mask for the remaining parameters.
        TransitionParams mVar = new TransitionParams(transition, null, null, null, false, null, 62);
        return new TransitionHolder(mVar);
    }

    /**
     * Picks defaults exactly as fadeIn does and builds the same mask-62 params. Only the wrapper
     * differs: here it is a ColorSetHolder.
     */
    public static ColorSetHolder fadeInSpec(
        AmountSink spec,
        float initialAlpha,
        int changed
    ) {
        AnimationSpec effectiveSpec = spec;
        if ((changed & 1) != 0) {
            effectiveSpec = CurrencyFormatter.spring(400.0f, null, 5);
        }
        float alpha = initialAlpha;
        if ( (changed & 2) != 0) {
            alpha = 0.0f;
        }
        FadeTransition transition = new FadeTransition(alpha, effectiveSpec);
        TransitionParams mVar = new TransitionParams(transition, null, null, null, false, null, 62);
        return new ColorSetHolder(mVar);
    }

    /**
     * The exit fades toward the target alpha, which defaults to 0.
     */
    public static TransitionHolder scaleOut(
        AmountSink spec,
        float targetAlpha,
        int changed ) {
        AnimationSpec effectiveSpec = spec;
        if ((changed & 1) != 0) {
            effectiveSpec = CurrencyFormatter.spring(400.0f, null, 5);
        }
        float alpha = targetAlpha;
        if ((changed & 2) != 0) {
            alpha = 0.0f;
        }
        // ColorValue.DEFAULT fills the middle argument, so callers cannot set it. Mask 55 is
        // binary 110111, which leaves bit 8 clear for the fourth slot, the exit slot.
        ExitTransitionData exit = new ExitTransitionData(alpha, ColorValue.DEFAULT, effectiveSpec);
        TransitionParams mVar = new TransitionParams(null, null, null, exit, false, null, 55);
        return new TransitionHolder(mVar);
    }

    /**
     * Builds the same ChangeSize under mask 59 as animateWith, but returns it in a ColorSetHolder.
     */
    public static final ColorSetHolder animateToDelta(
        Function1 function1,
        Alignment2 alignment,
        AnimationSpec animationSpec ,
        boolean clipInOut
    ) {
        TransitionParams mVar = new TransitionParams(null, null, new ChangeSize(function1, alignment, animationSpec, clipInOut), null, false, null, 59);
        return new ColorSetHolder(mVar);
    }


    /**
     * The size map is wrapped and paired with an IntSize spring whose threshold is 1×1.
     */
    public static TransitionHolder shrinkOut(
        Function1 sizeMap )
    {
        Object thresholds = SpringThresholds.DEFAULT;
        long sz = IntRangeFactory.intSizeOf(1, 1);
        SizeConstraintModifier chain = CurrencyFormatter.spring(400.0f, new IntSize(sz), 1);
        // This wrapper uses tag 7, where animateFrom uses 4. Mask 61 is binary 111101, which
        // leaves bit 2 clear for the second slot, the one holding outModifier.
        DispatchLambda2 step = new DispatchLambda2(sizeMap, 7);
        ShrinkOutModifier outModifier = new ShrinkOutModifier(step, chain);
        TransitionParams mVar = new TransitionParams(null, outModifier, null, null, false, null, 61);
        return new TransitionHolder(mVar);
    }
}
