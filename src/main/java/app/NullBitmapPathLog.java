/*
 * Lazily supplies the log line for a missing local bitmap path, including the URI's string form.
 */
package app;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullBitmapPathLog extends Lambda implements Function0 {
    public final Uri bitmapUri;

    public NullBitmapPathLog(Uri uri) {
        super(0);
        this.bitmapUri = uri;
    }

    @Override
    public final Object invoke() {
        return "Local bitmap path is null. URI: " + this.bitmapUri;
    }
}
