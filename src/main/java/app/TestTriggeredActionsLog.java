/*
 * A stateless lambda returning a fixed message that test triggered actions were found and a test
 * event is firing; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestTriggeredActionsLog extends Lambda implements Function0 {
    public static final TestTriggeredActionsLog INSTANCE = new TestTriggeredActionsLog();

    public TestTriggeredActionsLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Test triggered actions found, triggering test event.";
    }
}
