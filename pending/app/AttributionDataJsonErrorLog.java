package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Zero-argument log message supplier; the shared INSTANCE carries no state, so one object serves
 * every call.
 */
public final class AttributionDataJsonErrorLog extends LambdaBase implements Function0 {
    public static final AttributionDataJsonErrorLog INSTANCE = new AttributionDataJsonErrorLog();

    public AttributionDataJsonErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Text is built only when the logger invokes this supplier.
        return "Caught exception creating AttributionData Json.";
    }
}
