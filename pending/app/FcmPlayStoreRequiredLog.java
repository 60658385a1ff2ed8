package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class FcmPlayStoreRequiredLog extends LambdaBase implements Function0 {
    /**
     * No captured values, so callers use this single instance rather than constructing new ones.
     */
    public static final FcmPlayStoreRequiredLog INSTANCE = new FcmPlayStoreRequiredLog();

    public FcmPlayStoreRequiredLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Firebase Cloud Messaging requires the Google Play Store to be installed.";
    }
}
