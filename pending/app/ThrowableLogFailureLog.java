package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class ThrowableLogFailureLog extends LambdaBase implements Function0 {
    public static final ThrowableLogFailureLog INSTANCE = new ThrowableLogFailureLog();

    public ThrowableLogFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when logging a throwable itself fails.
        return "Failed to log throwable.";
    }
}
