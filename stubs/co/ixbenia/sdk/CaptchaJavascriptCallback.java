// Stand-in for the captcha SDK's page callback (the SDK is not served): when the captcha page
// reports a result, it is broadcast as the SDK does ("co.ixbenia.sdk.CAPTCHA_RESULT", with
// captcha_result, captcha_url and the cookie) and the captcha screen closes.
package co.ixbenia.sdk;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CaptchaJavascriptCallback {
    public final int kind;
    public final CaptchaActivity activity;
    public final String cookie;

    public CaptchaJavascriptCallback(int kind, CaptchaActivity activity, String cookie) {
        this.kind = kind;
        this.activity = activity;
        this.cookie = cookie;
    }

    public void onResult(int result, String newCookie) {
        Intent intent = new Intent("co.ixbenia.sdk.CAPTCHA_RESULT");
        intent.putExtra("captcha_result", result);
        intent.putExtra("captcha_url", activity.captchaUrl);
        intent.putExtra("cookie", newCookie != null ? newCookie : cookie);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        if (result != 1) {
            activity.runOnUiThread(activity::finish);
        }
    }
}
