package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a JSONException while building the DUST config request.
 */
public final class DustConfigJsonErrorLog extends LambdaBase implements Function0 {
    public static final DustConfigJsonErrorLog INSTANCE = new DustConfigJsonErrorLog();

    public DustConfigJsonErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Experienced JSONException while creating DUST config request. Returning null.";
    }
}
