/*
 * Lazily supplies the log line recording a startStream call for the given url.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamStartLog extends Lambda implements Function0 {
    public final String streamUrl;

    public StreamStartLog(String streamUrl) {
        super(0);
        this.streamUrl = streamUrl;
    }

    @Override
    public final Object invoke() {
        return "Got call to startStream() for url " + this.streamUrl;
    }
}
