/*
 * Lazily supplies the log line explaining that the stream is not restarted because the current one
 * is still active.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class StreamActiveLog extends LambdaBase implements Function0 {
    public final StreamState streamState;

    public StreamActiveLog(StreamState streamState) {
        super(0);
        this.streamState = streamState;
    }

    @Override
    public final Object invoke() {
        return "Not restarting stream since " + this.streamState.stream + " is still active.";
    }
}
