package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message emitted when ADM is found and set up.
 */
public final class AdmSetupLog extends LambdaBase implements Function0 {
    public static final AdmSetupLog INSTANCE = new AdmSetupLog();

    public AdmSetupLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Amazon Device Messaging found. Setting up Amazon Device Messaging";
    }
}
