/*
 * Draws a bullet in the leading margin on the line where the span starts, sized from the text's
 * font metrics and positioned by one of two formulas depending on the SDK level. The margin width
 * comes from the shared style. The Paint, Rect and RectF are taken from static fields of
 * BulletDrawCache, so every instance draws with the same objects and each draw overwrites them.
 * drawLeadingMargin copies the text paint into that shared paint before changing it. Shape 0 gives
 * a filled oval, 1 a stroked oval, and any other value a filled square.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletMarginSpan2 implements LeadingMarginSpan {
    public static final boolean isLegacyLayoutBug;
    public final Paint paint = BulletDrawCache.paint;
    public final Rect rectBounds = BulletDrawCache.rect;
    public final RectF ovalBounds = BulletDrawCache.rectF;
    public final BulletStyle style;
    public final int shape;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // True only on SDK 24 and 25; those versions take the alternate placement branch in
        // drawLeadingMargin.
        isLegacyLayoutBug = 24 == sdkInt || 25 == sdkInt;
    }

    public BulletMarginSpan2(BulletStyle style, int shape) {
        this.style = style;
        this.shape = shape;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Every line gets the same width, first or not, so wrapped lines line up under the first
        // one.
        return this.style.margin;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint textPaint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the first line at the position where this span begins gets a bullet; later lines
        // keep the indent without one.
        if (first && text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            Paint bulletPaint = this.paint;
            bulletPaint.set(textPaint);
            BulletStyle style = this.style;
            int margin = style.margin;
            bulletPaint.setColor(bulletPaint.getColor());
            int strokeWidth = style.strokeWidth;
            // A stroke width of 0 keeps whatever width was copied from the text paint.
            if (strokeWidth != 0) {
                bulletPaint.setStrokeWidth((float) strokeWidth);
            }

            // The save count is restored in finally, so an exception while drawing still leaves
            // the canvas state as it was.
            int save = canvas.save();

            try {
                // The bullet is half the smaller of the margin and the rounded line height; e.g.
                // margin 40, ascent -30, descent 8 gives a height of 38.5, truncated to 38, so
                // size is 38 / 2 = 19.
                int size = Math.min(margin, (int) (bulletPaint.descent() - bulletPaint.ascent() + 0.5F)) / 2;
                // Centers the bullet across the margin; with margin 40 and size 19 the offset is
                // 10.
                int offset = (margin - size) / 2;
                int shape = this.shape;
                int left;
                int right;
                if (isLegacyLayoutBug) {
                    // For dir 1, x 0, margin 40, shape 1, size 19 and offset 10: shift is 40, from
                    // is 10, to is 29, so left is 50 and right is 69.
                    int shift = dir < 0 ? x - (layout.getWidth() - margin * shape) : margin * shape - x;
                    int from = offset * dir + x;
                    int to = dir * size + from;
                    int min = Math.min(from, to);
                    int delta = dir * shift;
                    left = min + delta;
                    right = Math.max(from, to) + delta;
                } else {
                    // On right-to-left lines (dir -1) x is the margin's right edge, so the margin
                    // is subtracted first; x 400 and offset 10 give left 370 and right 389.
                    left = (dir <= 0 ? x - margin : x) + offset;
                    right = left + size;
                }

                // Centers the bullet on the middle of the glyphs; ascent -30 and descent 8 give
                // -10.5, truncated to -10, so baseline 100 gives top 100 - 10 - 9 = 81 and bottom
                // 100.
                int bulletTop = baseline + (int) ((bulletPaint.descent() + bulletPaint.ascent()) / 2.0F + 0.5F) - size / 2;
                int bulletBottom = size + bulletTop;
                // Any shape other than 0 or 1 is drawn as a filled square of the same bounds.
                if (shape != 0 && shape != 1) {
                    this.rectBounds.set(left, bulletTop, right, bulletBottom);
                    bulletPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(this.rectBounds, bulletPaint);
                } else {
                    RectF ovalBounds = this.ovalBounds;
                    ovalBounds.set((float) left, (float) bulletTop, (float) right, (float) bulletBottom);
                    bulletPaint.setStyle(shape == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawOval(ovalBounds, bulletPaint);
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }
}
