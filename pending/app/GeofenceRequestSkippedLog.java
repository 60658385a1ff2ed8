package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier for the skipped geofence request message; shared through INSTANCE.
 */
public final class GeofenceRequestSkippedLog extends LambdaBase implements Function0 {
    public static final GeofenceRequestSkippedLog INSTANCE = new GeofenceRequestSkippedLog();

    public GeofenceRequestSkippedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Geofences have already been requested for the current session. Geofence request not eligible.";
    }
}
