/*
 * Builds a log message saying the maximum number of new geofences was reached.
 */
package app;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxGeofencesLog extends Lambda implements Function0 {
    public final BrazeGeofenceManager geofenceManager;

    public MaxGeofencesLog(BrazeGeofenceManager geofenceManager) {
        super(0);
        this.geofenceManager = geofenceManager;
    }

    @Override
    public final Object invoke() {
        // The maximum is read from the geofence manager when the message is built.
        return "Reached maximum number of new geofences: " + this.geofenceManager.getMaxNumToRegister();
    }
}
