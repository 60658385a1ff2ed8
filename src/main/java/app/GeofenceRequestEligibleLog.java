/*
 * A stateless lambda returning a fixed message that geofences have not yet been requested this
 * session, so a request is eligible; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceRequestEligibleLog extends Lambda implements Function0 {
    public static final GeofenceRequestEligibleLog INSTANCE = new GeofenceRequestEligibleLog();

    public GeofenceRequestEligibleLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Geofences have not been requested for the current session yet. Request is eligible.";
    }
}
