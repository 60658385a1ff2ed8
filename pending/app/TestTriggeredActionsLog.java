package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message used when test triggered actions cause a test event.
 */
public final class TestTriggeredActionsLog extends LambdaBase implements Function0 {
    public static final TestTriggeredActionsLog INSTANCE = new TestTriggeredActionsLog();

    public TestTriggeredActionsLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Test triggered actions found, triggering test event.";
    }
}
