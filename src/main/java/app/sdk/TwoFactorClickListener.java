package app.sdk;

import android.view.View;

import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;

/**
 * The two-factor screen's links, picked by kind: 0 is the support link (a mail to the help
 * address), 1 is "resend" (a new code by SMS).
 */
public final class TwoFactorClickListener implements View.OnClickListener {
    public final TwoFactorAuthenticationActivity activity;
    public final int kind;

    public TwoFactorClickListener(TwoFactorAuthenticationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every kind but 0 resends. runOnce is given a separate name for each action.
        if (kind == 0) {
            activity.runOnce("onClickSupport", new TwoFactorAuthRunnable(activity, 1));
        } else {
            activity.runOnce("onClickResend", new TwoFactorAuthRunnable(activity, 2));
        }
    }
}
