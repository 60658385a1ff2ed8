/*
 * A layer whose bounds always end as an empty rectangle and whose drawing step does nothing.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Layer that draws nothing and always reports empty bounds.
 */
public final class EmptyBoundsClip extends LayerBase {
    public EmptyBoundsClip(LayerHost host, LayerModel model) {
        super(host, model);
    }

    @Override
    public final void resetBounds(RectF rectF, Matrix matrix, boolean z) {
        super.resetBounds(rectF, matrix, z);
        // The superclass runs first so that its own handling happens, and the rectangle is then
        // overwritten with zeros.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void drawEmpty(Canvas canvas, Matrix matrix, int i) {
    }
}
