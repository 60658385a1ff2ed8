/*
 * Gathers static pass-throughs to Android WebView APIs for the active WebView package, the
 * safe-browsing setting and the installed clients. Each wrapped framework method exists from API
 * level 26, so callers must run on that level or newer.
 */
package app.sdk;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewUtils {
    public static PackageInfo getCurrentWebViewPackage() {
        // The framework returns null when no WebView package can be found.
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getChromeClient(WebView view) {
        return view.getWebChromeClient();
    }

    public static WebViewClient getViewClient(WebView view) {
        return view.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings settings, boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }
}
