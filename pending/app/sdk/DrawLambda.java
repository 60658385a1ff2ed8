/*
 * Single-argument draw and animation callbacks chosen by variant, all sharing one captured float
 * and one captured object. Variant 0 scales an incoming packed size into a state cell. Variant 1
 * draws the content, then a horizontal line along the bottom edge. Any other variant advances an
 * animation timeline using the frame time it is given.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DrawLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final Object $outsets;
    public final float $outsetsProgress;

    /**
     * General constructor; the two-argument constructor below fixes variant 2 for a timeline.
     */
    public DrawLambda(float f, Object target, int variant) {
        super(1);
        this.variant = variant;
        this.$outsetsProgress = f;
        this.$outsets = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        float f = this.$outsetsProgress;
        Object target = this.$outsets;
        switch (i) {
            case 0:
                long packedValue = ((SizeUtils) obj).packedValue;
                // For example, a 100 x 40 size with factor 0.5 gives 50 x 20. The cell is written
                // only when this differs from its current width or height.
                float width = SizeUtils.widthOf(packedValue) * f;
                float height = SizeUtils.heightOf(packedValue) * f;
                StateCell stateCell = (StateCell) target;
                if (SizeUtils.widthOf(((SizeUtils) stateCell.getValue()).packedValue) != width || SizeUtils.heightOf(((SizeUtils) stateCell.getValue()).packedValue) != height) {
                    stateCell.setValue(new SizeUtils(GaloisFieldUtils.packFloats(width, height)));
                    break;
                }
                break;
            case 1:
                DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) obj;
                drawScopeDelegate.drawNodeChain();
                float f2 = f;
                // A zero factor draws nothing beyond the content. Otherwise the stroke width is
                // density times the factor, and the line is centred half a stroke above the bottom
                // so it stays inside the bounds: density 2, factor 1 and height 50 give width 2 at
                // y = 49.
                if (!DpUtils.isEqual(f2, 0.0f)) {
                    CanvasContext drawContext = drawScopeDelegate.drawContext;
                    float lineWidth = drawContext.getDensity() * f2;
                    float lineY = SizeUtils.heightOf(drawContext.getSize()) - (lineWidth / 2);
                    DrawHelpers.drawLine(drawScopeDelegate, ((StrokeStyle) target).brush, CommonUtils.packOffset(0.0f, lineY), CommonUtils.packOffset(SizeUtils.widthOf(drawContext.getSize()), lineY), lineWidth, 0.0f, 496);
                    break;
                }
                break;
            default:
                long frameTimeNanos = ((Number) obj).longValue();
                AnimationTimeline timeline = (AnimationTimeline) target;
                if (!timeline.hasPendingTarget()) {
                    LongValue endTime = timeline.endTime;
                    // Long.MIN_VALUE marks an unset time. The first frame stores its own time
                    // there and sets the running flag, so elapsed starts at zero.
                    if (endTime.getLong() == Long.MIN_VALUE) {
                        endTime.setLong(frameTimeNanos);
                        timeline.transitionState.running.setValue(Boolean.TRUE);
                    }
                    long elapsed = frameTimeNanos - endTime.getLong();
                    // A non-zero factor divides the elapsed time, rounded to a long: 1,000,000 ns
                    // with factor 2 becomes 500,000. With a zero factor the raw time is kept, and
                    // onFrame is told so.
                    if (f != 0.0f) {
                        elapsed = HandlerFactory.roundToLong((double) elapsed / f);
                    }
                    // Play time is published only while no seek is pending.
                    if (timeline.pendingSeek == null) {
                        timeline.playTimeNanos.setLong(elapsed);
                    }
                    timeline.onFrame(elapsed, f == 0.0f);
                    break;
                }
                break;
        }
        return VoidResult.INSTANCE;
    }

    public DrawLambda(AnimationTimeline timeline, float f) {
        super(1);
        this.variant = 2;
        this.$outsets = timeline;
        this.$outsetsProgress = f;
    }
}
