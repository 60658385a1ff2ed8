/*
 * Paints a horizontal bar along the bottom of the drawable's bounds, inset by padding on both
 * sides. A full-width track is drawn in activeColor, then a second bar over it in inactiveColor,
 * whose width follows the level out of 10000. onLevelChange stores the level and invalidates, so
 * draw repaints with the new width. Both bars share one Paint, one Path and one RectF, which are
 * reset on every call.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class LevelBarDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int activeColor = 0x80000000;
    public int inactiveColor = 0x800080FF;
    public int padding = 10;
    public final int barHeight = 20;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public int level = 0;

    public final void drawBar(Canvas canvas, int level, int color) {
        final var bounds = getBounds();
        final var totalWidth = bounds.width() - padding * 2;
        // The math is integer. With bounds 220 wide and padding 10, totalWidth is 200, and level
        // 5000 gives 200*5000/10000 = 100 pixels. Multiplying before dividing keeps small levels
        // from rounding to zero too early.
        final var levelWidth = (totalWidth * level) / 10000;

        final var left = bounds.left + padding;
        // The bar's bottom edge sits padding above the bounds' bottom, and the bar is barHeight
        // (20) tall.
        final var top = bounds.bottom - padding - barHeight;
        rect.set(left, (float) top, left + levelWidth, top + barHeight);

        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        // Math.min(0, ...) gives 0 for a positive barHeight, so both corner radii are zero and the
        // rounded rect draws with square corners.
        int min = Math.min(0, barHeight / 2);
        int min2 = Math.min(0, barHeight / 2);
        path.addRoundRect(rect, min, min2, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void draw(Canvas canvas) {
        drawBar(canvas, 10000, activeColor);
        drawBar(canvas, level, inactiveColor);
    }

    @Override
    public final int getOpacity() {
        // The result follows the alpha of whatever color the shared paint holds now. After a draw
        // that is inactiveColor with alpha 0x80 (128), which gives TRANSLUCENT.
        final var alpha = paint.getColor() >>> 24;
        return  (alpha == 255) ? PixelFormat.OPAQUE :
                (alpha == 0) ? PixelFormat.TRANSPARENT :
                PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // The same padding is reported on all four sides, and the method returns true only when
        // padding is nonzero.
        rect.set(padding, padding, padding, padding);
        return padding != 0;
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Returning true tells the Drawable framework that the appearance changed.
        this.level = level;
        invalidateSelf();
        return true;
    }
}
