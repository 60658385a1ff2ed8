package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier for a failed push delivery schedule.
 */
public final class PushDeliveryErrorLog extends LambdaBase implements Function0 {
    public static final PushDeliveryErrorLog INSTANCE = new PushDeliveryErrorLog();

    public PushDeliveryErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error scheduling push delivery";
    }
}
