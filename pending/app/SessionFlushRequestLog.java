package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class SessionFlushRequestLog extends LambdaBase implements Function0 {
    public static final SessionFlushRequestLog INSTANCE = new SessionFlushRequestLog();

    public SessionFlushRequestLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when the session close flush timer fires.
        return "Requesting data flush on internal session close flush timer.";
    }
}
