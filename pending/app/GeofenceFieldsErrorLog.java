package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class GeofenceFieldsErrorLog extends LambdaBase implements Function0 {
    public static final GeofenceFieldsErrorLog INSTANCE = new GeofenceFieldsErrorLog();

    public GeofenceFieldsErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when geofence fields are missing and defaults are used.
        return "Error getting required geofence fields. Using defaults.";
    }
}
