/*
 * Builds a log message with the size of a newly received geofence list.
 */
package app;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceListReceivedLog extends Lambda implements Function0 {
    public final List geofences;

    public GeofenceListReceivedLog(List geofences) {
        super(0);
        this.geofences = geofences;
    }

    @Override
    public final Object invoke() {
        // Size is read when the message is built, not when it is constructed.
        return "Received new geofence list of size: " + this.geofences.size();
    }
}
