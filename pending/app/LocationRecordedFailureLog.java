package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class LocationRecordedFailureLog extends LambdaBase implements Function0 {
    /**
     * Carries no data, so all callers share this one instance.
     */
    public static final LocationRecordedFailureLog INSTANCE = new LocationRecordedFailureLog();

    public LocationRecordedFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log location recorded event.";
    }
}
