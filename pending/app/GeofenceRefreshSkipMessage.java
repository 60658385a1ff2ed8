package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class GeofenceRefreshSkipMessage extends LambdaBase implements  Function0 {
    /**
     * One shared instance, since the message holds no state and needs no fresh allocation.
     */
    public static final GeofenceRefreshSkipMessage instance = new GeofenceRefreshSkipMessage();

    public GeofenceRefreshSkipMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not automatically requesting Braze Geofence refresh on session created event due to configuration.";
    }
}
