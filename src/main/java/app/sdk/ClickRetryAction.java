package app.sdk;

import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;

/** A retry tap run once per key: kind 26 reloads the received gift behind the loading indicator. */
public final class ClickRetryAction implements Runnable {
    public final Object target;
    public final int kind;

    public ClickRetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing.
        if (kind == 26) {
            ReceivedGiftActivity activity = (ReceivedGiftActivity) target;
            // Only the loading indicator is shown while the gift is fetched again.
            activity.showOnlyView(activity.loadingIndicator);
            activity.fetchGift();
        }
    }
}
