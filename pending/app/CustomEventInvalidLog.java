package app;

import app.sdk.ErrorHolder;
import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Reads the event name from a holder only when logging.
 */
public final class CustomEventInvalidLog extends LambdaBase implements Function0 {

    public final ErrorHolder eventName;

    public CustomEventInvalidLog(ErrorHolder errorHolder) {
        super(0);
        this.eventName = errorHolder;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Logged custom event with name ");

        // The value is cast to String, and null prints as "null".
        return LogMessageBuilder.build(sb, (String) this.eventName.value, " was invalid. Not logging custom event to Braze.");
    }
}
