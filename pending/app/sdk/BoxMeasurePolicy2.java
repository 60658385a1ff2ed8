/*
 * Measures the children of a box layout and hands placement to a placement block that receives
 * this policy. With no children the box takes the minimum constraints. With one child it takes the
 * child's size, but never less than the minimums. With several children it takes the largest
 * child's size. A child whose parent data is an active ChainedHandler does not count toward the
 * size. Such a child is measured afterwards with constraints fixed to the box size. equals and
 * hashCode both use alignment and propagateMinConstraints, so equal policies hash alike.
 */
package app.sdk;

import java.util.List;

public final class BoxMeasurePolicy2 implements IntrinsicMeasurePolicy2 {
    public final Alignment2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy2(Alignment2 alignment2, boolean z) {
        this.alignment = alignment2;
        this.propagateMinConstraints = z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy2)) {
            return false;
        }
        BoxMeasurePolicy2 boxMeasurePolicy2 = (BoxMeasurePolicy2) other;
        if (!Intrinsics.areEqual(this.alignment, boxMeasurePolicy2.alignment)) {
            return false;
        }
        return this.propagateMinConstraints == boxMeasurePolicy2.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long j) {
        boolean empty = measurables.isEmpty();
        EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
        if (empty) {
            // An empty child list yields a box of exactly the minimum width and height with
            // nothing to place, for example 0x0 when both minimums are 0.
            return measureScope.layout(Constraints2.minWidth(j), Constraints2.minHeight(j), alignmentLines, PlacementBlocks.EMPTY);
        }
        long childConstraints;
        // When the flag is set, children see the incoming constraints unchanged; in every branch
        // below the box still applies the minimums to its own size.
        if (this.propagateMinConstraints) {
            childConstraints = j;
        } else {
            childConstraints = Constraints2.copyWithDefaults(0, 0, 0, 0, 10, j);
        }
        if (measurables.size() == 1) {
            TimeFormatter timeFormatter = (TimeFormatter) measurables.get(0);
            Object parentData = timeFormatter.getParentData();
            ChainedHandler boxChildDataNode = parentData instanceof ChainedHandler ? (ChainedHandler) parentData : null;
            Placeable placeable;
            int width;
            int height;
            // A child with no ChainedHandler, or an inactive one, is measured normally and the box
            // grows to fit it. For example, with minWidth 100 and a child 60 wide the box width is
            // 100, and with a child 140 wide it is 140.
            if (boxChildDataNode != null ? !boxChildDataNode.active : true) {
                placeable = timeFormatter.formatTime(childConstraints);
                width = Math.max(Constraints2.minWidth(j), placeable.width);
                height = Math.max(Constraints2.minHeight(j), placeable.height);
            } else {
                // An active child does not size the box; the box keeps its minimums and the child
                // is measured with min equal to max, so it must exactly fill that size.
                width = Constraints2.minWidth(j);
                height = Constraints2.minHeight(j);
                int fixedWidth = Constraints2.minWidth(j);
                int fixedHeight = Constraints2.minHeight(j);
                // Negative minimums are rejected with the message below before the fixed
                // constraints are built.
                if (fixedWidth < 0 || fixedHeight < 0) {
                    Preconditions.throwIllegalArgument("width(" + fixedWidth + ") and height(" + fixedHeight + ") must be >= 0");
                    throw null;
                }
                placeable = timeFormatter.formatTime(FlowRunner.createConstraints(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            }
            return measureScope.layout(width, height, alignmentLines, new SinglePlacementBlock(placeable, timeFormatter, measureScope, width, height, this));
        }
        // Each slot matches its child's index in measurables. Normal children fill their slots in
        // the first loop and active children in the second loop. Every slot is therefore set
        // before MultiPlacementBlock receives the array.
        Placeable[] placeableArr = new Placeable[measurables.size()];
        // The running maximum is kept in IntHolder objects, which are also passed to
        // MultiPlacementBlock; it starts at the minimums.
        IntHolder maxWidth = new IntHolder();
        maxWidth.value = Constraints2.minWidth(j);
        IntHolder maxHeight = new IntHolder();
        maxHeight.value = Constraints2.minHeight(j);
        int size = measurables.size();
        boolean needsRemeasure = false;
        for (int i = 0; i < size; i++) {
            TimeFormatter timeFormatter2 = (TimeFormatter) measurables.get(i);
            Object parentData2 = timeFormatter2.getParentData();
            ChainedHandler boxChildDataNode2 = parentData2 instanceof ChainedHandler ? (ChainedHandler) parentData2 : null;
            if (boxChildDataNode2 != null ? !boxChildDataNode2.active : true) {
                Placeable placeable2 = timeFormatter2.formatTime(childConstraints);
                placeableArr[i] = placeable2;
                // For example, with minWidth 0 and child widths 40 and 70, the box width ends at
                // 70.
                maxWidth.value = Math.max(maxWidth.value, placeable2.width);
                maxHeight.value = Math.max(maxHeight.value, placeable2.height);
            } else {
                needsRemeasure = true;
            }
        }
        if (needsRemeasure) {
            int boxWidth = maxWidth.value;
            // For an unbounded dimension (Integer.MAX_VALUE) the minimum becomes 0, so the child
            // is not forced to infinite size. Otherwise min equals max equals the box size, and a
            // 70x50 box measures each active child at exactly 70x50.
            int minWidth = boxWidth != Integer.MAX_VALUE ? boxWidth : 0;
            int boxHeight = maxHeight.value;
            long matchConstraints = FlowRunner.constraintsOf(minWidth, boxWidth, boxHeight != Integer.MAX_VALUE ? boxHeight : 0, boxHeight);
            int size2 = measurables.size();
            for (int i2 = 0; i2 < size2; i2++) {
                TimeFormatter timeFormatter3 = (TimeFormatter) measurables.get(i2);
                Object parentData3 = timeFormatter3.getParentData();
                ChainedHandler boxChildDataNode3 = parentData3 instanceof ChainedHandler ? (ChainedHandler) parentData3 : null;
                if (boxChildDataNode3 != null ? boxChildDataNode3.active : false) {
                    placeableArr[i2] = timeFormatter3.formatTime(matchConstraints);
                }
            }
        }
        return measureScope.layout(maxWidth.value, maxHeight.value, alignmentLines, new MultiPlacementBlock(placeableArr, measurables, measureScope, maxWidth, maxHeight, this, 0));
    }

    @Override
    public String toString() {
        return BoolToStrings.finish(new StringBuilder("BoxMeasurePolicy(alignment=").append(this.alignment).append(", propagateMinConstraints="), this.propagateMinConstraints, ')');
    }
}
