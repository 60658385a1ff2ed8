/*
 * Supplies the fixed log text used when a session-created event skips the automatic geofence
 * refresh, exposed as one shared instance.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceRefreshSkipMessage extends Lambda implements  Function0 {
    public static final GeofenceRefreshSkipMessage instance = new GeofenceRefreshSkipMessage();

    public GeofenceRefreshSkipMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not automatically requesting Braze Geofence refresh on session created event due to configuration.";
    }
}
