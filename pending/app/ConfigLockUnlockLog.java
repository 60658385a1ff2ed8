package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier logged when the config info lock is released.
 */
public final class ConfigLockUnlockLog extends LambdaBase implements Function0 {
    public static final ConfigLockUnlockLog INSTANCE = new ConfigLockUnlockLog();

    public ConfigLockUnlockLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Unlocking config info lock.";
    }
}
