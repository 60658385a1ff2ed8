package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class EventsFetchFailureLog extends LambdaBase implements Function0 {
    /**
     * No captured state, so one shared instance is reused.
     */
    public static final EventsFetchFailureLog INSTANCE = new EventsFetchFailureLog();

    public EventsFetchFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to get all events from storage.";
    }
}
