/*
 * Watches edits on one field of the send-friend recipient form, with the field chosen by type: 0
 * name, 1 email, 2 phone, and any other value the message. Only onTextChanged acts, clearing or
 * hiding that field's error display as the user types. afterTextChanged and beforeTextChanged
 * switch on type but do nothing in any case.
 */
package app.sdk;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

public final class RecipientTextWatcher implements TextWatcher {
    /**
     * Selects the watched field; every value other than 0, 1 and 2 falls to the message branch.
     */
    public final int type;
    public final SendFriendRecipientDetailsActivity activity;

    public RecipientTextWatcher(SendFriendRecipientDetailsActivity sendFriendRecipientDetailsActivity, int i) {
        this.type = i;
        this.activity = sendFriendRecipientDetailsActivity;
    }

    private final void afterNameChanged(Editable s) {
    }

    private final void afterEmailChanged(Editable s) {
    }

    private final void afterPhoneChanged(Editable s) {
    }

    private final void afterMessageChanged(Editable s) {
    }

    private final void onTextChangedName(CharSequence s, int start, int before, int count) {
    }

    private final void onTextChangedEmail(CharSequence s, int start, int before, int count) {
    }

    private final void onTextChangedPhone(CharSequence s, int start, int before, int count) {
    }

    private final void onTextChangedMessage(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            // Name: the error text is cleared and the error area is disabled as well.
            case 0:
                ((TextInputLayout) this.activity.binding.nameInputLayout).setError(null);
                ((TextInputLayout) this.activity.binding.nameInputLayout).setErrorEnabled(false);
                return;
            // Email only clears the error text; unlike name and message, error display stays
            // enabled.
            case 1:
                ((TextInputLayout) this.activity.binding.emailInputLayout).setError(null);
                return;
            case 2:
                // Phone: when validatePhoneNumber() returns false, the phone warning and the
                // status error text are set to GONE (8); when it returns true nothing changes
                // here.
                if (!this.activity.validatePhoneNumber()) {
                    this.activity.binding.phoneWarning.setVisibility(8);
                    ((StatusLayoutBinding) this.activity.binding.statusLayout).errorText.setVisibility(8);
                    return;
                }
                return;
            // Message: clears and disables the error, and also hides the status error text.
            default:
                ((TextInputLayout) this.activity.binding.messageInputLayout).setError(null);
                ((TextInputLayout) this.activity.binding.messageInputLayout).setErrorEnabled(false);
                ((StatusLayoutBinding) this.activity.binding.statusLayout).errorText.setVisibility(8);
                return;
        }
    }
}
