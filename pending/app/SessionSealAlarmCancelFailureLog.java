package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a failure to cancel the session seal alarm.
 */
public final class SessionSealAlarmCancelFailureLog extends LambdaBase implements Function0 {
    public static final SessionSealAlarmCancelFailureLog INSTANCE = new SessionSealAlarmCancelFailureLog();

    public SessionSealAlarmCancelFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to cancel session seal alarm";
    }
}
