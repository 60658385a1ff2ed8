/*
 * Fills the DrawCanvas contract with methods that all throw UnsupportedOperationException. This
 * covers every drawing, clipping, transform, save/restore and depth-toggle call alike. Any code
 * path that draws through this canvas fails on its first call, so it fits only where a canvas is
 * required by type but never actually used for drawing.
 */
package app.sdk;

public final class UnsupportedCanvas implements DrawCanvas {


    @Override
    public final void drawRect(Rect2 rect2, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawPath(PathShapeOps path, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawLine(long j, long j2, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawRect(float f, float f2, float f3, float f4, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }


    /**
     * save and restore both throw, so no state stack is ever kept.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }


    /**
     * The depth toggles throw like every other method, even though they draw nothing themselves.
     */
    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawCircle(float f, long j, Paint paint) {
        throw new UnsupportedOperationException();
    }


    /**
     * Matrix concatenation is rejected, just like translate, scale and rotate.
     */
    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }


    /**
     * Clipping throws for paths as well as for rectangles.
     */
    @Override
    public final void clipPath(PathShapeOps path, int i) {
        throw new UnsupportedOperationException();
    }


    /**
     * Image drawing throws before the bitmap or the paint is ever read.
     */
    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long j, long j2, long j3, long j4, Paint paint) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void drawImage(ImageBitmap imageBitmap, long j, Paint paint) {
        throw new UnsupportedOperationException();
    }
}
