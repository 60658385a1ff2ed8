// Stand-in for the captcha SDK's JavaScript bridge (the SDK is not served): the captcha page calls
// android.onCaptchaResult(result, cookie), which goes to the callback.
package co.ixbenia.sdk;

import android.webkit.JavascriptInterface;

public final class JavascriptBridge {
    public CaptchaJavascriptCallback callback;

    @JavascriptInterface
    public void onCaptchaResult(int result, String cookie) {
        if (callback != null) {
            callback.onResult(result, cookie);
        }
    }
}
