/*
 * Lazily supplies the log line reporting the geofence registration limit set from server config.
 * getMaxNumToRegister is read when invoke runs, so the text shows the manager's value at that
 * moment.
 */
package app;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceMaxRegisterLog extends Lambda implements Function0 {
    public final BrazeGeofenceManager geofenceManager;

    public GeofenceMaxRegisterLog(BrazeGeofenceManager brazeGeofenceManager) {
        super(0);
        this.geofenceManager = brazeGeofenceManager;
    }

    @Override
    public final Object invoke() {
        return "Max number to register newly set to " + this.geofenceManager.getMaxNumToRegister() + " via server config.";
    }
}
