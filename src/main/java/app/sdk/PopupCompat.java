/*
 * Wraps PopupWindow.getMaxAvailableHeight, passing the anchor, y offset and bottom-decoration flag
 * through unchanged.
 */
package app.sdk;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupCompat {
   public static int a(PopupWindow window, View anchor, int yOffset, boolean ignoreBottomDecorations) {
      return window.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
   }
}
