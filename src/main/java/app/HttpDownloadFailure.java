/*
 * Builds a log message for a file download that failed with a given HTTP response code.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpDownloadFailure extends Lambda implements Function0 {
    public final int responseCode;
    public final String url;

    /**
     * The constructor takes the URL first and the response code second.
     */
    public HttpDownloadFailure(String url, int responseCode) {
        super(0);
        this.responseCode = responseCode;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("HTTP response code was ");
        builder.append(this.responseCode);
        builder.append(". File with url ");
        // The URL and the closing text are joined onto the builder by the helper.
        return LogMessageBuilder.appendWithSuffix(builder, this.url, " could not be downloaded.");
    }
}
