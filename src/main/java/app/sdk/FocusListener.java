package app.sdk;

import android.view.View;
import android.widget.ScrollView;

import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

/**
 * Focus changes of the recipient details fields; kind picks the field. Kind 0, the phone number:
 * leaving it checks the number (an invalid one shows the phone error). Kind 1, the message: on
 * entering it the screen scrolls down so the field stays above the keyboard.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final SendFriendRecipientDetailsActivity activity;
    public final int kind;

    public FocusListener(SendFriendRecipientDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Any kind other than 0 is treated as the message field.
        if (kind == 0) {
            if (!hasFocus) {
                // The check runs only on leaving the field, never while the number is typed.
                activity.validatePhoneNumber();
            }
            return;
        }
        if (hasFocus) {
            ScrollView scrollView = activity.binding.scrollViewSendFriendScreen;
            // Posted to run after the pending layout pass, so the scroll uses the view's new
            // height.
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }
}
