package app.sdk;

import android.view.View;

import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

/**
 * Button taps of a screen; kind picks the button. On the recipient details screen kind 0 is
 * "import from contacts" and kind 1 is continue.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast runs for every kind, so the host must always be a
        // SendFriendRecipientDetailsActivity.
        SendFriendRecipientDetailsActivity activity = (SendFriendRecipientDetailsActivity) host;
        switch (kind) {
            case 0:
                activity.onClickPickContact(view);
                return;
            // Any kind other than 0, including unknown ones, continues.
            default:
                activity.onClickContinue(view);
        }
    }
}
