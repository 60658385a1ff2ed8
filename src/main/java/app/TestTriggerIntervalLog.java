/*
 * Supplies the fixed log message for skipping the minimum interval between triggered actions when
 * the trigger is a test. The single INSTANCE is shared.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestTriggerIntervalLog extends Lambda implements Function0 {
    public static final TestTriggerIntervalLog INSTANCE = new TestTriggerIntervalLog();

    public TestTriggerIntervalLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Ignoring minimum time interval between triggered actions because the trigger event is a test.";
    }
}
