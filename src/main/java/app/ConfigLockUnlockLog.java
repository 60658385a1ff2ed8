/*
 * Singleton message supplier logging that the config info lock is being unlocked.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigLockUnlockLog extends Lambda implements Function0 {
    public static final ConfigLockUnlockLog INSTANCE = new ConfigLockUnlockLog();

    public ConfigLockUnlockLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Unlocking config info lock.";
    }
}
