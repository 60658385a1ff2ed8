/*
 * Lazily builds a log line recording an endStream() call, including the stream job's id as read at
 * invoke time.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class StreamEndLog extends LambdaBase implements Function0 {
    public final StreamJob stream;

    public StreamEndLog(StreamJob streamJob) {
        super(0);
        this.stream = streamJob;
    }

    @Override
    public final Object invoke() {
        return "Got call to endStream(). Stream job: " + this.stream.id;
    }
}
