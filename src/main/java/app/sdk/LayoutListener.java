package app.sdk;

import android.view.View;
import android.view.ViewTreeObserver;

import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

/**
 * Layout passes of a screen; kind picks the screen. Kind 1 (recipient details): while the keyboard
 * takes a large part of the window the bar at the bottom is hidden, so the fields stay visible.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SendFriendRecipientDetailsActivity activity;
    public final int kind;

    public LayoutListener(SendFriendRecipientDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.binding.rootLayout;
        View screen = root.getRootView();
        int hidden = screen.getHeight() - root.getHeight();
        boolean keyboardShown = screen.getHeight() > 0 && hidden > screen.getHeight() / 4;
        activity.binding.bottomView.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
    }
}
