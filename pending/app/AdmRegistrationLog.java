package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message emitted before ADM registration.
 */
public final class AdmRegistrationLog extends LambdaBase implements Function0 {
    public static final AdmRegistrationLog INSTANCE = new AdmRegistrationLog();

    public AdmRegistrationLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Registering with ADM server...";
    }
}
