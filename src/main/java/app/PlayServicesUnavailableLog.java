/*
 * Lazily supplies the log line saying Play Services is unavailable. It includes the raw integer
 * connection result exactly as it was passed in.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayServicesUnavailableLog extends Lambda implements Function0 {
    public final int connectionResult;

    public PlayServicesUnavailableLog(int connectionResult) {
        super(0);
        this.connectionResult = connectionResult;
    }

    @Override
    public final Object invoke() {
        return "Google Play Services is unavailable. Connection result: " + this.connectionResult;
    }
}
