/*
 * Static wrappers that call the DisplayCutout constructor and read a cutout's waterfall insets,
 * with no logic of their own. The constructor takes safe insets, four side bounding rects and
 * waterfall insets.
 */
package app.sdk;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutCompat2 {
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundTop, Rect boundRight, Rect boundBottom, Rect boundLeft, Insets insets) {
        return new DisplayCutout(safeInsets, boundTop, boundRight, boundBottom, boundLeft, insets);
    }

    public static Insets getWaterfallInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
