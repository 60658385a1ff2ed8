/*
 * Forces each line of a text span to a fixed height by rewriting the ascent and descent that
 * Android passes to chooseHeight. The added or removed space is split above and below the text by
 * topRatio, or by the font's own ascent share when topRatio is -1. includeTop and includeBottom
 * let the first line's top and the last line's bottom keep the font's values.
 */
package app.sdk;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightPadding implements LineHeightSpan {
    public final float lineHeight;
    /**
     * This is compared with each line's end offset to detect the last line, so it is a character
     * offset, not a line index.
     */
    public final int lastLine;
    public final boolean includeTop;
    public final boolean includeBottom;
    public final float topRatio;
    /**
     * ascentTop is the first line's ascent and ascentBottom the ascent of every other line.
     * descentBottom is the last line's descent and descentTop the descent of every other line.
     */
    public int ascentTop;
    public int ascentBottom;
    public int descentTop;
    public int descentBottom;
    /**
     * These hold how far the first line's ascent and the last line's descent move from the font's
     * values. Both are 0 when the matching include flag is set.
     */
    public int ascentDelta;
    public int descentDelta;

    public LineHeightPadding(float lineHeight, int lastLine, boolean includeTop, boolean includeBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
        this.topRatio = topRatio;
        int i = Integer.MIN_VALUE;
        // Integer.MIN_VALUE marks the metrics as not yet computed, which chooseHeight tests
        // through ascentTop.
        this.ascentTop = Integer.MIN_VALUE;
        this.ascentBottom = Integer.MIN_VALUE;
        this.descentTop = Integer.MIN_VALUE;
        this.descentBottom = i;
        // -1 selects the font-derived ratio; any other value outside 0..1, such as 1.5 or -0.5,
        // throws.
        if ((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f) {
            return;
        }
        throw new IllegalStateException("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineTop, Paint.FontMetricsInt fontMetrics) {
        int descent = fontMetrics.descent;
        int ascent = fontMetrics.ascent;
        // Metrics without a positive height are left untouched, which also keeps the ratio below
        // from dividing by zero.
        if (descent - ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == lastLine;
        // A single line that keeps both its top and its bottom needs no change.
        if (isFirstLine && isLastLine && includeTop && includeBottom) {
            return;
        }
        // The adjusted metrics are computed once and reused for every line
        if (ascentTop == Integer.MIN_VALUE) {
            int ceiledLineHeight = (int) (float) Math.ceil(lineHeight);
            // Example: lineHeight 30 with ascent -16 and descent 4 gives diff 30 - 20 = 10.
            int diff = ceiledLineHeight - (descent - ascent);
            float ratio = topRatio;
            if (ratio == -1.0f) {
                // With ascent -16 and descent 4, the ratio is 16 / 20 = 0.8, the share of the
                // height above the baseline.
                ratio = Math.abs((float) fontMetrics.ascent) / (fontMetrics.descent - fontMetrics.ascent);
            }
            // With a positive diff, ceil((1 - 0.8) * 10) = 2 px go below the text, so descent 4
            // becomes 6 and ascent becomes 6 - 30 = -24, which leaves 8 px above. With a negative
            // diff, the descent instead shrinks by ratio times the shortfall.
            int descentDiff = (int) (float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0f - ratio) * diff));
            int originalDescent = fontMetrics.descent;
            int newDescent = descentDiff + originalDescent;
            descentTop = newDescent;
            int newAscent = newDescent - ceiledLineHeight;
            ascentBottom = newAscent;
            if (includeTop) {
                newAscent = fontMetrics.ascent;
            }
            ascentTop = newAscent;
            if (includeBottom) {
                newDescent = originalDescent;
            }
            descentBottom = newDescent;
            ascentDelta = fontMetrics.ascent - newAscent;
            descentDelta = newDescent - originalDescent;
        }
        // Middle lines get ascentBottom and descentTop, and these always span exactly
        // ceil(lineHeight).
        fontMetrics.ascent = isFirstLine ? ascentTop : ascentBottom;
        fontMetrics.descent = isLastLine ? descentBottom : descentTop;
    }
}
