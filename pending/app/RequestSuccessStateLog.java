/*
 * Lazily supplies the log line describing the request state after a successful request.
 * describeState runs with the captured timestamp only at invoke time, and its text starts on a new
 * line.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class RequestSuccessStateLog extends LambdaBase implements Function0 {
    public final NetworkRequestState requestState;
    public final long timestamp;

    public RequestSuccessStateLog(long timestamp, NetworkRequestState networkRequestState) {
        super(0);
        this.requestState = networkRequestState;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        return "New state after request success\n" + this.requestState.describeState(this.timestamp);
    }
}
