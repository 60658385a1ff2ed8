/*
 * Character span that applies a ColorFilter2 drawing style to text: the null style switches the
 * paint to fill, and a StrokeStyle switches it to stroke with that style's width, miter limit,
 * join and cap.
 */
package app.sdk;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final ColorFilter2 style;

    public StrokeSpan(ColorFilter2 colorFilter2) {
        this.style = colorFilter2;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored. Styles that are neither the null instance nor a StrokeStyle
        // leave the paint unchanged.
        if (textPaint != null) {
            NullColorFilter nullColorFilter = NullColorFilter.INSTANCE;
            ColorFilter2 colorFilter2 = this.style;
            if (Intrinsics.n(colorFilter2, nullColorFilter)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (colorFilter2 instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) colorFilter2;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                int join = stroke.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back
                // to MITER.
                textPaint.setStrokeJoin(StrokeJoinCodes.matches(join, 0) ? Paint.Join.MITER : StrokeJoinCodes.matches(join, 1) ? Paint.Join.ROUND : StrokeJoinCodes.matches(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                textPaint.setStrokeCap(ComposeScreens.intsEqual(cap, 0) ? Paint.Cap.BUTT : ComposeScreens.intsEqual(cap, 1) ? Paint.Cap.ROUND : ComposeScreens.intsEqual(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                stroke.getClass();
                // Any path effect left on the paint from earlier drawing is cleared.
                textPaint.setPathEffect(null);
            }
        }
    }
}
