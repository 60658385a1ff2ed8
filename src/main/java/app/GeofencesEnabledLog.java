/*
 * Builds the log line reporting the geofences-enabled value received from server config. The
 * boolean and the trailing text are handed to ArrayUtils.appendValue.
 */
package app;

import app.sdk.ArrayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofencesEnabledLog extends Lambda implements Function0 {
    public final boolean enabled;

    @Override
    public final Object invoke() {
        StringBuilder builder=new StringBuilder("Geofences enabled server config value ");

        return ArrayUtils.appendValue(builder, this.enabled, " received.");
    }

    public GeofencesEnabledLog(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

}
