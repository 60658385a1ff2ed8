// Stand-in for the Ada support-chat SDK's support.ada.embed.widget.AdaEmbedView (not served by any registry).
// The chat service can't be reached here: the view holds a plain text saying it stands for the support chat
// (label), the chat's web view and the file-picker hook.
package support.ada.embed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public class AdaEmbedView extends FrameLayout {
    private Function1 filePickerCallback;
    private WebView webView;

    public AdaEmbedView(Context context) {
        this(context, null);
    }

    /** The plain text shown in place of the chat, which can't be reached here. */
    public final TextView label;

    public AdaEmbedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setPadding(48, 48, 48, 48);
        label.setText("Support chat stand-in: the chat service can't be reached here.");
        addView(label);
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

    /** The chat's settings (the SDK's AdaEmbedView.Settings), handed to the chat dialog as a Parcelable argument. */
    public static final class Settings implements android.os.Parcelable {
        public final String handle, cluster, greetings, styles, language, deviceToken;
        public final java.util.Map metaFields, sensitiveMetaFields;
        public final boolean acceptThirdPartyCookies;
        public final int loadTimeoutMillis;

        public Settings(String handle, String cluster, String greetings, String styles, String language, java.util.Map metaFields,
                java.util.Map sensitiveMetaFields, boolean acceptThirdPartyCookies, int loadTimeoutMillis, String deviceToken) {
            this.handle = handle; this.cluster = cluster; this.greetings = greetings; this.styles = styles; this.language = language;
            this.metaFields = metaFields; this.sensitiveMetaFields = sensitiveMetaFields;
            this.acceptThirdPartyCookies = acceptThirdPartyCookies; this.loadTimeoutMillis = loadTimeoutMillis; this.deviceToken = deviceToken;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel parcel, int flags) {
            parcel.writeString(handle); parcel.writeString(cluster); parcel.writeString(greetings); parcel.writeString(styles);
            parcel.writeString(language); parcel.writeMap(metaFields); parcel.writeMap(sensitiveMetaFields);
            parcel.writeInt(acceptThirdPartyCookies ? 1 : 0); parcel.writeInt(loadTimeoutMillis); parcel.writeString(deviceToken);
        }

        public static final Creator<Settings> CREATOR = new Creator<Settings>() {
            @Override
            public Settings createFromParcel(android.os.Parcel in) {
                String handle = in.readString(), cluster = in.readString(), greetings = in.readString(), styles = in.readString(), language = in.readString();
                java.util.Map meta = new java.util.LinkedHashMap(), sensitive = new java.util.LinkedHashMap();
                in.readMap(meta, Settings.class.getClassLoader());
                in.readMap(sensitive, Settings.class.getClassLoader());
                return new Settings(handle, cluster, greetings, styles, language, meta, sensitive, in.readInt() == 1, in.readInt(), in.readString());
            }

            @Override
            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        };
    }
}
