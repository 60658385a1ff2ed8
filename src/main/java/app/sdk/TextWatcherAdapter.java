package app.sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

/**
 * Text changes of the recipient details fields; kind picks the field: 0 name, 1 message, 2 phone,
 * 3 e-mail. Typing in a field clears its error; a non-empty e-mail that is not an address gets the
 * e-mail error, which continue checks.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final SendFriendRecipientDetailsActivity activity;
    public final int kind;

    public TextWatcherAdapter(SendFriendRecipientDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Whether the text is empty or a well-formed e-mail address. */
    public static boolean isEmailAcceptable(CharSequence email) {
        // Trims first, so an address with spaces around it passes and spaces alone count as empty.
        String trimmed = email.toString().trim();
        return trimmed.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(trimmed).matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kind 1, the message, has no case: its changes do nothing here.
        switch (kind) {
            case 0:
                // Clearing the text alone would keep the error shown in the layout; disabling it
                // also hides the error area.
                activity.binding.giftThemeRecipientNameLayout.setError(null);
                activity.binding.giftThemeRecipientNameLayout.setErrorEnabled(false);
                return;
            case 2:
                activity.binding.phoneErrorText.setVisibility(View.GONE);
                return;
            case 3:
                // Checked on every change: the error shows while the text is not an address and
                // goes once it is a whole address or empty.
                if (isEmailAcceptable(s)) {
                    activity.binding.giftThemeRecipientEmailLayout.setError(null);
                    activity.binding.giftThemeRecipientEmailLayout.setErrorEnabled(false);
                } else {
                    activity.binding.giftThemeRecipientEmailLayout.setErrorEnabled(true);
                    activity.binding.giftThemeRecipientEmailLayout.setError(activity.getString(R.string.gift_theme_recipient_email_error_message));
                }
                return;
            default:
        }
    }
}
