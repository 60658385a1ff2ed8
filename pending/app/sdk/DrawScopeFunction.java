/*
 * Draws a node's own content and then paints a brush over it, picking one of three ways from the
 * fields captured at construction. In simple mode the brush fills the destination size directly.
 * When the destination's smaller side is below the threshold, the same draw is clipped to the
 * canvas bounds inset on every side. Otherwise a source region is drawn into the destination
 * scaled by the threshold, with the color filter applied.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DrawScopeFunction extends LambdaBase implements Function1 {

    public final boolean simple;
    public final PaintSource brush;
    public final long dstSize;
    public final float threshold;
    public final float inset;
    public final long srcOffset;
    public final long srcSize;
    public final ColorFilterSpec colorFilter;

    public DrawScopeFunction(boolean flag, PaintSource brush, long dstSize, float threshold, float inset, long srcOffset, long srcSize, ColorFilterSpec colorFilter) {
        super(1);
        this.simple = flag;
        this.brush = brush;
        this.dstSize = dstSize;
        this.threshold = threshold;
        this.inset = inset;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeDrawScope receiver = (NodeDrawScope) obj;
        // Content is drawn first so that every brush variant below lands on top of it.
        receiver.drawContent();
        if (this.simple) {
            DrawHelpers.drawScaled(receiver, this.brush, 0L, 0L, this.dstSize, null, 246);
        } else if (SizeMath.minDimension(this.dstSize) < this.threshold) {
            // The same inset is used for the left and top edges as is taken off the right and
            // bottom; for a 100 by 80 canvas and an inset of 4, the clip runs from 4,4 to 96,76.
            float left = this.inset;
            CanvasDrawScope canvasScope = receiver.canvasScope;
            float right = SizeUtils.width(canvasScope.getSize()) - this.inset;
            float bottom = SizeUtils.height(canvasScope.getSize()) - this.inset;
            DrawContextImpl context = canvasScope.drawContext;
            long parentSize = context.getSize();
            // The save happens before the try so the finally block can always restore the canvas
            // and its size, which removes the clip even if drawing throws.
            context.getCanvas().save();

            // Clip to the inset bounds while drawing, then restore the previous canvas state.
            try {
                ((DrawContextImpl) ((DrawTransformImpl) context.transform).drawContext).getCanvas().clipRect(left, left, right, bottom, 0);
                DrawHelpers.drawScaled(receiver, this.brush, 0L, 0L, this.dstSize, null, 246);
            } finally {
                CanvasState.restore(context, parentSize);
            }
        } else {
            DrawHelpers.drawScaled(receiver, this.brush, this.srcOffset, this.srcSize, ArrayCopier.scaleSize(this.dstSize, this.threshold), this.colorFilter, 208);
        }

        return UnitResult.INSTANCE;
    }
}
