/*
 * Supplies the fixed log message for required geofence fields that could not be read, so defaults
 * are used. The single INSTANCE is shared.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceFieldsErrorLog extends Lambda implements Function0 {
    public static final GeofenceFieldsErrorLog INSTANCE = new GeofenceFieldsErrorLog();

    public GeofenceFieldsErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error getting required geofence fields. Using defaults.";
    }
}
