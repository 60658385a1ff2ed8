package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier for a failed session close; reused through INSTANCE.
 */
public final class SessionCloseFailedLog extends LambdaBase implements Function0 {
    public static final SessionCloseFailedLog INSTANCE = new SessionCloseFailedLog();

    public SessionCloseFailedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to close session.";
    }
}
