package app.sdk;

import android.view.View;

import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;

/**
 * Sends the typed code for checking: the progress shows and the field is locked until the answer
 * comes to the listener made for this call.
 */
public final class TwoFactorVerifyTask implements Runnable {
    public final TwoFactorAuthenticationActivity activity;
    public final String code;

    public TwoFactorVerifyTask(TwoFactorAuthenticationActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.binding.verifyProgress.setVisibility(View.VISIBLE);
        activity.binding.codeInput.setEnabled(false);
        activity.resendListener = new TwoFactorListener(activity, 1);
        SecurityCodeCalls.verifySMSCode(activity, code, activity.resendListener);
    }
}
