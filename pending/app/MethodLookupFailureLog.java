package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a failed method lookup.
 */
public final class MethodLookupFailureLog extends LambdaBase implements Function0 {
    public static final MethodLookupFailureLog INSTANCE = new MethodLookupFailureLog();

    public MethodLookupFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed getMethodQuietly";
    }
}
