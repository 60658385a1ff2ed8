/*
 * Singleton message supplier logging that connectivity event data is being read in the background.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityEventsLog extends Lambda implements Function0 {
    public static final ConnectivityEventsLog INSTANCE = new ConnectivityEventsLog();

    public ConnectivityEventsLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Retrieving connectivity event data in background";
    }
}
