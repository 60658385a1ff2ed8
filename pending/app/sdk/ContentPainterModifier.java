/*
 * Layout and draw modifier that sizes its content from a painter's intrinsic size, scales it with
 * a content-scale strategy, and draws the painter aligned inside the node. Measurement, the four
 * intrinsic queries and drawing all go through modifyConstraints and computeScaledSize. Both read
 * the painter's intrinsic size on every call and pass values through unchanged when that size is
 * the unspecified marker. Drawing shifts the canvas by the alignment offset, paints, shifts back,
 * then lets the rest of the node chain draw. equals, hashCode and toString cover all five
 * constructor values.
 */
package app.sdk;

public final class ContentPainterModifier extends ContentRenderer implements LayoutModifier, WorkScheduler {
    public final Painter painter;
    public final Alignment2 alignment;
    public final TextFieldStyle contentScale;
    public final float alpha;
    public final PaddingSpec2 colorFilter;

    public ContentPainterModifier(Painter painter, Alignment2 alignment, TextFieldStyle contentScale, float alpha, PaddingSpec2 colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    // 9205357640488583168L is the packed value of an unspecified intrinsic size
    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable, int measurementsUsed) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            int intrinsicWidth = intrinsicMeasurable.maxIntrinsicWidth(Constraints2.maxHeight(modifyConstraints(FlowRunner.packBounds(0, measurementsUsed, 7))));
            return Math.max(HandlerFactory.roundFloatToInt(SizeUtils.getWidth(computeScaledSize(SizeFactory.packFloats(intrinsicWidth, measurementsUsed)))), intrinsicWidth);
        }
        // With no intrinsic size the query goes straight to the child unchanged.
        return intrinsicMeasurable.maxIntrinsicWidth(measurementsUsed);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable, int measurementsUsed) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            int intrinsicHeight = intrinsicMeasurable.minIntrinsicHeight(Constraints2.maxWidth(modifyConstraints(FlowRunner.packBounds(measurementsUsed, 0, 13))));
            return Math.max(HandlerFactory.roundFloatToInt(SizeUtils.getHeight(computeScaledSize(SizeFactory.packFloats(measurementsUsed, intrinsicHeight)))), intrinsicHeight);
        }
        return intrinsicMeasurable.minIntrinsicHeight(measurementsUsed);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable, int measurementsUsed) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            int intrinsicHeight = intrinsicMeasurable.maxIntrinsicHeight(Constraints2.maxWidth(modifyConstraints(FlowRunner.packBounds(measurementsUsed, 0, 13))));
            return Math.max(HandlerFactory.roundFloatToInt(SizeUtils.getHeight(computeScaledSize(SizeFactory.packFloats(measurementsUsed, intrinsicHeight)))), intrinsicHeight);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(measurementsUsed);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable, int measurementsUsed) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            int intrinsicWidth = intrinsicMeasurable.minIntrinsicWidth(Constraints2.maxHeight(modifyConstraints(FlowRunner.packBounds(0, measurementsUsed, 7))));
            return Math.max(HandlerFactory.roundFloatToInt(SizeUtils.getWidth(computeScaledSize(SizeFactory.packFloats(intrinsicWidth, measurementsUsed)))), intrinsicWidth);
        }
        return intrinsicMeasurable.minIntrinsicWidth(measurementsUsed);
    }

    @Override
    public final MeasurableNode measure(DensityScope measureScope, TimeFormatter measurable, long constraints) {
        Placeable placeable = measurable.formatTime(modifyConstraints(constraints));
        return measureScope.layout(placeable.width, placeable.height, EmptyAlignmentLines.instance, new LayoutLambda(placeable, 4));
    }

    @Override
    public final void enqueueWork(DrawScopeDelegate drawScope) {
        DrawContext drawContext = drawScope.drawContext;
        // Both the scaled painter size and the draw area are rounded to integer sizes before
        // alignment, so the offset is computed in whole pixels.
        long size = computeScaledSize(drawContext.getSize());
        int defaultValue = Defaults.value;
        long packInts = DispatcherFactory.packInts(HandlerFactory.roundFloatToInt(SizeUtils.getWidth(size)), HandlerFactory.roundFloatToInt(SizeUtils.getHeight(size)));
        long size2 = drawContext.getSize();
        long offset = this.alignment.align(packInts, DispatcherFactory.packInts(HandlerFactory.roundFloatToInt(SizeUtils.getWidth(size2)), HandlerFactory.roundFloatToInt(SizeUtils.getHeight(size2))), drawScope.getLayoutDirection());
        // The alignment result packs x in the high 32 bits and y in the low 32 bits. Each half is
        // read as a signed int before becoming a float, so negative offsets keep their sign.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((TranslatingCanvas) drawContext.transform.canvas).translate(dx, dy);
        // The painter draws between a translate and its exact inverse, so the alignment offset
        // applies only to this painting.
        this.painter.draw_x_KDEd0(drawScope, size, this.alpha, this.colorFilter);
        ((TranslatingCanvas) drawContext.transform.canvas).translate(-dx, -dy);
        // This runs after the canvas is shifted back, so whatever the rest of the chain draws is
        // not offset by the alignment.
        drawScope.drawNodeChain();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier contentPainterModifier = (ContentPainterModifier) other;
        if (!Intrinsics.areEqual(this.painter, contentPainterModifier.painter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, contentPainterModifier.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentScale, contentPainterModifier.contentScale)) {
            return false;
        }
        // Alpha is compared through Float.equals rather than ==, so NaN matches NaN and 0.0f
        // differs from -0.0f.
        Float fValueOf = Float.valueOf(this.alpha);
        Float fValueOf2 = Float.valueOf(contentPainterModifier.alpha);
        return fValueOf.equals(fValueOf2) && Intrinsics.areEqual(this.colorFilter, contentPainterModifier.colorFilter);
    }

    @Override
    public final int hashCode() {
        PaddingSpec2 colorFilter = this.colorFilter;
        return (colorFilter == null ? 0 : colorFilter.hashCode()) + Bits.combine(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + (this.painter.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    /**
     * Rewrites incoming constraints toward the size the scaled painter wants, keeping the result
     * inside the original bounds.
     */
    public final long modifyConstraints(long constraints) {
        boolean fixedWidth = Constraints2.hasFixedWidth(constraints);
        boolean fixedHeight = Constraints2.hasFixedHeight(constraints);
        // Constraints fixed on both axes leave nothing to choose, so they are returned as is.
        if (fixedWidth && fixedHeight) {
            return constraints;
        }
        boolean bounded = Constraints2.hasBoundedWidth(constraints) && Constraints2.hasBoundedHeight(constraints);
        long intrinsicSize_NH_jbRc = this.painter.getIntrinsicSize_NH_jbRc();
        // Without an intrinsic size, bounded constraints are replaced by a copy built from their
        // max width and max height. Unbounded ones pass through.
        if (intrinsicSize_NH_jbRc == 9205357640488583168L) {
            return bounded ? Constraints2.copy(Constraints2.maxWidth(constraints), 0, Constraints2.maxHeight(constraints), 0, 10, constraints) : constraints;
        }
        float targetWidth;
        float targetHeight;
        // When bounded and one side is fixed, the target box is the full max size; for example,
        // max 300x200 with a fixed width gives a 300x200 target before scaling.
        if (bounded && (fixedWidth || fixedHeight)) {
            targetWidth = Constraints2.maxWidth(constraints);
            targetHeight = Constraints2.maxHeight(constraints);
        } else {
            float width = SizeUtils.getWidth(intrinsicSize_NH_jbRc);
            float height = SizeUtils.getHeight(intrinsicSize_NH_jbRc);
            // A finite intrinsic width is clamped into the min..max width; for example, intrinsic
            // 500 with width limits 0..300 gives 300. An infinite or NaN width falls back to the
            // min width, and height follows the same rule below.
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                int defaultValue = Defaults.value;
                targetWidth = RangeUtils.coerceIn(width, Constraints2.minWidth(constraints), Constraints2.maxWidth(constraints));
            } else {
                targetWidth = Constraints2.minWidth(constraints);
            }
            if (Float.isInfinite(height) || Float.isNaN(height)) {
                targetHeight = Constraints2.minHeight(constraints);
            } else {
                int defaultValue = Defaults.value;
                targetHeight = RangeUtils.coerceIn(height, Constraints2.minHeight(constraints), Constraints2.maxHeight(constraints));
            }
        }
        // The target box is scaled by the content scale, rounded, and clamped back into the
        // incoming constraints on each axis.
        long scaledSize = computeScaledSize(SizeFactory.packFloats(targetWidth, targetHeight));
        float width2 = SizeUtils.getWidth(scaledSize);
        float height2 = SizeUtils.getHeight(scaledSize);
        return Constraints2.copy(FlowRunner.constrainWidth(HandlerFactory.roundFloatToInt(width2), constraints), 0, FlowRunner.constrainHeight(HandlerFactory.roundFloatToInt(height2), constraints), 0, 10, constraints);
    }

    /**
     * Returns the painter's size after the content scale fits it into dstSize, as a packed float
     * size.
     */
    public final long computeScaledSize(long dstSize) {
        // An empty destination yields 0L, a zero size, without consulting the painter.
        if (SizeUtils.isEmpty(dstSize)) {
            return 0L;
        }
        long intrinsicSize_NH_jbRc = this.painter.getIntrinsicSize_NH_jbRc();
        if (intrinsicSize_NH_jbRc == 9205357640488583168L) {
            return dstSize;
        }
        // An infinite or NaN intrinsic side is replaced by the destination's side. For example,
        // intrinsic (infinite, 50) into 200x100 scales a 200x50 source.
        float width = SizeUtils.getWidth(intrinsicSize_NH_jbRc);
        if (Float.isInfinite(width) || Float.isNaN(width)) {
            width = SizeUtils.getWidth(dstSize);
        }
        float height = SizeUtils.getHeight(intrinsicSize_NH_jbRc);
        if (Float.isInfinite(height) || Float.isNaN(height)) {
            height = SizeUtils.getHeight(dstSize);
        }
        long srcSize = SizeFactory.packFloats(width, height);
        // The factor computed by contentScale for this source and destination is applied to the
        // source size.
        return Collections2.scaleSize(srcSize, this.contentScale.computeScale(srcSize, dstSize));
    }
}
