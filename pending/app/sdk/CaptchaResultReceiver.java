/*
 * Handles a broadcast carrying a captcha result code and pushes that outcome into the object held
 * in manager and into the static q and r fields of its class, then notifies the optional
 * listeners. The integer in captcha_result picks one of three branches: RESULT_OK, the value 1, or
 * anything else. The flags i and j on manager are written here, and j, once set by a success,
 * changes how any later non-OK result is handled.
 */
package app.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.ixbenia.sdk.IxbeNiaSDKListener;
import co.ixbenia.sdk.IxbeNiaSDKManualIntegrationListener;

public final class CaptchaResultReceiver extends BroadcastReceiver {
    public final co.ixbenia.sdk.c manager;
    public final IxbeNiaSDKListener listener;

    public CaptchaResultReceiver(co.ixbenia.sdk.c manager, IxbeNiaSDKListener listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which equals RESULT_CANCELED, so it falls into the last branch.
        int captchaResult = intent.getIntExtra("captcha_result", 0);
        intent.getStringExtra("captcha_url");
        final IxbeNiaSDKListener captchaListener = this.listener;
        final co.ixbenia.sdk.c manager = this.manager;
        if (captchaResult == Activity.RESULT_OK) {
            manager.i = false;
            String cookieKey = intent.getStringExtra("cookie");
            intent.getStringExtra("captcha_url");
            manager.l.clear();
            // l is emptied before d is called with the cookie string.
            manager.d(cookieKey);
            co.ixbenia.sdk.c.q.open();
            if (captchaListener != null) {
                captchaListener.onCaptchaDismissed();
                captchaListener.onCaptchaSuccess();
            }
            co.ixbenia.sdk.c.r.set(true);
            manager.logEvent(IxbeNiaEventType.CAPTCHA_SUCCESS.toEvent("sdk"));
            CaptchaSession.end();
            // j stays true after a success, so a later non-OK result skips the dismiss and cancel
            // callbacks and opens q instead.
            manager.j = true;
            IxbeNiaSDKManualIntegrationListener manualIntegrationListener = manager.h;
            if (manualIntegrationListener != null) {
                manualIntegrationListener.onComplete(null);
            }

        } else if (captchaResult == 1) {
            if (captchaListener != null) {
                captchaListener.onCaptchaLoaded();
            }
            manager.i = true;
        } else {
            // Dismiss and cancel callbacks fire only when no success has been recorded in j.
            if (captchaListener != null && !manager.j) {
                captchaListener.onCaptchaDismissed();
                captchaListener.onCaptchaCancelled();
            }
            IxbeNiaSDKManualIntegrationListener manualIntegrationListener = manager.h;
            if (manualIntegrationListener != null && !manager.j) {
                manualIntegrationListener.onDismiss();
            }
            manager.i = false;

            manager.logEvent(IxbeNiaEventType.CAPTCHA_FAILURE.toEvent("sdk"));

            CaptchaSession.end();
            if (manager.j) {
                co.ixbenia.sdk.c.q.open();
            }
        }
    }

}
