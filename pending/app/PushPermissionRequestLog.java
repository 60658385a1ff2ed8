package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class PushPermissionRequestLog extends LambdaBase implements Function0 {
    public static final PushPermissionRequestLog INSTANCE = new PushPermissionRequestLog();

    public PushPermissionRequestLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged just before the system permission request.
        return "Requesting push permission from system.";
    }

}
