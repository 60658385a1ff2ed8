package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a request framework shutdown call.
 */
public final class RequestFrameworkShutdownLog extends LambdaBase implements Function0 {
    public static final RequestFrameworkShutdownLog INSTANCE = new RequestFrameworkShutdownLog();

    public RequestFrameworkShutdownLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Got call to shutdown request framework";
    }
}
