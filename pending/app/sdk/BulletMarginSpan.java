/*
 * Draws a text label in the leading margin of the line where this span starts, and reports a
 * margin wide enough for it. Drawing copies the line's paint settings and measures the label with
 * them. It keeps that width when it exceeds the style's minimum, and getLeadingMargin returns the
 * larger of the kept width and the minimum, so before any draw the margin is just the minimum.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletMarginSpan implements LeadingMarginSpan {
    public final String label;
    /**
     * Holds the object from Defaults3.defaultPaint, so changes made while drawing also appear
     * through that field.
     */
    public final Paint marginPaint = Defaults3.defaultPaint;
    public final BulletStyle style;
    public int textWidth;

    public BulletMarginSpan(BulletStyle bulletStyle, String str) {
        this.style = bulletStyle;
        this.label = str;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Draws only on a first line whose start is where this span begins.
        if (z && (charSequence instanceof Spanned) && ((Spanned) charSequence).getSpanStart(this) == i6) {
            Paint paint2 = this.marginPaint;
            paint2.set(paint);
            BulletStyle bulletStyle = this.style;
            paint2.setColor(paint2.getColor());
            int strokeWidth = bulletStyle.strokeWidth;
            if (strokeWidth != 0) {
                paint2.setStrokeWidth(strokeWidth);
            }
            String str = this.label;
            // Rounds to the nearest pixel: a measured 29.6 becomes 30.
            int measureText = (int) (paint2.measureText(str) + 0.5f);
            int width = bulletStyle.minWidth;
            if (measureText > width) {
                this.textWidth = measureText;
                width = measureText;
            } else {
                this.textWidth = 0;
            }
            // Right-align the label inside the margin for either text direction
            canvas.drawText(str, i2 > 0 ? width * i2 + i - measureText : width - measureText + (i2 * width + i), i4, paint2);
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return Math.max(this.textWidth, this.style.minWidth);
    }
}
