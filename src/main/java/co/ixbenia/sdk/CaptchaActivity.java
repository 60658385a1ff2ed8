/*
 * Shows a captcha page in a WebView and reports the outcome to the rest of the app through local
 * broadcasts with action CAPTCHA_RESULT. onCreate reads the URL, cookies, back behaviour and a
 * flag from the launching Intent. It seeds the cookie store for that URL, loads the page with
 * JavaScript on, and exposes a bridge named "android" to the page. Back presses first walk the
 * WebView history. Pausing always broadcasts result 0 with the URL.
 */
package co.ixbenia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.peltenor.peltenor.R;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CaptchaActivity extends Activity {
    public IxbeNiaSDK.BackBehaviour backBehaviour = IxbeNiaSDK.BackBehaviour.GO_BACKGROUND;
    public WebView webView;
    public final CaptchaWebViewClient webViewClient = new CaptchaWebViewClient(this);
    public String captchaUrl;
    /**
     * Static, so every onCreate overwrites it for all instances.
     */
    public static Boolean isSfcc = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String cookie = intent.getStringExtra("cookie");
        ArrayList<String> cookieHeaders = intent.getStringArrayListExtra("cookieHeaders");
        isSfcc = intent.getBooleanExtra("isSfcc", false);
        captchaUrl = intent.getStringExtra("captcha_url");
        // Disk writes are allowed only while the layout inflates; the finally restores the old
        // policy even if inflation throws.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        backBehaviour = (IxbeNiaSDK.BackBehaviour) intent.getSerializableExtra("backBehaviour");
        try {
            setContentView(R.layout.activity_captcha);
        } finally {
            StrictMode.setThreadPolicy(old);
        }
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie(captchaUrl, cookie);
        // The main cookie is set first, then each extra header against the same URL; a null or
        // empty list adds nothing.
        if (cookieHeaders != null && cookieHeaders.size() > 0) {
            for (String cookieHeader : cookieHeaders) {
                CookieManager.getInstance().setCookie(captchaUrl, cookieHeader);
            }
        }
        webView = (WebView) findViewById(R.id.captcha_view);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(captchaUrl);
        IxbeNiaWebViewHelper.prepare();
        CaptchaJavascriptCallback callback = new CaptchaJavascriptCallback(5, this, cookie);
        JavascriptBridge bridge = new JavascriptBridge();
        bridge.callback = callback;
        // The page reaches the bridge, and through it the callback holding the original cookie,
        // under the name "android".
        webView.addJavascriptInterface(bridge, "android");
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            this.webView.goBack();
        } else {
            // With no history left, GO_BACKGROUND keeps the activity alive by moving its task
            // back. GO_BACK tears the page down and reports result 0.
            switch (backBehaviour) {
                case GO_BACKGROUND:
                    moveTaskToBack(true);
                    break;
                case GO_BACK:
                    try {
                        webView.stopLoading();
                        webView.setWebViewClient(null);
                        Intent intent = new Intent();
                        intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
                        intent.putExtra("captcha_result", 0);
                        intent.putExtra("captcha_url", captchaUrl);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } catch (Exception e) {
                        // Do nothing
                    } finally {
                        // Runs even if stopping the page or broadcasting throws, so GO_BACK always
                        // closes the activity.
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the in-progress flag whenever the activity leaves the foreground, then reports
        // result 0 with the URL.
        ResponseHandlingState.resetHandlingResponseInProgress();
        Intent intent = new Intent();
        intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        intent.putExtra("captcha_result", 0);
        intent.putExtra("captcha_url", captchaUrl);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
