package app.sdk;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;

/**
 * Receives the answer to one security-code call, picked by kind: 0 for "send a new code", 1 for
 * "check this code". A listener that the activity no longer holds (replaced, or the screen gone)
 * drops its answer.
 */
public final class TwoFactorListener {
    public final TwoFactorAuthenticationActivity activity;
    public final int kind;

    public TwoFactorListener(TwoFactorAuthenticationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private boolean current() {
        return (kind == 0 ? activity.verifyListener : activity.resendListener) == this;
    }

    public void onSuccess() {
        if (!current()) {
            return;
        }
        if (kind == 0) {
            // A new code is on its way: the resend link comes back for another try.
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.resendButton.setVisibility(View.VISIBLE);
        } else {
            // Verified: the waiting call is handed back to the caller, which repeats it.
            Intent intent = new Intent();
            intent.putExtra("API_CALL", activity.getIntent().getSerializableExtra("API_CALL"));
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    public void onFailure(String message) {
        if (!current()) {
            return;
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.verifyProgress.setVisibility(View.GONE);
        activity.binding.resendButton.setVisibility(View.VISIBLE);
        AppCompatEditText codeInput = activity.binding.codeInput;
        codeInput.setEnabled(true);
        if (kind == 1) {
            codeInput.setError(message);
        } else {
            activity.toast(message);
        }
    }
}
