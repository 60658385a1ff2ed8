/*
 * Builds a log message for an error response received during a shutdown sync.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class ShutdownSyncErrorLog extends LambdaBase implements Function0 {
    public final ErrorResponse response;

    public ShutdownSyncErrorLog(ErrorResponse response) {
        super(0);
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // The response appears through its own toString.
        return "Shutdown sync got error response: " + this.response;
    }
}
