/*
 * Static pass-throughs to the platform DisplayCutout. One builds a cutout from a safe-inset Rect
 * and a list of bounding rectangles; the others read back the bounding rectangles and each of the
 * four safe insets in pixels. None adds any logic, and each returns exactly what the platform call
 * returns.
 */
package app.sdk;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutHelper {
    public static final DisplayCutout create(Rect rect, List<Rect> boundingRects) {
        return new DisplayCutout(rect, boundingRects);
    }

    public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static final int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static final int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static final int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static final int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
