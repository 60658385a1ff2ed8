/*
 * Measure policy for a horizontal row: children sit side by side along the width, separated by the
 * arrangement's spacing, and are aligned on the vertical axis. Full measurement is delegated to
 * ContentInvoker2.measureRowLayout, which receives this policy as its RowColumnPolicy. This class
 * supplies measure, arrange, getWidth, getHeight and placeInternal as the hooks for that. The four
 * intrinsic methods compute sizes directly from the children's intrinsics and their row weights. A
 * weight of 0 marks a fixed-size child, a positive weight shares the leftover width, and a
 * negative weight drops the child from every intrinsic calculation.
 */
package app.sdk;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnPolicy {
    public final Arrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(Arrangement arrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final MeasurableNode arrange(Placeable[] placeableArr, DensityScope densityScope, int i, int[] iArr, int i2, int i3, int[] iArr2, int i4, int i5, int i6) {
        // Hands the placeables, this policy, i3, i and the positions array to a RowPlacementBlock,
        // then lays out a box of size i2 by i3 with no alignment lines.
        RowPlacementBlock rowPlacementBlock = new RowPlacementBlock(placeableArr, this, i3, i, iArr);
        return densityScope.layout(i2, i3, EmptyAlignmentLines.EMPTY, rowPlacementBlock);
    }

    @Override
    public final int getWidth(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final void measure(int i, int[] iArr, int[] iArr2, DensityScope densityScope) {
        LayoutDirection layoutDirection = densityScope.getLayoutDirection();
        // Delegates positioning to the horizontal arrangement, passing the scope's layout
        // direction so child order can follow left-to-right or right-to-left; the results are
        // written into iArr2.
        this.horizontalArrangement.arrange(densityScope, i, iArr, layoutDirection, iArr2);
    }

    @Override
    public final long placeInternal(int i, int i2, int i3, boolean z) {
        return ConstraintsFactory.create(i, i2, i3, z);
    }

    @Override
    public final int getHeight(Placeable placeable) {
        return placeable.height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
        return Intrinsics.areEqual(this.horizontalArrangement, rowMeasurePolicy.horizontalArrangement) && Intrinsics.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    public final int hashCode() {
        // Mixes the alignment's bias rather than its full hashCode with 31 times the arrangement
        // hash.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    /**
     * Returns the tallest child height when the row has width i. Fixed children are handled first:
     * each gets its max intrinsic width, capped at the width still free, and is asked for its
     * height at that width. The width left over is then split among weighted children in
     * proportion to their weights. An empty list gives 0, and i equal to Integer.MAX_VALUE means
     * the width is unbounded.
     */
    @Override
    public final int maxIntrinsicHeight(DensityLayoutScope densityLayoutScope, List list, int i) {
        int px = densityLayoutScope.toPx(this.horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int i2 = 0;
        if (!empty) {
            // Reserves the spacing first: n minus 1 gaps, but never more than the whole width i.
            // For example, 3 children with 8 px spacing reserve 16. From here min is a running
            // total of width used.
            int min = Math.min((list.size() - 1) * px, i);
            int size = list.size();
            int i3 = 0;
            float f = 0.0f;
            for (int i4 = 0; i4 < size; i4++) {
                IntrinsicMeasurable2 measurable = (IntrinsicMeasurable2) list.get(i4);
                float intrinsicRowWeight = RowColumnHelpers.getIntrinsicRowWeight(RowColumnHelpers.getRowColumnParentData(measurable));
                if (intrinsicRowWeight == 0.0f) {
                    // With unbounded width each fixed child may take its full intrinsic width;
                    // otherwise it gets only what is left. Because each child takes at most the
                    // remaining width, min never exceeds i and remaining stays non-negative.
                    int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                    int min2 = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                    min += min2;
                    i3 = Math.max(i3, measurable.maxIntrinsicHeight(min2));
                } else if (intrinsicRowWeight > 0.0f) {
                    // Negative weights match neither branch, so such children are skipped here and
                    // in the second loop.
                    f += intrinsicRowWeight;
                }
            }
            // Width available per unit of weight
            int weightUnitSpace;
            if (f == 0.0f) {
                weightUnitSpace = 0;
            } else if (i == Integer.MAX_VALUE) {
                weightUnitSpace = Integer.MAX_VALUE;
            } else {
                // Example: i = 100, fixed width used 40, total weight 3 gives round(60 / 3) = 20
                // per unit, so a child of weight 2 is measured at round(20 * 2) = 40.
                weightUnitSpace = Math.round(Math.max(i - min, 0) / f);
            }
            int size2 = list.size();
            for (; i2 < size2; i2++) {
                IntrinsicMeasurable2 weightedMeasurable = (IntrinsicMeasurable2) list.get(i2);
                float intrinsicRowWeight2 = RowColumnHelpers.getIntrinsicRowWeight(RowColumnHelpers.getRowColumnParentData(weightedMeasurable));
                if (intrinsicRowWeight2 > 0.0f) {
                    // Weighted children are measured only after the loop over all fixed children,
                    // because their share depends on the total width the fixed children used.
                    i3 = Math.max(i3, weightedMeasurable.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * intrinsicRowWeight2) : Integer.MAX_VALUE));
                }
            }
            i2 = i3;
        }
        return i2;
    }

    /**
     * Returns the row width needed at height i. Fixed children add their max intrinsic widths
     * directly. For weighted children, the largest width-per-weight ratio is scaled by the total
     * weight, so every weighted child receives at least its intrinsic width. Finally, n minus 1
     * gaps of spacing are added.
     */
    @Override
    public final int maxIntrinsicWidth(DensityLayoutScope densityLayoutScope, List list, int i) {
        int px = densityLayoutScope.toPx(this.horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int i2 = 0;
        if (!empty) {
            int size = list.size();
            int i3 = 0;
            int i4 = 0;
            float f = 0.0f;
            for (; i2 < size; i2++) {
                IntrinsicMeasurable2 measurable = (IntrinsicMeasurable2) list.get(i2);
                float intrinsicRowWeight = RowColumnHelpers.getIntrinsicRowWeight(RowColumnHelpers.getRowColumnParentData(measurable));
                int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
                if (intrinsicRowWeight == 0.0f) {
                    i4 += maxIntrinsicWidth;
                } else if (intrinsicRowWeight > 0.0f) {
                    f += intrinsicRowWeight;
                    // Dividing the width by the weight gives the size one weight unit must have
                    // for this child to fit; the largest such size over all children is the one
                    // that binds.
                    i3 = Math.max(i3, Math.round(maxIntrinsicWidth / intrinsicRowWeight));
                }
            }
            // Example: a fixed child of width 50, a child of width 30 at weight 1 and one of width
            // 40 at weight 2 give ratios 30 and 20. So 30 * 3 + 50 = 140, plus 2 gaps of 8 px, for
            // 156.
            int contentWidth = Math.round(i3 * f) + i4;
            i2 = (list.size() - 1) * px + contentWidth;
        }
        return i2;
    }

    /**
     * Same algorithm as maxIntrinsicHeight, except that each child is asked for its min intrinsic
     * height; widths for fixed children still come from maxIntrinsicWidth.
     */
    @Override
    public final int minIntrinsicHeight(DensityLayoutScope densityLayoutScope, List list, int i) {
        int px = densityLayoutScope.toPx(this.horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int i2 = 0;
        if (!empty) {
            int min = Math.min((list.size() - 1) * px, i);
            int size = list.size();
            int i3 = 0;
            float f = 0.0f;
            for (int i4 = 0; i4 < size; i4++) {
                IntrinsicMeasurable2 measurable = (IntrinsicMeasurable2) list.get(i4);
                float intrinsicRowWeight = RowColumnHelpers.getIntrinsicRowWeight(RowColumnHelpers.getRowColumnParentData(measurable));
                if (intrinsicRowWeight == 0.0f) {
                    int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                    int min2 = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                    min += min2;
                    i3 = Math.max(i3, measurable.minIntrinsicHeight(min2));
                } else if (intrinsicRowWeight > 0.0f) {
                    f += intrinsicRowWeight;
                }
            }
            // Width available per unit of weight
            int weightUnitSpace;
            if (f == 0.0f) {
                weightUnitSpace = 0;
            } else if (i == Integer.MAX_VALUE) {
                weightUnitSpace = Integer.MAX_VALUE;
            } else {
                weightUnitSpace = Math.round(Math.max(i - min, 0) / f);
            }
            int size2 = list.size();
            for (; i2 < size2; i2++) {
                IntrinsicMeasurable2 weightedMeasurable = (IntrinsicMeasurable2) list.get(i2);
                float intrinsicRowWeight2 = RowColumnHelpers.getIntrinsicRowWeight(RowColumnHelpers.getRowColumnParentData(weightedMeasurable));
                if (intrinsicRowWeight2 > 0.0f) {
                    i3 = Math.max(i3, weightedMeasurable.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * intrinsicRowWeight2) : Integer.MAX_VALUE));
                }
            }
            i2 = i3;
        }
        return i2;
    }

    @Override
    public final MeasurableNode measure_3p2s80s(DensityScope densityScope, List list, long j) {
        // Converts the spacing to pixels and passes the four constraint bounds, a new Placeable
        // array sized to the children and the full index range 0 to size into the shared row
        // measurement.
        return ContentInvoker2.measureRowLayout(this, Constraints2.getMinWidth(j), Constraints2.getMaxWidth(j), Constraints2.getMinHeight(j), Constraints2.getMaxHeight(j), densityScope.toPx(this.horizontalArrangement.getSpacing()), densityScope, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Same algorithm as maxIntrinsicWidth, using each child's min intrinsic width instead.
     */
    @Override
    public final int minIntrinsicWidth(DensityLayoutScope densityLayoutScope, List list, int i) {
        int px = densityLayoutScope.toPx(this.horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int i2 = 0;
        if (!empty) {
            int size = list.size();
            int i3 = 0;
            int i4 = 0;
            float f = 0.0f;
            for (; i2 < size; i2++) {
                IntrinsicMeasurable2 measurable = (IntrinsicMeasurable2) list.get(i2);
                float intrinsicRowWeight = RowColumnHelpers.getIntrinsicRowWeight(RowColumnHelpers.getRowColumnParentData(measurable));
                int minIntrinsicWidth = measurable.minIntrinsicWidth(i);
                if (intrinsicRowWeight == 0.0f) {
                    i4 += minIntrinsicWidth;
                } else if (intrinsicRowWeight > 0.0f) {
                    f += intrinsicRowWeight;
                    i3 = Math.max(i3, Math.round(minIntrinsicWidth / intrinsicRowWeight));
                }
            }
            int contentWidth = Math.round(i3 * f) + i4;
            i2 = (list.size() - 1) * px + contentWidth;
        }
        return i2;
    }

    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
