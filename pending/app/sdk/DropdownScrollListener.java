/*
 * Listens to a dropdown popup's list and, when a scroll begins, runs the popup's pending runnable
 * at once instead of leaving it queued on the handler.
 */
package app.sdk;

import android.os.Handler;
import android.widget.AbsListView;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {
    public final DropdownPopup host;

    public DropdownScrollListener(DropdownPopup anchor) {
        this.host = anchor;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // No-op scroll listener
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int state) {
        // State 1 is SCROLL_STATE_TOUCH_SCROLL; it acts only when the popup's input method mode is
        // not INPUT_METHOD_NOT_NEEDED (2) and it has a content view.
        if (state == 1) {
            DropdownPopup host = this.host;
            if (host.popupWindow.getInputMethodMode() != 2 && host.popupWindow.getContentView() != null) {
                Handler handler = host.handler;
                PopupRunnable runnable = host.runnable;
                // Removing the queued callback first stops the same runnable from running a second
                // time later through the handler.
                handler.removeCallbacks(runnable);
                runnable.run();
            }
        }
    }
}
