package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message emitted before the server config lock is released.
 */
public final class ServerConfigUnlockLog extends LambdaBase implements Function0 {
    public static final ServerConfigUnlockLog INSTANCE = new ServerConfigUnlockLog();

    public ServerConfigUnlockLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Attempting to unlock server config info";
    }
}
