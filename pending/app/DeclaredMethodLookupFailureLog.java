package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a failed declared-method lookup, built only when logged.
 */
public final class DeclaredMethodLookupFailureLog extends LambdaBase implements Function0 {
    public static final DeclaredMethodLookupFailureLog INSTANCE = new DeclaredMethodLookupFailureLog();

    public DeclaredMethodLookupFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed getDeclaredMethodQuietly";
    }
}
