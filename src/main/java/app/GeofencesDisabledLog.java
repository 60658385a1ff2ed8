/*
 * A stateless lambda returning a fixed message that geofences are not enabled, so none are stored
 * locally; one shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofencesDisabledLog extends Lambda implements Function0 {
    public static final GeofencesDisabledLog INSTANCE = new GeofencesDisabledLog();

    public GeofencesDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Braze geofences not enabled. Not adding new geofences to local storage.";
    }
}
