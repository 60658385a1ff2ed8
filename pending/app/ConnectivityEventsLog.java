package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier logged when connectivity data is fetched in background.
 */
public final class ConnectivityEventsLog extends LambdaBase implements Function0 {
    public static final ConnectivityEventsLog INSTANCE = new ConnectivityEventsLog();

    public ConnectivityEventsLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Retrieving connectivity event data in background";
    }
}
