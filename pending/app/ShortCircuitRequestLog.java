/*
 * Builds a log message saying a network request is short-circuited and marked as succeeded without
 * running.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class ShortCircuitRequestLog extends LambdaBase implements Function0 {
    public final NetworkRequest request;

    public ShortCircuitRequestLog(NetworkRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Short circuiting execution of network request (");
        // The request is named only by its hashCode, so the message carries none of its contents.
        builder.append(this.request.hashCode());
        builder.append(") and immediately marking it as succeeded.");
        return builder.toString();
    }
}
