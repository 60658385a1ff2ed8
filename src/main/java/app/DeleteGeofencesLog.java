/*
 * Fixed log message announcing that locally stored geofences are being deleted. It is stateless,
 * so the shared INSTANCE can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteGeofencesLog extends Lambda implements Function0 {
    public static final DeleteGeofencesLog INSTANCE = new DeleteGeofencesLog();

    public DeleteGeofencesLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Deleting locally stored geofences.";
    }
}
