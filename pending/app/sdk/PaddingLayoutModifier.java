/*
 * Measures a child inside padding. Each side is rounded to pixels, the constraints shrink by the
 * horizontal and vertical totals, and the padded size is constrained back to the incoming bounds.
 */
package app.sdk;

public final class PaddingLayoutModifier extends ModifierNodeBase implements MeasuringNode {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean isRtl;

    @Override
    public final MeasureOutcome measure(DensityScope scope, MeasurableItem measurable, long constraints) {
        int leftPx = scope.roundToPx(this.left);
        int horizontal = scope.roundToPx(this.right) + leftPx;
        int topPx = scope.roundToPx(this.top);
        int vertical = scope.roundToPx(this.bottom) + topPx;
        // For example, left 8 px and right 8 px give a horizontal total of 16, so a 300 px maximum
        // width lets the child be at most 284 px, and a 200 px child yields a 216 px layout.
        PlaceableItem placeable = measurable.measureWith(FlowRunner.offsetConstraints(-horizontal, constraints, -vertical));
        int width = FlowRunner.constrainWidth(placeable.width + horizontal, constraints);
        int height = FlowRunner.constrainHeight(placeable.height + vertical, constraints);
        PlacementLambda block = new PlacementLambda(this, placeable, scope, 21);
        return scope.buildLayout(width, height, EmptyMapHolder.INSTANCE, block);
    }
}
