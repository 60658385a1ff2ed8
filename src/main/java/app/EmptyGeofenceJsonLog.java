/*
 * Singleton message supplier saying the geofence JSON was null or blank and is not parsed.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyGeofenceJsonLog extends Lambda implements Function0 {
    public static final EmptyGeofenceJsonLog INSTANCE = new EmptyGeofenceJsonLog();

    public EmptyGeofenceJsonLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Received null or blank geofence Json. Not parsing.";
    }
}
