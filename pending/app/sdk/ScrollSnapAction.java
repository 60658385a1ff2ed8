/*
 * Runs on each step of a scroll animation that brings the item at position into view. Each step
 * scrolls by the change in the clamped animated value. A step stops early when the scroll falls
 * short or a threshold is passed, and it jumps closer when the item is far away. An overshot item
 * is snapped to directly; a visible item ends the animation by throwing ItemFoundException with
 * the item's offset.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ScrollSnapAction extends LambdaBase implements Function1 {
    public final ListScrollState layout;
    public final int position;
    public final float velocityThreshold;
    public final FloatValue2 offsetState;
    public final ScrollConsumer decay;
    public final StartGuard dragActive;
    public final boolean reverseDirection;
    public final float snapThreshold;
    public final IntHolder overscrollCounter;
    public final int targetIndex;
    public final ErrorHolder errorHolder;

    public ScrollSnapAction(ListScrollState layout, int position, float velocityThreshold, FloatValue2 offsetState, ScrollConsumer decay, StartGuard dragActive, boolean reverseDirection, float snapThreshold, IntHolder overscrollCounter, int targetIndex, ErrorHolder errorHolder) {
        super(1);
        this.layout = layout;
        this.position = position;
        this.velocityThreshold = velocityThreshold;
        this.offsetState = offsetState;
        this.decay = decay;
        this.dragActive = dragActive;
        this.reverseDirection = reverseDirection;
        this.snapThreshold = snapThreshold;
        this.overscrollCounter = overscrollCounter;
        this.targetIndex = targetIndex;
        this.errorHolder = errorHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationStep animationStep = (AnimationStep) obj;
        ListScrollState layout = this.layout;
        int position = this.position;
        boolean isFullyVisible = ItemVisibility.isVisible(layout, position);
        StartGuard dragActive = this.dragActive;
        int targetIndex = this.targetIndex;
        boolean reverseDirection = this.reverseDirection;
        // Scrolling happens only while the item is not visible; a visible item goes straight to
        // the checks at the end.
        if (!isFullyVisible) {
            float targetValue = this.velocityThreshold;
            // A positive limit caps the animated value from above and a negative one from below.
            // With limit 500 and value 620 the target is 500, and with a stored offset of 300 the
            // delta is 200.
            if (targetValue > 0.0f) {
                targetValue = IntRangeFactory.coerceAtMost(((Number) animationStep.valueState.getValue()).floatValue(), targetValue);
            } else {
                targetValue = IntRangeFactory.coerceAtLeast(((Number) animationStep.valueState.getValue()).floatValue(), targetValue);
            }
            FloatValue2 floatValue2 = this.offsetState;
            float delta = targetValue - floatValue2.value;
            ScrollConsumer consumer = this.decay;
            float consumed = consumer.scrollBy(delta);
            if (!ItemVisibility.isVisible(layout, position) && !ScrollOvershoot.isOvershot(reverseDirection, layout, position, targetIndex)) {
                // If the scroll consumed less than asked, the animation is cancelled and the drag
                // flag cleared at once.
                if (delta != consumed) {
                    animationStep.cancelAnimation();
                    dragActive.value = false;
                    return UnitValue.instance;
                } else {
                    // Only a fully consumed delta advances the stored offset, so the next step's
                    // delta is measured from what was actually scrolled.
                    floatValue2.value += delta;
                }
                float threshold = this.snapThreshold;
                // Once the animated value passes the snap threshold in the scroll direction (above
                // it when reversed, below its negative otherwise), the animation is cancelled, but
                // this step still finishes.
                if (reverseDirection) {
                    if (((Number) animationStep.valueState.getValue()).floatValue() > threshold) {
                        animationStep.cancelAnimation();
                    }
                } else {
                    if (((Number) animationStep.valueState.getValue()).floatValue() < (-threshold)) {
                        animationStep.cancelAnimation();
                    }
                }
                IntHolder loops = this.overscrollCounter;
                if (reverseDirection) {
                    // When the counter reaches 2, a target more than 100 items beyond the visible
                    // range is approached by snapping 100 items short of it. Reversed, position
                    // 350 with last visible 200 snaps to 250.
                    if (loops.value >= 2 && position - layout.lastVisibleIndex() > 100) {
                        layout.snapTo(position - 100, 0);
                    }
                } else {
                    if (loops.value >= 2 && layout.firstVisibleIndex() - position > 100) {
                        layout.snapTo(position + 100, 0);
                    }
                }
            }
        }
        // An overshot target is snapped to, ending drag and animation. A visible one ends the
        // animation by exception, carrying its rounded offset and the previous animation from
        // errorHolder.
        if (ScrollOvershoot.isOvershot(reverseDirection, layout, position, targetIndex)) {
            layout.snapTo(position, targetIndex);
            dragActive.value = false;
            animationStep.cancelAnimation();
        } else if (ItemVisibility.isVisible(layout, position)) {
            int offset = MathUtils.roundToInt(layout.itemOffset(position));
            throw new ItemFoundException(offset, (PreviousAnimation) this.errorHolder.value);
        }
        return UnitValue.instance;
    }
}
