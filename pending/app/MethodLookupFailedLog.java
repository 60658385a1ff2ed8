package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier for a failed quiet method lookup.
 */
public final class MethodLookupFailedLog extends LambdaBase implements Function0 {
    public static final MethodLookupFailedLog INSTANCE = new MethodLookupFailedLog();

    public MethodLookupFailedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed getMethodQuietly";
    }
}
