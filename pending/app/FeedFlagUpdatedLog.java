/*
 * Builds a log message with the held flags' shouldRequestFeedInNextRequest value.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class FeedFlagUpdatedLog extends LambdaBase implements Function0 {
    public final RequestFlags state;

    public FeedFlagUpdatedLog(RequestFlags state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The flag is read when invoked, not when constructed.
        return "Updated shouldRequestFeedInNextRequest to: " + this.state.shouldRequestFeedInNextRequest;
    }
}
