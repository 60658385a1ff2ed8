/*
 * Draws three canvas progress indicators and provides two line and arc helpers, sharing the size
 * and easing constants declared first. drawIndicator, drawProgress and drawPulse each run the same
 * sequence. They open a restart group, fill a bitmask with per-argument change flags and skip the
 * body when every argument reads unchanged. Otherwise they resolve defaults, build a modifier and
 * a StrokeSpec, remember a draw lambda keyed on those inputs and hand it to
 * HandlerFactory.drawModified. Each then puts a lambda holding the same arguments into the scope
 * returned by endRestartGroup, so the call can be run again. drawArc and drawTrack paint straight
 * into a DrawingScope.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public abstract class AnimationTokens {
    /**
     * drawPulse passes this as the second-to-last argument of its modifier chain.
     */
    public static final float sheetWidth;
    /**
     * drawIndicator and drawProgress both pass this with the modifier they build.
     */
    public static final float innerPadding;
    /**
     * Holds DimensConstants.DEFAULT_SIZE, the same value drawProgress falls back to for
     * effectiveSpacing; drawPulse passes it as the last argument of its modifier chain.
     */
    public static final float outerSpacing;
    /**
     * drawPulse uses this and the next three easings for its four keyframe tracks: standard for
     * the first head, accelerate for the first tail, decelerate for the second head and smooth for
     * the second tail.
     */
    public static final CubicEasing standardEasing;
    public static final CubicEasing accelerateEasing;
    public static final CubicEasing decelerateEasing;
    public static final CubicEasing smoothEasing;
    /**
     * drawProgress applies this at the 0 ms keyframe of its end-angle track and reuses it at the
     * 666 ms keyframe of its start-angle track.
     */
    public static final CubicEasing fastEasing;

    static {
        // The whole-number values here widen to float, so 40 is stored as 40.0F. No field reads
        // another field of this class, so the order of these assignments does not matter.
        innerPadding = 40;
        outerSpacing = DimensConstants.DEFAULT_SIZE;
        standardEasing = new CubicEasing(0.2F, 0.0F, 0.8F, 1.0F);
        accelerateEasing = new CubicEasing(0.4F, 0.0F, 1.0F, 1.0F);
        decelerateEasing = new CubicEasing(0.0F, 0.0F, 0.65F, 1.0F);
        smoothEasing = new CubicEasing(0.1F, 0.0F, 0.45F, 1.0F);
        fastEasing = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);
        sheetWidth = 240;
    }

    /**
     * Shows a fixed progress of 0.6 as an arc. The 0.6 goes both into the progress semantics,
     * whose range is 0 to 1, and into ArcProgressDrawLambda. hash is the caller's change mask,
     * with one three-bit slot per value starting at bit 1. Slot 0 holds the fixed 0.6, followed by
     * tag, trackColor, height, color and direction. Bit 0 asks the body to keep defaults that are
     * still valid. p4 must be a ComposeState, or the cast throws ClassCastException.
     */
    public static final void drawIndicator(CoroutineContextElement tag, long trackColor, float height, long color, int direction, Marker18 p4, int hash) {
        ComposeState tv = (ComposeState) p4;
        tv.startRestartGroup(1746618448);
        int block = hash;
        // A slot the caller already filled is kept as it is. Otherwise the composer is asked,
        // which writes 4 for changed or 2 for unchanged in this slot. Later slots use the same
        // pair shifted by three bits: 32/16, 256/128, 2048/1024 and so on.
        if ((hash & 6) == 0) {
            block |= tv.changedFloat(0.6F) ? 4 : 2;
        }
        if ((hash & 0x30) == 0) {
            block |= tv.changedObject(tag) ? 32 : 16;
        }
        if ((hash & 0x180) == 0) {
            block |= tv.changedLong(trackColor) ? 256 : 128;
        }
        if ((hash & 0xc00) == 0) {
            block |= tv.changedFloat(height) ? 2048 : 1024;
        }
        if ((hash & 0x6000) == 0) {
            block |= tv.changedLong(color) ? 16384 : 8192;
        }
        if ((hash & 196608) == 0) {
            block |= tv.changedInt(direction) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low bit of all six slots, and 74898 is that mask without
        // bit 0. The body is skipped only when every slot carries its unchanged bit and bit 0 is
        // clear. For example, a changed height writes 2048 without 1024, which breaks the match
        // and forces drawing.
        if ((block & 0x12493) == 74898 && tv.isSkipping()) {
            tv.skipToGroupEnd();
        } else {
            tv.startDefaults();
            // With bit 0 set and defaults still valid, the composer skips the defaults group. This
            // method has no defaults to resolve in either case.
            if ((hash & 1) != 0 && !tv.isDefaultsInvalid()) {
                tv.skipToGroupEnd();
            }
            tv.endDefaults();
            // Reads the density supplied through LocalValues.density and converts height to pixels
            // for the stroke width; direction becomes the StrokeSpec's second value.
            float strokeWidth = ((ConstraintSystem) tv.consume(LocalValues.density)).toPx(height);
            StrokeSpec strokeStyle = new StrokeSpec(strokeWidth, direction, 0.0F, 0, 26);
            // Marks the element as progress semantics at 0.6 within the bounds 0 to 1, then passes
            // it with innerPadding to c.k.
            CoroutineContextElement indicatorSize = androidx.compose.foundation.layout.c.k(SemanticsHelper.appendSemantics(tag, true, new ProgressSemantics(0.6F, new FloatBounds(0.0F, 1.0F), 0)), AnimationTokens.innerPadding);
            // The lambda is rebuilt when the progress, the color slot or the stroke instance
            // changed, or when trackColor changed; 16384 in the color slot means changed. For
            // trackColor, a slot left unknown (the value xor 0x180 is above 256) is checked again
            // with changedLong, while 256 already means changed. Using | instead of || lets every
            // changed check run on each pass.
            boolean referential = tv.changedFloat(0.6F) | (block & 0xe000) == 16384 | tv.changedInstance(strokeStyle)
                    | ((block & 0x380 ^ 0x180) > 256 && tv.changedLong(trackColor) || (block & 0x180) == 256);
            Object indicatorMargin = tv.rememberedValue();
            // On the first pass the slot still holds ComposerConstants.pool, so a lambda is
            // created and stored even when nothing reported a change.
            if (referential || indicatorMargin == ComposerConstants.pool) {
                ArcProgressDrawLambda drawLambda = new ArcProgressDrawLambda(0.6F, color, strokeStyle, trackColor);
                tv.updateRememberedValue(drawLambda);
                indicatorMargin = drawLambda;
            }
            HandlerFactory.drawModified(indicatorSize, (Function1) indicatorMargin, tv, 0);
        }
        // When a scope is returned, its updateBlock captures the original arguments and hash, so a
        // later run repeats this exact call.
        ScopeType col = tv.endRestartGroup();
        if (col != null) {
            col.updateBlock = new SlotContentLambda(tag, trackColor, height, color, direction, hash);
        }
    }

    /**
     * Draws an indeterminate spinning arc. speed is the caller's change mask and hash is the
     * default mask. Value 1 replaces highlightColor with ModifierRoot.EMPTY, and 2 replaces
     * strokeWidthPx with the primary color from ColorLocalKey.local. Value 4 sets effectiveSpacing
     * to DimensConstants.DEFAULT_SIZE, 8 sets bgColor to LongValue2.Transparent and 0x10 sets
     * animated to 2. color must be a ComposeState.
     */
    public static final void drawProgress(
            CoroutineContextElement highlightColor,
            long strokeWidthPx,
            float effectiveSpacing,
            long bgColor,
            int animated,
            Marker18 color,
            int speed,
            int hash
    ) {
        ComposeState increment = (ComposeState) color;
        increment.startRestartGroup(-1119119072);
        int modifierDefault = hash & 1;
        int dirty;
        CoroutineContextElement borderColorStart;
        // A defaulted first argument gets slot value 6, both bits, which passes the skip test
        // below without asking the composer.
        if (modifierDefault != 0) {
            dirty = speed | 6;
            borderColorStart = highlightColor;
        } else if ((speed & 6) == 0) {
            borderColorStart = highlightColor;
            dirty = (increment.changedObject(highlightColor) ? 4 : 2) | speed;
        } else {
            borderColorStart = highlightColor;
            dirty = speed;
        }
        if ((speed & 0x30) == 0) {
            // When hash value 2 requests the default, the composer is not asked and the slot gets
            // 16, the unchanged bit.
            dirty |= (hash & 2) == 0 && increment.changedLong(strokeWidthPx) ? 32 : 16;
        }
        int widthDefault = hash & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((speed & 0x180) == 0) {
            dirty |= increment.changedFloat(effectiveSpacing) ? 256 : 128;
        }
        int trackColorDefault = hash & 8;
        if (trackColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((speed & 0xc00) == 0) {
            dirty |= increment.changedLong(bgColor) ? 2048 : 1024;
        }
        if ((speed & 0x6000) == 0) {
            dirty |= (hash & 0x10) == 0 && increment.changedInt(animated) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 plus the low bit of the five slots, and 9362 is the same without bit
        // 0. Drawing is skipped only when all five slots read unchanged.
        if ((dirty & 0x2493) == 9362 && increment.isSkipping()) {
            increment.skipToGroupEnd();
        } else {
            increment.startDefaults();
            if ((speed & 1) != 0 && !increment.isDefaultsInvalid()) {
                increment.skipToGroupEnd();
                // This clears the slots of the two defaults read from the composition,
                // strokeWidthPx and animated, so later checks treat them as unknown. For example,
                // a cleared slot xor 0x30 gives 48, which is above 32, so
                // changedLong(strokeWidthPx) is asked again.
                if ((hash & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((hash & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    borderColorStart = ModifierRoot.EMPTY;
                }
                if ((hash & 2) != 0) {
                    // The value stored in strokeWidthPx is a color; it later reaches
                    // BorderStrokeDrawer alongside bgColor.
                    strokeWidthPx = ((ColorValue2) increment.consume(ColorLocalKey.local)).primaryColor();
                    dirty &= ~0x70;
                }
                if (widthDefault != 0) {
                    effectiveSpacing = DimensConstants.DEFAULT_SIZE;
                }
                if (trackColorDefault != 0) {
                    bgColor = LongValue2.Transparent;
                }
                if ((hash & 0x10) != 0) {
                    animated = 2;
                    dirty &= ~0xe000;
                }
            }
            increment.endDefaults();
            // effectiveSpacing is converted from density units to pixels for the stroke width, and
            // animated becomes the StrokeSpec's second value.
            float strokePx = ((ConstraintSystem) increment.consume(LocalValues.density)).toPx(effectiveSpacing);
            StrokeSpec borderColor = new StrokeSpec(strokePx, animated, 0.0F, 0, 26);
            // All four animations below are created on this single transition.
            TransitionState spinnerAnims = HandlerFactory.rememberTransition(null, increment, 1);
            Integer startStep = 0;
            Integer endStep = 5;
            FunctionPair2 stepConverter = Converters.intConverter;
            DispatchAdapter2 linearEasing = EasingValues.linear;
            // Counts 0 to 5 linearly over 6660 ms and repeats. 6660 is five times the 1332 ms
            // cycle of the angle animations, so each step spans about one cycle.
            AnimatedState rotationStep = HandlerFactory.animateValue(spinnerAnims, startStep, endStep, stepConverter, DispatcherFactory.repeatForever(DispatcherFactory.tween(6660, 0, linearEasing, 2), 0, 6), null, increment, 33208, 16);
            // Repeats a linear 0 to 286 sweep every 1332 ms.
            AnimatedState baseRotation = HandlerFactory.animateFloat(spinnerAnims, 0.0F, 286.0F, DispatcherFactory.repeatForever(DispatcherFactory.tween(1332, 0, linearEasing, 2), 0, 6), null, increment, 4536, 8);
            // The end-angle track rises from 0 with fastEasing to 290 at 666 ms, then holds 290
            // for the rest of the 1332 ms cycle.
            KeyframeTrack endFrames = new KeyframeTrack();
            endFrames.durationMillis = 1332;
            CubicEasing sweepEasing = (CubicEasing) (endFrames.at(0, 0.0F).easing = fastEasing);
            endFrames.at(666, 290.0F);
            AnimatedState endAngle = HandlerFactory.animateFloat(spinnerAnims, 0.0F, 290.0F, DispatcherFactory.repeatForever(new EntryCopier(endFrames), 0, 6), null, increment, 4536, 8);
            // The start-angle track holds 0 until 666 ms, then eases with the same curve up to 290
            // at 1332 ms, so it trails the end angle by half a cycle.
            KeyframeTrack startFrames = new KeyframeTrack();
            startFrames.durationMillis = 1332;
            startFrames.at(666, 0.0F).easing = sweepEasing;
            Float sweepEnd = 290.0F;
            startFrames.at(startFrames.durationMillis, sweepEnd);
            AnimatedState startAngle = HandlerFactory.animateFloat(spinnerAnims, 0.0F, 290.0F, DispatcherFactory.repeatForever(new EntryCopier(startFrames), 0, 6), null, increment, 4536, 8);
            CoroutineContextElement glowModifier = androidx.compose.foundation.layout.c.k(BoundsChecker.progressSemantics(borderColorStart), innerPadding);
            // Rebuilds the drawer when effectiveSpacing (256) or bgColor (2048) reads changed, the
            // stroke instance or any of the four animated states differs, or strokeWidthPx
            // changed. strokeWidthPx follows the same unknown-slot rule as trackColor in
            // drawIndicator.
            boolean physicsLimit = (dirty & 0x380) == 256
                    | ((dirty & 0x1c00) == 2048 | increment.changedInstance(borderColor) | increment.changedObject(rotationStep) | increment.changedObject(endAngle) | increment.changedObject(startAngle) | increment.changedObject(baseRotation))
                    | ((dirty & 0x70 ^ 0x30) > 32 && increment.changedLong(strokeWidthPx) || (dirty & 0x30) == 32);
            Object sweepAngle = increment.rememberedValue();
            if (physicsLimit || sweepAngle == ComposerConstants.pool) {
                sweepAngle = new BorderStrokeDrawer(bgColor, borderColor, effectiveSpacing, strokeWidthPx, rotationStep, endAngle, startAngle, baseRotation);
                increment.updateRememberedValue(sweepAngle);
            }
            HandlerFactory.drawModified(glowModifier, (Function1) sweepAngle, increment, 0);
        }
        // The restart lambda captures the resolved values, defaults included, together with speed
        // and hash.
        ScopeType scope = increment.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda7(borderColorStart, strokeWidthPx, effectiveSpacing, bgColor, animated, speed, hash);
        }
    }

    /**
     * Draws an indeterminate linear bar with two moving segments. speed is the change mask, and
     * its bit 0 asks to keep earlier defaults. Unless that bit is set and the defaults are still
     * valid, the three passed values are replaced. pulseColor becomes the primary color, scaleAnim
     * becomes that color at alpha 0.24 and iteration becomes 0.
     */
    public static final void drawPulse(CoroutineContextElement baseColor, long pulseColor, long scaleAnim, int iteration, Marker18 color, int speed) {
        ComposeState gradientColor = (ComposeState) color;
        gradientColor.startRestartGroup(1501635280);
        int block = speed;
        if ((speed & 6) == 0) {
            block |= gradientColor.changedObject(baseColor) ? 4 : 2;
        }
        // These three slots are marked unchanged without asking the composer, so baseColor is the
        // only argument that can break the skip test below.
        if ((speed & 0x30) == 0) {
            block |= 16;
        }
        if ((speed & 0x180) == 0) {
            block |= 128;
        }
        if ((speed & 0xc00) == 0) {
            block |= 1024;
        }
        // 1171 is bit 0 plus the low bits of the four slots, and 1170 is the same without bit 0.
        if ((block & 1171) == 1170 && gradientColor.isSkipping()) {
            gradientColor.skipToGroupEnd();
        } else {
            gradientColor.startDefaults();
            if ((speed & 1) != 0 && !gradientColor.isDefaultsInvalid()) {
                gradientColor.skipToGroupEnd();
            } else {
                pulseColor = ((ColorValue2) gradientColor.consume(ColorLocalKey.local)).primaryColor();
                scaleAnim = LongValue2.withAlpha(pulseColor, 0.24F);
                iteration = 0;
            }
            gradientColor.endDefaults();
            TransitionState dotAnims = HandlerFactory.rememberTransition(null, gradientColor, 1);
            // Four 1800 ms tracks drive the two segments, each going from 0 to 1 between its own
            // keyframes. The spans are 0 to 750, 333 to 1183, 1000 to 1567 and 1267 to 1800 ms.
            // Within each cycle a track holds 0 before its span and 1 after it.
            KeyframeTrack firstHeadFrames = new KeyframeTrack();
            firstHeadFrames.durationMillis = 1800;
            firstHeadFrames.at(0, 0.0F).easing = standardEasing;
            firstHeadFrames.at(750, 1.0F);
            AnimatedState firstHead = HandlerFactory.animateFloat(dotAnims, 0.0F, 1.0F, DispatcherFactory.repeatForever(new EntryCopier(firstHeadFrames), 0, 6), null, gradientColor, 4536, 8);
            KeyframeTrack firstTailFrames = new KeyframeTrack();
            firstTailFrames.durationMillis = 1800;
            firstTailFrames.at(333, 0.0F).easing = accelerateEasing;
            firstTailFrames.at(1183, 1.0F);
            AnimatedState firstTail = HandlerFactory.animateFloat(dotAnims, 0.0F, 1.0F, DispatcherFactory.repeatForever(new EntryCopier(firstTailFrames), 0, 6), null, gradientColor, 4536, 8);
            KeyframeTrack secondHeadFrames = new KeyframeTrack();
            secondHeadFrames.durationMillis = 1800;
            secondHeadFrames.at(1000, 0.0F).easing = AnimationTokens.decelerateEasing;
            secondHeadFrames.at(1567, 1.0F);
            AnimatedState secondHead = HandlerFactory.animateFloat(dotAnims, 0.0F, 1.0F, DispatcherFactory.repeatForever(new EntryCopier(secondHeadFrames), 0, 6), null, gradientColor, 4536, 8);
            KeyframeTrack secondTailFrames = new KeyframeTrack();
            secondTailFrames.durationMillis = 1800;
            secondTailFrames.at(1267, 0.0F).easing = smoothEasing;
            secondTailFrames.at(1800, 1.0F);
            AnimatedState secondTail = HandlerFactory.animateFloat(dotAnims, 0.0F, 1.0F, DispatcherFactory.repeatForever(new EntryCopier(secondTailFrames), 0, 6), null, gradientColor, 4536, 8);
            float inset = 10;
            // The same inset of 10 is passed to SpacedLayoutMeasure and to a.m; sheetWidth and
            // outerSpacing are the last two arguments to c.l.
            CoroutineContextElement pulseModifier = androidx.compose.foundation.layout.c.l(
                    BoundsChecker.progressSemantics(
                            androidx.compose.foundation.layout.a.m(
                                    SemanticsHelper.appendSemantics(
                                            androidx.compose.ui.layout.a.b(baseColor, new SpacedLayoutMeasure(inset)),
                                            true,
                                            ArgDecoder.decoder7
                                    ),
                                    0.0F,
                                    inset,
                                    1
                            )
                    ),
                    sheetWidth,
                    outerSpacing
            );
            // Each value is tested directly here, because the three defaulted slots were filled
            // without asking the composer.
            boolean useSpring = gradientColor.changedLong(scaleAnim) | gradientColor.changedInt(iteration) | gradientColor.changedObject(firstHead)
                    | gradientColor.changedObject(firstTail) | gradientColor.changedLong(pulseColor) | gradientColor.changedObject(secondHead)
                    | gradientColor.changedObject(secondTail);
            Object physicsLimitBase = gradientColor.rememberedValue();
            if (useSpring || physicsLimitBase == ComposerConstants.pool) {
                // The drawer is stored and assigned in one step, so the new drawer is the one
                // drawModified receives.
                gradientColor.updateRememberedValue(physicsLimitBase = new LinearProgressDrawer(scaleAnim, iteration, pulseColor, firstHead, firstTail, secondHead, secondTail));
            }
            HandlerFactory.drawModified(pulseModifier, (Function1) physicsLimitBase, gradientColor, 0);
        }
        ScopeType scope = gradientColor.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PulseContentLambda(baseColor, pulseColor, scaleAnim, iteration, speed);
        }
    }

    /**
     * Draws an arc inset by half the stroke width, so the stroke stays within the width of the
     * drawing area. For example, a 48 px width and a 4 px stroke give a top-left of (2, 2) and a
     * size of 44 by 44. The area's height is never read, so the arc's bounds are square.
     * rightPaddingPx, topPaddingPx and verticalPaddingPx are passed through unchanged.
     */
    public static final void drawArc(
            DrawingScope leftPaddingPx1,
            float rightPaddingPx,
            float topPaddingPx,
            long verticalPaddingPx,
            StrokeSpec paddingPx) {
        float followAttack = 2;
        float widthFactor = paddingPx.width / followAttack;
        float firstDamage = SizeUtils.width(leftPaddingPx1.getSize()) - followAttack * widthFactor;
        DrawingScope.drawArcDefault(
                leftPaddingPx1,
                verticalPaddingPx,
                rightPaddingPx,
                topPaddingPx,
                CoreUtils.offset(widthFactor, widthFactor),
                Sizes.of(firstDamage, firstDamage),
                0.0F,
                paddingPx,
                832
        );
    }

    /**
     * Draws a horizontal line through the vertical middle of the area, from fraction defense1 to
     * fraction scaleAmount of its width. followElapsedTime sets the stroke width and
     * followShakeIntensity the cap.
     */
    public static final void drawTrack(
            DrawingScope attack_1,
            float defense1,
            float scaleAmount,
            long offsetLimit,
            float followElapsedTime,
            int followShakeIntensity) {
        float trackWidth = SizeUtils.width(attack_1.getSize());
        float trackHeight = SizeUtils.height(attack_1.getSize());
        float divisor = 2;
        float halfSize = trackHeight / divisor;
        // Right-to-left layout mirrors the fractions. With width 200, defense1 0.1 and scaleAmount
        // 0.4, the line spans 20 to 80 left-to-right but 120 to 180 right-to-left.
        boolean isLtr = attack_1.getLayoutDirection() == ReadingDirection.Ltr;
        float left = (isLtr ? defense1 : 1.0F - scaleAmount) * trackWidth;
        float right = (isLtr ? scaleAmount : 1.0F - defense1) * trackWidth;
        // Non-butt caps are kept inside the track unless the line is taller than it is wide
        if (!StrokeCaps.isSame(followShakeIntensity, 0) && !(trackHeight > trackWidth)) {
            // The cap reaches half the stroke width past each endpoint, so endpoints are clamped
            // to between that half and the width minus it. With width 200 and stroke 8, a start at
            // 0 moves to 4.
            float capInset = followElapsedTime / divisor;
            FloatBounds bounds = new FloatBounds(capInset, trackWidth - capInset);
            float start = ((Number) IntRangeFactory.coerceIn(left, bounds)).floatValue();
            float end = ((Number) IntRangeFactory.coerceIn(right, bounds)).floatValue();
            // In this branch, equal start and end fractions draw nothing.
            if (Math.abs(scaleAmount - defense1) > 0.0F) {
                DrawingScope.drawLineDefault(
                        attack_1,
                        offsetLimit,
                        CoreUtils.offset(start, halfSize),
                        CoreUtils.offset(end, halfSize),
                        followElapsedTime,
                        followShakeIntensity,
                        480
                );
            }
        } else {
            // This branch draws unclamped with cap 0, even when the two fractions are equal.
            DrawingScope.drawLineDefault(
                    attack_1,
                    offsetLimit,
                    CoreUtils.offset(left, halfSize),
                    CoreUtils.offset(right, halfSize),
                    followElapsedTime,
                    0,
                    496
            );
        }
    }
}
