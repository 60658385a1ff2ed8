/*
 * Singleton message supplier saying geofences were already requested this session, so the request
 * is not eligible.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceRequestSkippedLog extends Lambda implements Function0 {
    public static final GeofenceRequestSkippedLog INSTANCE = new GeofenceRequestSkippedLog();

    public GeofenceRequestSkippedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Geofences have already been requested for the current session. Geofence request not eligible.";
    }
}
