/*
 * Runs one of three actions on a two-factor authentication activity, chosen by the action code
 * fixed at construction. Code 0 returns the pending API call to the caller, and code 1 opens a
 * mail client to the help address. Any other code resets the verification UI and asks for a new
 * SMS code. The runnable keeps no state of its own beyond the activity reference and the code.
 */
package app.sdk;

import android.content.Intent;
import android.net.Uri;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorAuthRunnable implements Runnable {
    /**
     * 0 returns the call, 1 opens mail, and any other value resends the SMS.
     */
    public final int action;
    public final TwoFactorAuthenticationActivity activity;

    public TwoFactorAuthRunnable(TwoFactorAuthenticationActivity twoFactorAuthenticationActivity, int i) {
        this.action = i;
        this.activity = twoFactorAuthenticationActivity;
    }

    @Override
    public final void run() {
        TwoFactorAuthenticationActivity twoFactorAuthenticationActivity = this.activity;
        switch (this.action) {
            case 0:
                // Hands the pending API call back to the caller and closes the screen
                int i = TwoFactorAuthenticationActivity.INITIAL_VALUE;
                twoFactorAuthenticationActivity.getClass();
                Intent intent = new Intent();
                // The serializable "API_CALL" extra is copied from the intent that started the
                // activity; if it is absent, the result carries null under that key.
                intent.putExtra("API_CALL", twoFactorAuthenticationActivity.getIntent().getSerializableExtra("API_CALL"));
                // Result code 0 is Activity.RESULT_CANCELED.
                twoFactorAuthenticationActivity.setResult(0, intent);
                twoFactorAuthenticationActivity.finish();
                return;
            case 1:
                // Opens a mail client addressed to the help address
                int i2 = TwoFactorAuthenticationActivity.INITIAL_VALUE;
                twoFactorAuthenticationActivity.getClass();
                try {
                    String string = twoFactorAuthenticationActivity.getResources().getString(R.string.twofactorauthentication_help_email_address);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = twoFactorAuthenticationActivity.getResources().getString(R.string.twofactorauthentication_help_email_subject);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // Address and subject are joined as they are, so address a and subject s give
                    // mailto:a?subject=s.
                    intent2.setData(Uri.parse("mailto:" + string + "?subject=" + string2));
                    twoFactorAuthenticationActivity.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    String string3 = twoFactorAuthenticationActivity.getResources().getString(R.string.contact_error_email);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    twoFactorAuthenticationActivity.toast(string3);
                    return;
                }
            default:
                // Requests a new SMS code
                twoFactorAuthenticationActivity.resetVerificationUi(twoFactorAuthenticationActivity.binding.progressBar);
                // Replaces any earlier listener, and verifyListener then refers to the one used
                // for this request.
                twoFactorAuthenticationActivity.verifyListener = new TwoFactorListener(twoFactorAuthenticationActivity, 0);
                TwoFactorListener listener = twoFactorAuthenticationActivity.verifyListener;
                // The response is matched to this call through the listener made for it.
                SecurityCodeCalls.resendSMSCode(twoFactorAuthenticationActivity, listener);
                return;
        }
    }
}
