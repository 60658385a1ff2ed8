package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message used when geofences are disabled and new ones are not stored.
 */
public final class GeofencesDisabledLog extends LambdaBase implements Function0 {
    public static final GeofencesDisabledLog INSTANCE = new GeofencesDisabledLog();

    public GeofencesDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Braze geofences not enabled. Not adding new geofences to local storage.";
    }
}
