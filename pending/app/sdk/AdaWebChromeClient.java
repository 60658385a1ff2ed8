/*
 * Shows full-screen web content by adding the view the WebView supplies to the host view and
 * removing it again on hide. The host's system UI visibility is saved on show and restored on
 * hide, so onShowCustomView must run before onHideCustomView for the restored value to mean
 * anything. File chooser requests go to the host's file picker callback, with the platform
 * callback wrapped in a FilePathCallbackAdapter.
 */
package app.sdk;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import support.ada.embed.widget.AdaEmbedView;

public final class AdaWebChromeClient extends WebChromeClient {
    public View customView;
    public int savedVisibility;
    public final AdaEmbedView host;

    public AdaWebChromeClient(AdaEmbedView host) {
        this.host = host;
    }

    @Override
    public final void onHideCustomView() {
        View view = this.customView;
        AdaEmbedView adaEmbedView = this.host;
        adaEmbedView.removeView(view);
        adaEmbedView.setSystemUiVisibility(this.savedVisibility);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        this.customView = view;
        AdaEmbedView adaEmbedView = this.host;
        this.savedVisibility = adaEmbedView.getSystemUiVisibility();
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the custom view covers
        // the whole host.
        adaEmbedView.addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        View view2 = this.customView;
        if (view2 != null) {
            view2.setSystemUiVisibility(256);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        NullChecks.requireArg(filePathCallback, "filePathCallback");
        NullChecks.requireArg(fileChooserParams, "fileChooserParams");
        Function1 filePickerCallback = this.host.getFilePickerCallback();
        if (filePickerCallback == null) {
            return false;
        }
        // A missing callback and a null result both report false, telling the WebView the chooser
        // request was not taken.
        Boolean bool = (Boolean) filePickerCallback.invoke(new FilePathCallbackAdapter(filePathCallback));
        return bool != null ? bool.booleanValue() : false;
    }
}
