package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier; the single INSTANCE is reused for every log call.
 */
public final class NoTestTriggersLog extends LambdaBase implements Function0 {
    public static final NoTestTriggersLog INSTANCE = new NoTestTriggersLog();

    public NoTestTriggersLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No test triggered actions found.";
    }
}
