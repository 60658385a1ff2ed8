/*
 * Fixed log message for failing to log a location recorded event. It is stateless, so the shared
 * INSTANCE can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationRecordedFailureLog extends Lambda implements Function0 {
    public static final LocationRecordedFailureLog INSTANCE = new LocationRecordedFailureLog();

    public LocationRecordedFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log location recorded event.";
    }
}
