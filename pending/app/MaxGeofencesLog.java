package app;

import com.braze.managers.BrazeGeofenceManager;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Message reporting the geofence manager's registration limit.
 */
public final class MaxGeofencesLog extends LambdaBase implements Function0 {
    public final BrazeGeofenceManager geofenceManager;

    public MaxGeofencesLog(BrazeGeofenceManager geofenceManager) {
        super(0);
        this.geofenceManager = geofenceManager;
    }

    @Override
    public final Object invoke() {
        // The limit is read at invoke time from the manager.
        return "Reached maximum number of new geofences: " + this.geofenceManager.getMaxNumToRegister();
    }
}
