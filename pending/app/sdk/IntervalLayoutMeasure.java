/*
 * Measures a single child within bounds taken from four Dp fields. toConstraints turns these
 * fields into pixel constraints at the current density. Each intrinsic method returns a fixed size
 * when those constraints fix it and otherwise clamps the child's intrinsic size into them. measure
 * either clamps the incoming constraints into the derived ones or, when exact is false, picks each
 * bound from the fields or from the incoming constraints, then measures the child once and takes
 * the child's size.
 */
package app.sdk;

public final class IntervalLayoutMeasure extends AbstractLayoutNode implements IntrinsicMeasurePolicy3 {
    /**
     * When true, measure clamps the incoming constraints into the derived ones. When false, any
     * side whose field satisfies Dp.a(field, Float.NaN) falls back to the incoming value.
     */
    public boolean exact;
    public float maxWidth;
    public float maxHeight;
    public float minWidth;
    public float minHeight;

    /**
     * Converts the fields to pixels and packs them with Interpolation.createConstraints. The value
     * from minWidth goes in the second argument, and the value from maxWidth, capped at it, goes
     * in the first; heights follow the same pattern.
     */
    public final long toConstraints(DensityLayoutScope density) {
        // When Dp.a(minWidth, Float.NaN) holds, this bound is Integer.MAX_VALUE; otherwise it is
        // the rounded pixel value, with negative values raised to 0.
        int minWidthValue = Dp.a(minWidth, Float.NaN) ? Integer.MAX_VALUE : density.roundToPx(minWidth);
        if (minWidthValue < 0) {
            minWidthValue = 0;
        }
        int minHeightValue = Dp.a(minHeight, Float.NaN) ? Integer.MAX_VALUE : density.roundToPx(minHeight);
        if (minHeightValue < 0) {
            minHeightValue = 0;
        }
        // This side defaults to 0 and is capped by minWidthValue. Example: minWidth rounding to
        // 100 px with maxWidth at 150 px gives 100, while maxWidth at 40 px stays 40.
        int maxWidthValue = Dp.a(maxWidth, Float.NaN) ? 0 : density.roundToPx(maxWidth);
        if (maxWidthValue > minWidthValue) {
            maxWidthValue = minWidthValue;
        }
        if (maxWidthValue < 0) {
            maxWidthValue = 0;
        }
        int effectiveMaxWidth = maxWidthValue;
        // This is reachable only when both width values are Integer.MAX_VALUE; the first argument
        // then drops to 0.
        if (effectiveMaxWidth == Integer.MAX_VALUE) {
            effectiveMaxWidth = 0;
        }
        int maxHeightValue = Dp.a(maxHeight, Float.NaN) ? 0 : density.roundToPx(maxHeight);
        if (maxHeightValue > minHeightValue) {
            maxHeightValue = minHeightValue;
        }
        if (maxHeightValue < 0) {
            maxHeightValue = 0;
        }
        // Heights follow the same rule as widths: a first argument of Integer.MAX_VALUE becomes 0.
        int effectiveMaxHeight = maxHeightValue == Integer.MAX_VALUE ? 0 : maxHeightValue;
        return Interpolation.createConstraints(effectiveMaxWidth, minWidthValue, effectiveMaxHeight, minHeightValue);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable2 measurable, int height) {
        long constraints = toConstraints(measureScope);
        // A fixed width in the derived constraints is returned directly; otherwise the child's
        // maximum intrinsic width is clamped into them.
        return Constraints2.hasFixedWidth(constraints) ? Constraints2.maxWidth(constraints) : Interpolation.constrainWidth(measurable.maxIntrinsicWidth(height), constraints);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable2 measurable, int width) {
        long constraints = toConstraints(measureScope);
        // A fixed height is returned directly; otherwise the child's minimum intrinsic height is
        // clamped into the derived constraints.
        return Constraints2.hasFixedHeight(constraints) ? Constraints2.maxHeight(constraints) : Interpolation.constrainHeight(measurable.minIntrinsicHeight(width), constraints);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable2 measurable, int width) {
        long constraints = toConstraints(measureScope);
        // This works like minIntrinsicHeight, but uses the child's maximum intrinsic height.
        return Constraints2.hasFixedHeight(constraints) ? Constraints2.maxHeight(constraints) : Interpolation.constrainHeight(measurable.maxIntrinsicHeight(width), constraints);
    }

    @Override
    public final MeasurableNode measure(DensityScope densityScope, TimeFormatter measurable, long incoming) {
        long maxSize;
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        long constraints = toConstraints(densityScope);
        // In exact mode, the incoming constraints are clamped into the derived ones.
        if (this.exact) {
            maxSize = Interpolation.constrain(incoming, constraints);
        } else {
            // When Dp.a(maxWidth, Float.NaN) does not hold, the derived minimum width is used.
            // Otherwise the incoming minimum is used, capped at the derived maximum: incoming 200
            // with derived max 150 gives 150.
            if (!Dp.a(this.maxWidth, Float.NaN)) {
                minWidth = Constraints2.minWidth(constraints);
            } else {
                int value = Constraints2.minWidth(incoming);
                int bound = Constraints2.maxWidth(constraints);
                minWidth = value > bound ? bound : value;
            }
            // When minWidth is set, the derived maximum width is used. Otherwise the incoming
            // maximum is used, raised to at least the derived minimum: incoming 80 with derived
            // min 120 gives 120, and incoming 300 stays 300.
            if (!Dp.a(this.minWidth, Float.NaN)) {
                maxWidth = Constraints2.maxWidth(constraints);
            } else {
                int value2 = Constraints2.maxWidth(incoming);
                int bound2 = Constraints2.minWidth(constraints);
                maxWidth = value2 < bound2 ? bound2 : value2;
            }
            // The two height bounds follow the same rules as the widths, keyed on maxHeight here
            // and on minHeight below.
            if (!Dp.a(this.maxHeight, Float.NaN)) {
                minHeight = Constraints2.minHeight(constraints);
            } else {
                int value3 = Constraints2.minHeight(incoming);
                int bound3 = Constraints2.maxHeight(constraints);
                minHeight = value3 > bound3 ? bound3 : value3;
            }
            if (!Dp.a(this.minHeight, Float.NaN)) {
                maxHeight = Constraints2.maxHeight(constraints);
            } else {
                int value4 = Constraints2.maxHeight(incoming);
                int bound4 = Constraints2.minHeight(constraints);
                maxHeight = value4 < bound4 ? bound4 : value4;
            }
            maxSize = Interpolation.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once with the chosen constraints. The placeable's a and b become
        // this node's width and height, and no alignment lines are reported.
        Placeable placeable = measurable.formatTime(maxSize);
        int width = placeable.a;
        int height = placeable.b;
        LayoutLambda layoutLambda = new LayoutLambda(placeable, 13);
        return densityScope.layout(width, height, EmptyAlignmentLines.instance, layoutLambda);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable2 measurable, int height) {
        long constraints = toConstraints(measureScope);
        // A fixed width is returned directly; otherwise the child's minimum intrinsic width is
        // clamped into the derived constraints.
        return Constraints2.hasFixedWidth(constraints) ? Constraints2.maxWidth(constraints) : Interpolation.constrainWidth(measurable.minIntrinsicWidth(height), constraints);
    }
}
