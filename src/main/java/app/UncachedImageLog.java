/*
 * Lazily builds a log line for an image whose URL says it must not be cached, appending the Uri's
 * string form.
 */
package app;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UncachedImageLog extends Lambda implements Function0 {
    public final Uri uri;

    public UncachedImageLog(Uri uri) {
        super(0);
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        return "Image url specifies that it should not be cached. Not caching " + this.uri;
    }
}
