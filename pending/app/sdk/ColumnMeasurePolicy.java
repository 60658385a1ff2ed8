/*
 * Lays out children in a vertical column: full measurement goes to RowColumnMeasure with height as
 * the main axis and width as the cross axis, and the vertical arrangement supplies the gap between
 * children and fills in their main-axis positions. The four intrinsic queries are answered here
 * directly from the children. Each query splits them into fixed children (weight 0) and weighted
 * children, whose share of the leftover height grows with their weight. Equality and hashing rest
 * on the two constructor values.
 */
package app.sdk;

import java.util.List;

public final class ColumnMeasurePolicy implements BoxMeasurePolicy, MeasurePolicy {
    public final Colors verticalArrangement;
    public final Callback horizontalAlignment;

    public ColumnMeasurePolicy(Colors verticalArrangement2, Callback horizontalAlignment2) {
        this.verticalArrangement = verticalArrangement2;
        this.horizontalAlignment = horizontalAlignment2;
    }

    /**
     * Builds the final result from rowHeight and rowWidth with no alignment lines, and passes a
     * MeasureBlock as the placement block; the block captures the placeables, this policy, the
     * density scope and the row array.
     */
    @Override
    public final MeasureResult measureAndPlace(Placeable[] placeables, DensityScope density, int i, int[] row, int rowWidth, int rowHeight, int[] layoutOffsets, int layoutHeight, int startCrossAxis, int index) {
        return density.layout(rowHeight, rowWidth, EmptyAlignmentLines.INSTANCE, new MeasureBlock(placeables, this, rowHeight, i, density, row));
    }

    /**
     * In a column the cross axis is horizontal, so a child's cross size is its width; mainAxisSize
     * below pairs with this by returning the height.
     */
    @Override
    public final int crossAxisSize(Placeable receiver) {
        return receiver.width;
    }

    /**
     * Main-axis positions come entirely from the vertical arrangement, which fills outPositions
     * from the children's sizes and the total main-axis size.
     */
    @Override
    public final void placeChildren(int mainAxisLayoutSize, int[] sizes, int[] outPositions, DensityScope density) {
        this.verticalArrangement.placeChildren(density, mainAxisLayoutSize, sizes, outPositions);
    }

    @Override
    public final long childConstraints(int crossAxisMin, int crossAxisMax, int mainAxisMax, boolean isLast) {
        return ConstraintsHelper.createConstraints(crossAxisMin, crossAxisMax, mainAxisMax, isLast);
    }

    @Override
    public final int mainAxisSize(Placeable receiver) {
        return receiver.height;
    }

    /**
     * Two policies are equal when both the arrangement and the alignment match by equals; hashCode
     * combines the same two values, so equal policies hash alike.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) other;
        if (!Intrinsics.areEqual(this.verticalArrangement, columnMeasurePolicy.verticalArrangement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalAlignment, columnMeasurePolicy.horizontalAlignment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.horizontalAlignment.hashCode() + (this.verticalArrangement.hashCode() * 31);
    }

    /**
     * Constraints are unpacked in main-then-cross order (min height, min width, max height, max
     * width). The arrangement's spacing is converted to pixels, and a fresh placeable array sized
     * to the children covers the full index range 0 to size.
     */
    @Override
    public final MeasureResult measure_3p2s80s(DensityScope measure, List measurables, long constraints) {
        return RowColumnMeasure.measure(this, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.minWidth(constraints),
                ConstraintsUtil.maxHeight(constraints), ConstraintsUtil.maxWidth(constraints),
                measure.toPx(this.verticalArrangement.getSpacing()), measure, measurables,
                new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    /**
     * The result is the widest child when each child gets the height it would get in the column.
     * Example: height 100, spacing 10, and children A (weight 0, max intrinsic height 30), B
     * (weight 1) and C (weight 2). Spacing reserves min(20, 100) = 20. A gets min(30, 80) = 30,
     * which raises the reserve to 50. One weight unit is round(50 / 3) = 17, so B is asked at 17
     * and C at round(34) = 34, and the result is the largest of the three widths.
     */
    @Override
    public final int minIntrinsicWidth(DensityLayoutScope scope, List measurables, int height) {
        List measurables2 = measurables;
        int mainAxisSpacing = scope.toPx(this.verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        float totalWeight = 0.0f;
        // Spacing for the gaps between children is reserved first and capped at the height; with a
        // single child it is zero.
        int totalFixedMainAxisSize = Math.min((measurables.size() - 1) * mainAxisSpacing, height);
        int maxWidth = 0;
        for (int i = 0; i < measurables.size(); i++) {
            MeasurableNode childWithParent = (MeasurableNode) measurables2.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(childWithParent));
            if (weight == 0.0f) {
                // Each fixed child is offered only what is left after spacing and earlier fixed
                // children, and an unbounded height stays unbounded. Because each grant is capped
                // by what remains, the running total never exceeds a bounded height, so the
                // remainder never goes negative.
                int allocatedSize = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - totalFixedMainAxisSize;
                int fixedMainAxisSize = Math.min(childWithParent.maxIntrinsicHeight(Integer.MAX_VALUE), allocatedSize);
                totalFixedMainAxisSize += fixedMainAxisSize;
                maxWidth = Math.max(maxWidth, childWithParent.minIntrinsicWidth(fixedMainAxisSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // Weighted children share what the fixed children left, one unit per unit of weight. The
        // unit is 0 when no child has weight, and then it is never read. It is unbounded when the
        // height is unbounded, and then weighted children are measured with unbounded height.
        // Children with negative weight are skipped in both passes.
        int weightUnitHeight = totalWeight == 0.0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(height - totalFixedMainAxisSize, 0)) / totalWeight);
        for (int i2 = 0; i2 < measurables.size(); i2++) {
            MeasurableNode childWithParent2 = (MeasurableNode) measurables2.get(i2);
            float weight2 = LayoutWeights.weight(LayoutWeights.parentData(childWithParent2));
            if (weight2 > 0.0f) {
                maxWidth = Math.max(maxWidth, childWithParent2.minIntrinsicWidth(weightUnitHeight != Integer.MAX_VALUE ? Math.round(((float) weightUnitHeight) * weight2) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    /**
     * Uses the same two-pass split as minIntrinsicWidth, but every child, fixed or weighted, is
     * asked for its maximum intrinsic width at its share of the height.
     */
    @Override
    public final int maxIntrinsicWidth(DensityLayoutScope scope, List measurables, int height) {
        List measurables2 = measurables;
        int mainAxisSpacing = scope.toPx(this.verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        float totalWeight = 0.0f;
        int totalFixedMainAxisSize = Math.min((measurables.size() - 1) * mainAxisSpacing, height);
        int maxWidth = 0;
        for (int i = 0; i < measurables.size(); i++) {
            MeasurableNode childWithParent = (MeasurableNode) measurables2.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(childWithParent));
            if (weight == 0.0f) {
                int allocatedSize = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - totalFixedMainAxisSize;
                int fixedMainAxisSize = Math.min(childWithParent.maxIntrinsicHeight(Integer.MAX_VALUE), allocatedSize);
                totalFixedMainAxisSize += fixedMainAxisSize;
                maxWidth = Math.max(maxWidth, childWithParent.maxIntrinsicWidth(fixedMainAxisSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitHeight = totalWeight == 0.0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(height - totalFixedMainAxisSize, 0)) / totalWeight);
        for (int i2 = 0; i2 < measurables.size(); i2++) {
            MeasurableNode childWithParent2 = (MeasurableNode) measurables2.get(i2);
            float weight2 = LayoutWeights.weight(LayoutWeights.parentData(childWithParent2));
            if (weight2 > 0.0f) {
                maxWidth = Math.max(maxWidth, childWithParent2.maxIntrinsicWidth(weightUnitHeight != Integer.MAX_VALUE ? Math.round(((float) weightUnitHeight) * weight2) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    @Override
    public final int minIntrinsicHeight(DensityLayoutScope scope, List measurables, int width) {
        List measurables2 = measurables;
        int mainAxisSpacing = scope.toPx(this.verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        float totalWeight = 0.0f;
        int totalFixedSize = 0;
        int maxWeightUnitSize = 0;
        for (int i = 0; i < measurables.size(); i++) {
            MeasurableNode childWithParent = (MeasurableNode) measurables2.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(childWithParent));
            int childSize = childWithParent.minIntrinsicHeight(width);
            if (weight == 0.0f) {
                totalFixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // A weighted child's need is expressed per unit of weight; keeping the largest
                // means that when units are multiplied back out, no weighted child gets less than
                // its own height.
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(((float) childSize) / weight));
            }
        }
        // Children with negative weight add no height here but still count toward the spacing
        // gaps.
        return ((measurables.size() - 1) * mainAxisSpacing) + totalFixedSize + Math.round(((float) maxWeightUnitSize) * totalWeight);
    }

    /**
     * Uses the same formula as minIntrinsicHeight, built from each child's maximum intrinsic
     * height at the given width.
     */
    @Override
    public final int maxIntrinsicHeight(DensityLayoutScope scope, List measurables, int width) {
        List measurables2 = measurables;
        int mainAxisSpacing = scope.toPx(this.verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        float totalWeight = 0.0f;
        int totalFixedSize = 0;
        int maxWeightUnitSize = 0;
        for (int i = 0; i < measurables.size(); i++) {
            MeasurableNode childWithParent = (MeasurableNode) measurables2.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(childWithParent));
            int childSize = childWithParent.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                totalFixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(((float) childSize) / weight));
            }
        }
        return ((measurables.size() - 1) * mainAxisSpacing) + totalFixedSize + Math.round(((float) maxWeightUnitSize) * totalWeight);
    }

    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
