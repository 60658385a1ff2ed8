/*
 * Provides a single-argument function whose behaviour is chosen by caseId: 0 draws the content and
 * then a rotated indicator, 1 feeds a clamped animated value to a scroll consumer, and any other
 * value advances a spring by one frame. The first constructor takes the case number; the second
 * always selects the spring case. The target and callback fields hold different types in each case
 * and are cast inside invoke.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class LambdaAction2 extends LambdaBase implements Function1 {
    public final int caseId;
    public final float amount;
    public final Object target;
    public final Object callback;

    public LambdaAction2(float f, Object target, Object callback, int i) {
        // Passes arity 1 to LambdaBase, matching Function1.
        super(1);
        this.caseId = i;
        this.amount = f;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // The content is drawn first so the indicator lands on top. The canvas is shifted
            // right by amount and rotated 45 before drawing.
            case 0: {
                DrawScopeDelegate scope = (DrawScopeDelegate) obj;
                scope.drawContent();
                float amount = this.amount;
                DrawTarget drawTarget = (DrawTarget) this.target;
                DrawPaint paint = (DrawPaint) this.callback;
                DrawContext context = scope.canvasScope.drawContext;
                long size = context.getSize();
                // The save is paired with the restore in the finally block, so the translation and
                // rotation are undone even if drawing throws; restore receives the size captured
                // before the transform.
                context.getCanvas().save();
                try {
                    DrawTransform transform = (DrawTransform) context.transform;
                    transform.translate(amount, 0.0f);
                    transform.rotate(0L, 45.0f);
                    DrawHelpers.drawIndicator(scope, drawTarget, paint);
                } finally {
                    DrawContextUtils.restore(context, size);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                AnimationState state = (AnimationState) obj;
                float amount = this.amount;
                float f = 0.0f;
                // Clamps the animated value toward the limit amount: a positive amount caps it, a
                // negative amount floors it, and 0 gives 0. For example, with amount 100 and value
                // 120, f becomes 100.
                if (amount > 0.0f) {
                    f = RangeUtils.coerceAtMost(((Number) state.value.getValue()).floatValue(), amount);
                } else if (amount < 0.0f) {
                    f = RangeUtils.coerceAtLeast(((Number) state.value.getValue()).floatValue(), amount);
                }
                FloatHolder consumed = (FloatHolder) this.target;
                // delta is the part of f not yet consumed; continuing the example, 80 already
                // consumed gives delta 20.
                float delta = f - consumed.value;
                // The animation is cancelled when the consumer takes less than delta or when
                // clamping changed the value; in the example, f 100 differs from 120, so the
                // animation stops.
                if (delta != ((ScrollConsumer) this.callback).consume(delta) || f != ((Number) state.value.getValue()).floatValue()) {
                    state.cancelAnimation();
                }
                // Adds the full delta whatever the consumer returned, so consumed follows the
                // clamped value.
                consumed.value += delta;
                return UnitValue.INSTANCE;
            }
            default: {
                long frameTime = ((Number) obj).longValue();
                SpringState springState = (SpringState) this.target;
                // Long.MIN_VALUE marks the first frame; using the frame time as the start makes
                // the first elapsed time zero.
                if (springState.lastFrameTime == Long.MIN_VALUE) {
                    springState.lastFrameTime = frameTime;
                }
                float startValue;
                Vector1 v = new Vector1(startValue = springState.value);
                float f = this.amount;
                Vector1 targetVector = SpringState.TARGET;
                long playTime;
                // An amount of 0 uses the spec's full duration, so the spring jumps to its end
                // state in one step. Otherwise the elapsed nanoseconds are divided by amount; for
                // example, 16,000,000 ns with amount 2 gives 8,000,000.
                if (f == 0.0f) {
                    Vector1 mutableVector = springState.velocity;
                    playTime = springState.spec.getDurationNanos(new Vector1(startValue), targetVector, mutableVector);
                } else {
                    playTime = HandlerFactory.roundToLong((frameTime - springState.lastFrameTime) / f);
                }
                Vector1 inVector = springState.velocity;
                // Each frame restarts the spring from the current value and velocity toward
                // TARGET, so playTime covers only the time since the previous frame.
                float newValue = ((Vector1) springState.spec.getValueFromNanos(playTime, v, targetVector, inVector)).value;
                Vector1 outVel = springState.velocity;
                springState.velocity = (Vector1) springState.spec.getVelocityFromNanos(playTime, v, targetVector, outVel);
                springState.lastFrameTime = frameTime;
                // The callback receives old value minus new value, which is positive while the
                // value falls toward the target.
                float diff = springState.value - newValue;
                springState.value = newValue;
                ((Function1) this.callback).invoke(Float.valueOf(diff));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Fixes caseId to 2, which invoke handles in its default branch.
     */
    public LambdaAction2(SpringState springState, float f, Function1 function1) {
        super(1);
        this.caseId = 2;
        this.target = springState;
        this.amount = f;
        this.callback = function1;
    }
}
