package app.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Content that fills a rectangle through a matrix and draws with a parent matrix and alpha.
 */
public interface ShapeRenderer extends ContentModel {
    void fillRect(RectF rect,
            Matrix matrix,
            boolean parentMatrix);

    /**
     * Draws with the given parent matrix and alpha.
     */
    void drawWithAlpha(Canvas canvas, Matrix parentMatrix, int alpha);
}
