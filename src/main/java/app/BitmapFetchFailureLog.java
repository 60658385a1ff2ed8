/*
 * Lazily supplies the log line for a bitmap that could not be fetched, including the requested
 * url.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BitmapFetchFailureLog extends Lambda implements Function0 {
    public final String url;

    public BitmapFetchFailureLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        return "Failed to get bitmap from url. Url: " + this.url;
    }
}
