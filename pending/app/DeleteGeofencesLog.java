package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class DeleteGeofencesLog extends LambdaBase implements Function0 {
    /**
     * Fixed message with no state, so one shared instance is reused.
     */
    public static final DeleteGeofencesLog INSTANCE = new DeleteGeofencesLog();

    public DeleteGeofencesLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Deleting locally stored geofences.";
    }
}
