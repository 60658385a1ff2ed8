/*
 * Lazily supplies the log line describing the request state after a request error. describeState
 * is called with the captured timestamp only when invoke runs. Note that the constructor takes the
 * timestamp first.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class RequestErrorStateLog extends LambdaBase implements Function0 {
    public final NetworkRequestState requestState;
    public final long timestamp;

    public RequestErrorStateLog(long timestamp, NetworkRequestState networkRequestState) {
        super(0);
        this.requestState = networkRequestState;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        return "New state after request error " + this.requestState.describeState(this.timestamp);
    }
}
