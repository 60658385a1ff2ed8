/*
 * Builds a log message saying a server request of its config type executed successfully.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class RequestExecutedLog extends LambdaBase implements Function0 {
    public final ServerRequest request;

    public RequestExecutedLog(ServerRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // The request is shown through its own toString, and its config type is read when the
        // message is built.
        return this.request + " for " + this.request.getConfigType() + " executed successfully.";
    }
}
