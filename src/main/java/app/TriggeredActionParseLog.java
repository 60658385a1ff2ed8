/*
 * Builds a log message saying the stored triggered action string for an action id was null or
 * blank and is not parsed.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TriggeredActionParseLog extends Lambda implements Function0 {
    public final String actionId;

    public TriggeredActionParseLog(String actionId) {
        super(0);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Received null or blank serialized triggered action string for action id ");
        // The helper appends the action id and the closing text.
        return LogMessageBuilder.appendWithSuffix(builder, this.actionId, " from shared preferences. Not parsing.");
    }
}
