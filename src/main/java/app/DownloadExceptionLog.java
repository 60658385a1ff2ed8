/*
 * Builds a log message for an exception while downloading a file from the given URL.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadExceptionLog extends Lambda implements Function0 {
    public final String url;

    public DownloadExceptionLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final Object invoke() {
        return "Exception during download of file from url : " + this.url;
    }
}
