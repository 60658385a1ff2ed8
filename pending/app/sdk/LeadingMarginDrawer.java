/*
 * Leading margin span that paints either a block quote stripe or a horizontal break line, sized
 * from a BulletStyle. Both modes copy the text paint into a Paint, give it a faint fill colour and
 * draw into a Rect, and both objects come from Defaults3, so instances share them and overwrite
 * them on each draw.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LeadingMarginDrawer implements LeadingMarginSpan {

    // 0 draws a block quote stripe, any other value draws a horizontal break line
    public final int mode;

    public final Paint paint;

    public final Rect rect;

    public final BulletStyle settings;

    public LeadingMarginDrawer(BulletStyle bulletStyle, int mode) {
        this.mode = mode;
        this.settings = bulletStyle;
        this.rect = Defaults3.rect;
        this.paint = Defaults3.paint;
    }

    @Override
    public final void drawLeadingMargin(
            Canvas canvas,
            Paint style,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int line,
            int first,
            boolean start,
            Layout l) {
        BulletStyle settings = this.settings;

        if (mode == 0) {
            int width = settings.stripeWidth;
            if (width == 0) {
                // A zero stripe width falls back to a quarter of the block margin, rounded: a
                // margin of 24 gives 6.
                width = (int) ((settings.blockMargin * 0.25f) + 0.5f);
            }

            Paint p = this.paint;
            p.set(style);

            settings.getClass();
            p.setColor(FlagsDecoder.applyAlpha(p.getColor(), 25));
            p.setStyle(Paint.Style.FILL);

            // The stripe starts one width away from x in the text direction and spans one more
            // width: with x 0 and width 6 it covers 6..12 for dir 1, and -12..-6 after min and max
            // for dir -1.
            int left = x + (width * dir);
            int right = left + (width * dir);

            int startX = Math.min(left, right);
            int endX = Math.max(left, right);

            Rect r = this.rect;
            r.set(startX, top, endX, bottom);
            canvas.drawRect(r, p);
            return;
        }

        int centerY = ((bottom - top) / 2) + top;

        Paint p = this.paint;
        p.set(style);

        settings.getClass();
        p.setColor(FlagsDecoder.applyAlpha(p.getColor(), 25));
        p.setStyle(Paint.Style.FILL);

        int thickness = settings.lineThickness;
        // A negative thickness keeps the stroke width copied from the text paint.
        if (thickness >= 0) {
            p.setStrokeWidth(thickness);
        }

        // Half the stroke width, rounded twice: a stroke of 3 gives 2, so the bar is 4 pixels tall
        // around the middle of the line box.
        int halfHeight = (int) (((int) (p.getStrokeWidth() + 0.5f)) / 2.0f + 0.5f);

        // the line runs from the margin towards the side the text flows to
        int startX;
        int endX;
        if (dir > 0) {
            startX = x;
            endX = canvas.getWidth();
        } else {
            startX = x - canvas.getWidth();
            endX = x;
        }

        Rect r = this.rect;
        r.set(startX, centerY - halfHeight, endX, centerY + halfHeight);
        canvas.drawRect(r, p);
    }

    @Override
    public final int getLeadingMargin(boolean line) {
        // Only the stripe mode reserves space; the break line is drawn over the line without
        // indenting its text.
        if (mode == 0) {
            return settings.blockMargin;
        }
        return 0;
    }
}
