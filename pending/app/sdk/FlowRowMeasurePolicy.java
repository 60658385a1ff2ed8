/*
 * Measure policy for a row-wise flow layout, where the main axis is horizontal. Item widths are
 * main-axis sizes and heights are cross-axis sizes. It holds the arrangements, spacings,
 * alignment, item and line limits and overflow setting. Main-axis positions are delegated to the
 * horizontal arrangement, and each line's placement to a FlowPlacementBlock laid out through the
 * measure scope. Equality and hashing cover the eight constructor settings.
 */
package app.sdk;

import java.util.Objects;

public final class FlowRowMeasurePolicy implements LineMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainAxisSpacing;
    public final VerticalAlignment crossAxisAlignment;
    public final float crossAxisArrangementSpacing;
    public final int maxItemsInMainAxis;
    public final int maxLines;
    public final FlowOverflow overflow;
    /**
     * These three intrinsic-size functions come from shared statics, not from the constructor, and
     * are left out of equals, hashCode and toString.
     */
    public final IntrinsicSizeFunction minIntrinsicWidth;
    public final IntrinsicSizeFunction maxIntrinsicWidth;
    public final IntrinsicSizeFunction intrinsicHeight;

    public FlowRowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement,
            float mainAxisSpacing, VerticalAlignment crossAxisAlignment, float crossAxisArrangementSpacing,
            int maxItemsInMainAxis, int maxLines, FlowOverflow overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.overflow = overflow;
        minIntrinsicWidth = IntrinsicSizeFunctions.minIntrinsicWidth;
        maxIntrinsicWidth = IntrinsicSizeFunctions.maxIntrinsicWidth;
        intrinsicHeight = IntrinsicSizeFunctions.intrinsicHeight;
    }

    @Override
    public final LayoutResult placeLine(MeasuredItem[] placeables, LayoutMeasureScope measureScope,
            int beforeCrossAxisAlignmentLine, int[] mainAxisPositions, int mainAxisLayoutSize,
            int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex) {
        // All placement work is handed to the block. It receives the line's item range from
        // startIndex to endIndex, its cross-axis offsets and the precomputed main-axis positions.
        FlowPlacementBlock block = new FlowPlacementBlock(crossAxisOffset, currentLineIndex, startIndex, endIndex,
                placeables, this, crossAxisLayoutSize, measureScope, beforeCrossAxisAlignmentLine, mainAxisPositions);
        // For a row, the layout is mainAxisLayoutSize wide and crossAxisLayoutSize tall, and it
        // reports no alignment lines.
        return measureScope.layout(mainAxisLayoutSize, crossAxisLayoutSize, NoAlignmentLines.INSTANCE, block);
    }

    @Override
    public final int mainAxisSize(MeasuredItem placeable) {
        // Because this is a row, width is the main-axis size, and crossAxisSize uses height.
        return placeable.getMeasuredWidth();
    }

    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize,
            int[] mainAxisPositions, LayoutMeasureScope measureScope) {
        LayoutDirectionMode layoutDirection = measureScope.getLayoutDirection();
        // The arrangement fills mainAxisPositions from the line's total size and the child sizes,
        // using the scope's current layout direction.
        horizontalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, layoutDirection,
                mainAxisPositions);
    }

    @Override
    public final long createConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing) {
        return ConstraintsFactory.create(mainAxisMin, crossAxisMin, mainAxisMax, isPrioritizing);
    }

    @Override
    public final int crossAxisSize(MeasuredItem placeable) {
        return placeable.getMeasuredHeight();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowRowMeasurePolicy)) {
            return false;
        }
        FlowRowMeasurePolicy other = (FlowRowMeasurePolicy) o;
        if (!horizontalArrangement.equals(other.horizontalArrangement)) {
            return false;
        }
        if (!verticalArrangement.equals(other.verticalArrangement)) {
            return false;
        }
        // Dp spacings are compared with DpValues.equal instead of a raw float comparison.
        if (!DpValues.equal(this.mainAxisSpacing, other.mainAxisSpacing)) {
            return false;
        }
        // crossAxisAlignment and overflow are compared null-tolerantly here, but hashCode calls
        // their hashCode directly, so hashing needs them non-null.
        if (!Objects.equals(crossAxisAlignment, other.crossAxisAlignment)) {
            return false;
        }
        if (!DpValues.equal(crossAxisArrangementSpacing, other.crossAxisArrangementSpacing)) {
            return false;
        }
        if (maxItemsInMainAxis != other.maxItemsInMainAxis) {
            return false;
        }
        if (maxLines != other.maxLines) {
            return false;
        }
        if (!Objects.equals(overflow, other.overflow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed hashes the constant true to match isHorizontal=true in toString.
        // Boolean.hashCode(true) is 1231, so the running value starts at 1231 * 31 = 38161 before
        // the arrangements are folded in with multiplier 31.
        int result = Boolean.hashCode(true) * 31;
        int withHorizontal = (horizontalArrangement.hashCode() + result) * 31;
        int withVertical = (verticalArrangement.hashCode() + withHorizontal) * 31;
        int withSpacing = HashUtils.mixFloat(mainAxisSpacing, withVertical, 31);
        int withAlignment = (crossAxisAlignment.hashCode() + withSpacing) * 31;
        int withCrossSpacing = HashUtils.mixFloat(crossAxisArrangementSpacing, withAlignment, 31);
        int withMaxItems = HashUtils.mixInt(maxItemsInMainAxis, withCrossSpacing, 31);
        int withMaxLines = HashUtils.mixInt(maxLines, withMaxItems, 31);
        // overflow is added last with no further multiply. Every field compared in equals feeds
        // the hash, which keeps the two consistent.
        return overflow.hashCode() + withMaxLines;
    }

    @Override
    public final String toString() {
        // The text is labelled FlowMeasurePolicy with isHorizontal=true, and both spacings are
        // printed through DpValues.format.
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + horizontalArrangement
                + ", verticalArrangement=" + verticalArrangement + ", mainAxisSpacing=" + DpValues.format(mainAxisSpacing)
                + ", crossAxisAlignment=" + crossAxisAlignment + ", crossAxisArrangementSpacing="
                + DpValues.format(crossAxisArrangementSpacing) + ", maxItemsInMainAxis=" + maxItemsInMainAxis
                + ", maxLines=" + maxLines + ", overflow=" + overflow + ")";
    }
}
