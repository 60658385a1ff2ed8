/*
 * Layout and draw modifier that sizes a node from a painter's intrinsic size and draws the painter
 * scaled and aligned within that node. measure turns the incoming constraints into new ones
 * through computeScaledSize, and the four intrinsic-size callbacks reuse that path when sizing to
 * intrinsics. draw repeats the same scaling and alignment against the final draw size. painter,
 * contentScale, alignment, alpha and colorFilter are read on each pass, so changing them affects
 * the next measure or draw.
 */
package app.sdk;

public final class PainterModifier extends ModifierNodeBase implements LayoutModifier, DrawModifier {
    public Alignment2 alignment;
    public float alpha;
    public ColorFilter colorFilter;
    public ContentScale contentScale;
    public ModifierOwner painter;
    /**
     * Takes effect only when the painter reports a specified intrinsic size; see
     * isSizedToIntrinsics.
     */
    public boolean sizeToIntrinsics;

    // 9205357640488583168L is the packed size whose width and height are both NaN, i.e. an unspecified size.
    public static boolean hasFiniteHeight(long j) {
        // Passes only a specified size whose height is finite: a height of 24f passes, while
        // Float.POSITIVE_INFINITY or NaN fails.
        if (Size.equalsPacked(j, 9205357640488583168L)) {
            return false;
        }
        float height = Size.getHeight(j);
        return (Float.isInfinite(height) || Float.isNaN(height)) ? false : true;
    }

    public static boolean hasFiniteWidth(long j) {
        // Width counterpart of hasFiniteHeight, rejecting the unspecified size, infinity and NaN
        // in the same way.
        if (Size.equalsPacked(j, 9205357640488583168L)) {
            return false;
        }
        float width = Size.getWidth(j);
        return (Float.isInfinite(width) || Float.isNaN(width)) ? false : true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    public final boolean isSizedToIntrinsics() {
        // A painter without an intrinsic size turns this off even when sizeToIntrinsics is true,
        // so sizing falls back to the constraints alone.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L;
    }

    public final long computeScaledSize(long j) {
        // Constraints count as bounded only if both axes are bounded, and as fixed only if both
        // axes are fixed.
        boolean hasBoundedDimens = ConstraintsUtils.isWidthBounded(j);
        if (hasBoundedDimens) {
            hasBoundedDimens = ConstraintsUtils.isHeightBounded(j);
        }
        boolean hasFixedDimens = ConstraintsUtils.isWidthFixed(j);
        if (hasFixedDimens) {
            hasFixedDimens = ConstraintsUtils.isHeightFixed(j);
        }
        // The intrinsic path runs when the constraints are not fixed in both axes and either
        // intrinsic sizing is on or some axis is unbounded; otherwise the maximum constraints are
        // used.
        if ((isSizedToIntrinsics() || !hasBoundedDimens) && !hasFixedDimens) {
            long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
            // A missing, infinite or NaN intrinsic dimension falls back to the minimum constraint;
            // an intrinsic width of NaN with minWidth 0 gives width 0 before clamping.
            int width = hasFiniteWidth(intrinsicSize) ? Math.round(Size.getWidth(intrinsicSize)) : ConstraintsUtils.getMinWidth(j);
            int height = hasFiniteHeight(intrinsicSize) ? Math.round(Size.getHeight(intrinsicSize)) : ConstraintsUtils.getMinHeight(j);
            // Both dimensions are clamped into j before being packed as floats, so jConstraints
            // never exceeds the incoming bounds.
            long jConstraints = GaloisFieldUtils.packFloats(FlowRunner.constrainWidth(width, j), FlowRunner.constrainHeight(height, j));
            if (isSizedToIntrinsics()) {
                long srcSize = GaloisFieldUtils.packFloats(!hasFiniteWidth(this.painter.getIntrinsicSize_NH_jbRc()) ? Size.getWidth(jConstraints) : Size.getWidth(this.painter.getIntrinsicSize_NH_jbRc()), !hasFiniteHeight(this.painter.getIntrinsicSize_NH_jbRc()) ? Size.getHeight(jConstraints) : Size.getHeight(this.painter.getIntrinsicSize_NH_jbRc()));
                // A zero clamped width or height gives size 0 without calling contentScale.
                // Otherwise the source size, taken from the intrinsic size where finite, is scaled
                // by the factor contentScale computes for fitting it into the clamped size.
                jConstraints = (Size.getWidth(jConstraints) == 0.0f || Size.getHeight(jConstraints) == 0.0f) ? 0L : Collections2.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, jConstraints));
            }
            // The scaled size is rounded and clamped into j again, because scaling can push it
            // past the bounds.
            return ConstraintsUtils.constrain(FlowRunner.constrainWidth(Math.round(Size.getWidth(jConstraints)), j), 0, FlowRunner.constrainHeight(Math.round(Size.getHeight(jConstraints)), j), 0, 10, j);
        }
        // Bounded or fixed constraints: the maximum size becomes the minimum size
        return ConstraintsUtils.constrain(ConstraintsUtils.getMaxWidth(j), 0, ConstraintsUtils.getMaxHeight(j), 0, 10, j);
    }

    @Override // app.sdk.LayoutModifier
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // The answer is the larger of the child's own value and the height computeScaledSize picks
        // for constraints built from width i; when not sizing to intrinsics, the child's value is
        // returned unchanged.
        if (isSizedToIntrinsics()) {
            return Math.max(ConstraintsUtils.getMinHeight(computeScaledSize(FlowRunner.createConstraints(i, 0, 13))), intrinsicMeasurable.maxIntrinsicHeight(i));
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override // app.sdk.LayoutModifier
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Width counterpart of maxIntrinsicHeight, building constraints from height i.
        if (isSizedToIntrinsics()) {
            return Math.max(ConstraintsUtils.getMinWidth(computeScaledSize(FlowRunner.createConstraints(0, i, 7))), intrinsicMeasurable.maxIntrinsicWidth(i));
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override // app.sdk.LayoutModifier
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (isSizedToIntrinsics()) {
            return Math.max(ConstraintsUtils.getMinHeight(computeScaledSize(FlowRunner.createConstraints(i, 0, 13))), intrinsicMeasurable.minIntrinsicHeight(i));
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    @Override // app.sdk.LayoutModifier
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (isSizedToIntrinsics()) {
            return Math.max(ConstraintsUtils.getMinWidth(computeScaledSize(FlowRunner.createConstraints(0, i, 7))), intrinsicMeasurable.minIntrinsicWidth(i));
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override // app.sdk.DrawModifier
    public final void draw(ContentDrawScope contentDrawScope) {
        // Each source dimension comes from the intrinsic size when finite and from the draw area
        // otherwise, so a painter without an intrinsic size starts at the area's size before
        // scaling.
        long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
        boolean zHasFiniteWidth = hasFiniteWidth(intrinsicSize);
        DrawContext drawContext = contentDrawScope.drawContext;
        long jPackFloats = GaloisFieldUtils.packFloats(zHasFiniteWidth ? Size.getWidth(intrinsicSize) : Size.getWidth(drawContext.getSize()), hasFiniteHeight(intrinsicSize) ? Size.getHeight(intrinsicSize) : Size.getHeight(drawContext.getSize()));
        // A zero-width or zero-height draw area gives a zero scaled size; otherwise the
        // contentScale factor scales the source to the area.
        long jScale = (Size.getWidth(drawContext.getSize()) == 0.0f || Size.getHeight(drawContext.getSize()) == 0.0f) ? 0L : Collections2.scale(jPackFloats, this.contentScale.computeScaleFactor(jPackFloats, drawContext.getSize()));
        long jIntSize = IntSizeUtils.pack(Math.round(Size.getWidth(jScale)), Math.round(Size.getHeight(jScale)));
        long jAlign = this.alignment.align(jIntSize, IntSizeUtils.pack(Math.round(Size.getWidth(drawContext.getSize())), Math.round(Size.getHeight(drawContext.getSize()))), contentDrawScope.getLayoutDirection());
        // The aligned offset packs x in the high 32 bits and y in the low 32 bits;
        // 0x0000000A00000014 gives x=10 and y=20.
        float f = (int) (jAlign >> 32);
        float f2 = (int) (jAlign & 4294967295L);
        ((ComposeCanvas) drawContext.canvasHolder.canvas).translate(f, f2);
        // The shift applies only while the painter draws, and finally undoes it even if draw
        // throws, so drawContent below renders at the original origin.
        try {
            this.painter.draw_x_KDEd0(contentDrawScope, jScale, this.alpha, this.colorFilter);
        } finally {
            ((ComposeCanvas) drawContext.canvasHolder.canvas).translate(-f, -f2);
        }
        contentDrawScope.drawContent();
    }

    @Override // app.sdk.LayoutModifier
    public final MeasureResult measure(DensityScope densityScope, Measurable measurable, long j) {
        // The child is measured with the scaled constraints, and this node takes the child's
        // measured size as its own.
        Placeable placeable = measurable.measure(computeScaledSize(j));
        return densityScope.layout(placeable.width, placeable.height, AlignmentLinesHolder.EMPTY, new PlacementBlock(placeable, 10));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
