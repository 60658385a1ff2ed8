package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Message for a triggered action whose stored string was null or blank.
 */
public final class TriggeredActionParseLog extends LambdaBase implements Function0 {
    public final String actionId;

    public TriggeredActionParseLog(String actionId) {
        super(0);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Received null or blank serialized triggered action string for action id ");
        // The action id sits between the fixed prefix and suffix.
        return LogMessageBuilder.appendWithSuffix(builder, this.actionId, " from shared preferences. Not parsing.");
    }
}
