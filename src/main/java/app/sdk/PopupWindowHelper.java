/*
 * Static helpers that pass epicenter bounds and the clip-to-screen setting straight to a
 * PopupWindow, with no checks of their own.
 */
package app.sdk;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean clipToScreenEnabled) {
        popupWindow.setIsClippedToScreen(clipToScreenEnabled);
    }
}
