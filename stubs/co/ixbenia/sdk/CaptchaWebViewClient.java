// Stand-in for the captcha SDK's web view client (the SDK is not served): a plain client that
// keeps the captcha page's links inside the captcha web view.
package co.ixbenia.sdk;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CaptchaWebViewClient extends WebViewClient {
    public final Activity activity;

    public CaptchaWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
