// Stand-in for the Ada support-chat SDK's support.ada.embed.widget.AdaEmbedView (not served by any registry).
// The chat service can't be reached here: the view only holds the chat's web view and the file-picker hook.
package support.ada.embed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public class AdaEmbedView extends FrameLayout {
    private Function1 filePickerCallback;
    private WebView webView;

    public AdaEmbedView(Context context) {
        this(context, null);
    }

    public AdaEmbedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called with a file-path callback when the chat asks for a file; answers whether a picker was opened. */
    public Function1 getFilePickerCallback() {
        return filePickerCallback;
    }

    public void setFilePickerCallback(Function1 filePickerCallback) {
        this.filePickerCallback = filePickerCallback;
    }

    /** The chat page's web view, created on first use. */
    public WebView getWebView() {
        if (webView == null) {
            webView = new WebView(getContext());
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return webView;
    }
}
