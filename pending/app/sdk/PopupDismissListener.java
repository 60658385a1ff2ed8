/*
 * When the popup is dismissed, removes the stored global-layout listener from the anchor view's
 * ViewTreeObserver, so the listener receives no layout callbacks after the popup is gone.
 */
package app.sdk;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerDropdownPopup this$1;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(SpinnerDropdownPopup popup, PopupLayoutListener layoutListener) {
        this.this$1 = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.this$1.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
