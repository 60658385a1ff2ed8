/*
 * Supplies the fixed log message for a pending intent that could not be obtained to set up
 * geofences, through one shared, stateless INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofencePendingIntentErrorLog extends Lambda implements Function0 {
    public static final GeofencePendingIntentErrorLog INSTANCE = new GeofencePendingIntentErrorLog();

    public GeofencePendingIntentErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Could not get pending intent to setup geofences";
    }
}
