/*
 * Builds a log message saying a response header forbids caching, so the image at the given URI is
 * not cached.
 */
package app;

import android.net.Uri;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageNotCachedLog extends Lambda implements Function0 {
    public final Map.Entry header;
    public final Uri uri;

    public ImageNotCachedLog(Map.Entry header, Uri uri) {
        super(0);
        this.header = header;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Headers specify that this image should not be cached (");
        // The header entry and the URI appear through their own toString.
        builder.append(this.header);
        builder.append("). Not caching ");
        builder.append(this.uri);
        return builder.toString();
    }
}
