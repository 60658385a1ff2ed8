/*
 * Measures one child for a box node. Each axis either keeps or loosens the incoming constraints,
 * depending on measurePolicy and matchParentSize. The child's size is then clamped back into the
 * incoming range, and BoxPlacementBlock places it.
 */
package app.sdk;

public final class BoxMeasurePolicy extends ModifierNodeBase implements MeasuringNode {
    public int measurePolicy;
    public boolean matchParentSize;
    public LambdaBase content;

    @Override
    public final MeasureOutcome measure(DensityScope scope, MeasurableItem measurable, long constraints) {
        // The child gets the incoming minimum width only when measurePolicy is 1, and the incoming
        // minimum height only when it is 2; otherwise that minimum is 0.
        final int minWidth = this.measurePolicy != 1 ? 0 : ConstraintsUtil.minWidth(constraints);
        int minHeight = this.measurePolicy == 2 ? ConstraintsUtil.minHeight(constraints) : 0;
        // With matchParentSize set, width stays unbounded unless measurePolicy is 1, and height
        // stays unbounded unless it is 2.
        int maxWidth = this.measurePolicy != 1 && this.matchParentSize ? Integer.MAX_VALUE : ConstraintsUtil.maxWidth(constraints);
        int maxHeight = this.measurePolicy == 2 || !this.matchParentSize ? ConstraintsUtil.maxHeight(constraints) : Integer.MAX_VALUE;
        PlaceableItem placeable = measurable.measureWith(FlowRunner.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        // Clamping keeps the box inside the incoming range even when the child overflowed it; for
        // example, a 500 px child under a 300 px maximum yields a 300 px box.
        int boxWidth = IntRangeFactory.clamp(placeable.width, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        int boxHeight = IntRangeFactory.clamp(placeable.height, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        BoxPlacementBlock block = new BoxPlacementBlock(this, boxWidth, placeable, boxHeight, scope);
        return scope.buildLayout(boxWidth, boxHeight, EmptyMapHolder.INSTANCE, block);
    }
}
