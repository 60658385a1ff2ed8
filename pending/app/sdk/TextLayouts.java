package app.sdk;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Thin wrappers that delegate BoringLayout creation and measurement to BoringLayoutApi.
 */
public abstract class TextLayouts {
    public static final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return BoringLayoutApi.create(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, fallbackLineSpacing, truncateAt, ellipsizedWidth);
    }

    public static final BoringLayout.Metrics createMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayoutApi.isBoring(charSequence, textPaint, textDirectionHeuristic);
    }

    /**
     * BoringLayout.isFallbackLineSpacingEnabled exists only from Android API 33.
     */
    public static final boolean hasFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }
}
