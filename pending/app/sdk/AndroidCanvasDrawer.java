/*
 * Maps an abstract drawing interface onto an android.graphics.Canvas, one platform call per
 * operation. The canvas starts as a shared one and is replaced through setCanvas, so callers set
 * the target before drawing. Paints are unwrapped by casting to TextSelector and taking its
 * nativePaint, and paths must be NativePath instances. Points and sizes arrive packed into longs.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements DrawingCanvas {
    /**
     * Created on the first drawImageRect and reused by every later call, so that method allocates
     * no rectangles after the first.
     */
    public Rect srcRect;
    public Rect dstRect;
    public Canvas canvas = CanvasUtils.sharedCanvas;

    public final Canvas getCanvas() {
        return this.canvas;
    }

    @Override
    public final void saveLayer(Rect2 bounds, PaintHolder paint) {
        Canvas canvas = this.canvas;
        Paint nativePaint = (Paint) ((TextSelector) paint).nativePaint;
        // Pushes an offscreen layer bounded by the given rectangle; the matching restore
        // composites it using this paint.
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, nativePaint, 31);
    }

    @Override
    public final void scale(float x, float y) {
        this.canvas.scale(x, y);
    }

    @Override
    public final void drawPath(PathShapeOps path, PaintHolder paint) {
        Canvas canvas = this.canvas;
        // Any other path implementation cannot be drawn here and throws
        // UnsupportedOperationException; clipPath applies the same rule.
        if (!(path instanceof NativePath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawPath(((NativePath) path).path, (Paint) ((TextSelector) paint).nativePaint);
    }

    @Override
    public final void drawLine(long start, long end, PaintHolder paint) {
        Paint nativePaint = (Paint) ((TextSelector) paint).nativePaint;
        this.canvas.drawLine(PackedSize.getX(start), PackedSize.getY(start), PackedSize.getX(end), PackedSize.getY(end), nativePaint);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) ((TextSelector) paint).nativePaint);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        this.canvas.drawRect(left, top, right, bottom, (Paint) ((TextSelector) paint).nativePaint);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
        // Passes false for useCenter, so the arc is drawn without lines to the oval's center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) ((TextSelector) paint).nativePaint);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // Clip op 0 subtracts the rectangle from the clip; every other value intersects with it.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float x, float y) {
        this.canvas.translate(x, y);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void enableZ() {
        // Switches depth handling on for the current canvas; disableZ switches it off again.
        GraphicsCompat.setDepthEnabled(this.canvas, true);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void disableZ() {
        GraphicsCompat.setDepthEnabled(this.canvas, false);
    }

    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        this.canvas.drawCircle(PackedSize.getX(center), PackedSize.getY(center), radius, (Paint) ((TextSelector) paint).nativePaint);
    }

    @Override
    public final void concat(float[] matrixValues) {
        // Only concatenate when the 4x4 values differ from the identity matrix.
        for (int i = 0; i < 4; i++) {
            // Scans row by row and stops at the first entry that differs from the identity, so 16
            // values are read; a shorter array throws ArrayIndexOutOfBoundsException once its
            // entries match the identity up to its end.
            for (int i2 = 0; i2 < 4; i2++) {
                float expected = i == i2 ? 1.0f : 0.0f;
                if (matrixValues[(i * 4) + i2] != expected) {
                    Matrix matrix = new Matrix();
                    MatrixUtils.setFromValues(matrix, matrixValues);
                    this.canvas.concat(matrix);
                    return;
                }
            }
        }
    }

    @Override
    public final void clipPath(PathShapeOps path, int clipOp) {
        Canvas canvas = this.canvas;
        if (!(path instanceof NativePath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.clipPath(((NativePath) path).path, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void drawImageRect(AndroidImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHolder paint) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = GraphicsCompat.toBitmap(image);
        Rect rect = this.srcRect;
        ContentInvoker2.checkNotNull(rect);
        // The high 32 bits of each packed long hold x or width and the low 32 bits hold y or
        // height; for example offset (10, 20) and size (30, 40) give left 10, top 20, right 40,
        // bottom 60.
        rect.left = (int) (srcOffset >> 32);
        rect.top = (int) (srcOffset & 4294967295L);
        rect.right = ((int) (srcSize >> 32)) + rect.left;
        rect.bottom = ((int) (srcSize & 4294967295L)) + rect.top;
        Rect rect2 = this.dstRect;
        ContentInvoker2.checkNotNull(rect2);
        rect2.left = (int) (dstOffset >> 32);
        rect2.top = (int) (dstOffset & 4294967295L);
        rect2.right = ((int) (dstSize >> 32)) + rect2.left;
        rect2.bottom = ((int) (dstSize & 4294967295L)) + rect2.top;
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) ((TextSelector) paint).nativePaint);
    }

    @Override
    public final void drawImage(AndroidImage image, long topLeft, PaintHolder paint) {
        // Draws the bitmap unscaled with its top-left corner at the packed position.
        this.canvas.drawBitmap(GraphicsCompat.toBitmap(image), PackedSize.getX(topLeft), PackedSize.getY(topLeft), (Paint) ((TextSelector) paint).nativePaint);
    }

    public final void setCanvas(Canvas canvas) {
        // Redirects every later call; saves and clips made on the previous canvas stay with it.
        this.canvas = canvas;
    }
}
