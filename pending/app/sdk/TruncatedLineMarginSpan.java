/*
 * A leading margin span that reserves no width. On the last line of a layout, when that line is
 * ellipsized, it shifts the canvas horizontally before the line is drawn.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class TruncatedLineMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean z10) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i10, int i11, int i12, int i13, CharSequence charSequence, int i14, int i15, boolean z10, Layout layout) {
        Layout layout2 = layout;
        if (layout2 == null || paint == null) {
            return;
        }
        // i14 is the start offset of the line being drawn, used to find which line this call is
        // for.
        int lineForOffset = layout2.getLineForOffset(i14);
        if (lineForOffset == layout2.getLineCount() - 1) {
            TextMetricsHelper helper = TextMetricsHelpers.INSTANCE;
            if (layout2.getEllipsisCount(lineForOffset) > 0) {
                // Shift the ellipsized last line by the width of its prefix.
                float f = LayoutMetrics.getEndLinePrefixStart(layout2, lineForOffset, paint) + LayoutMetrics.getEndLinePrefixHelper(layout2, lineForOffset, paint);
                if (f != 0.0f) {
                    Intrinsics.checkNotNull(canvas);
                    // The translation is not undone here, so it stays on the canvas for whatever
                    // draws after this call.
                    canvas.translate(f, 0.0f);
                }
            }
        }
    }
}
