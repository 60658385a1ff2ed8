/*
 * Returns the ranges of layout.f that fall inside rect. Granularity 1 uses a finder from Ld.a.a,
 * any other value uses one from the E9 calls, and inclusionStrategy is wrapped in an F9.
 */
package app.sdk;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class TextRangeFinder {
    public static final TextRangeFinder INSTANCE = new TextRangeFinder();

    public final int[] getRangesForRect$ui_release(h52 layout, RectF rect, int granularity, Bo0 inclusionStrategy) {
        SegmentFinder finder;
        if (granularity == 1) {
            finder = Ld.a.a(new nV1(layout.f.getText(), layout.j(), 3));
        } else {
            E9.l();
            finder = E9.f(E9.e(layout.f.getText(), layout.a));
        }
        return layout.f.getRangeForRect(rect, finder, new F9(inclusionStrategy));
    }
}
