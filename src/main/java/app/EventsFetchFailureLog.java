/*
 * Fixed log message for failing to read all events from storage. It is stateless, so the shared
 * INSTANCE can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventsFetchFailureLog extends Lambda implements Function0 {
    public static final EventsFetchFailureLog INSTANCE = new EventsFetchFailureLog();

    public EventsFetchFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to get all events from storage.";
    }
}
