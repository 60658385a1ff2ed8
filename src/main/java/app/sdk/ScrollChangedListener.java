package app.sdk;

import android.view.View;
import android.view.ViewTreeObserver;

import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

/**
 * Scroll watcher of a screen's scroll view; kind picks the screen. Kind 1 (scheduled delivery) and
 * kind 3 (recipient details): the overlay behind the continue bar shows only while content is
 * hidden under it.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Object host;
    public final int kind;

    public ScrollChangedListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        switch (kind) {
            case 1: {
                GiftScheduledDeliveryActivity activity = (GiftScheduledDeliveryActivity) host;
                if (activity.binding == null) {
                    return;
                }
                boolean moreBelow = activity.binding.scrollView.canScrollVertically(1);
                activity.binding.backOverlay.setVisibility(moreBelow ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            case 3: {
                SendFriendRecipientDetailsActivity activity = (SendFriendRecipientDetailsActivity) host;
                if (activity.binding == null) {
                    return;
                }
                boolean moreBelow = activity.binding.scrollViewSendFriendScreen.canScrollVertically(1);
                activity.binding.giftThemeBackOverlay.setVisibility(moreBelow ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
