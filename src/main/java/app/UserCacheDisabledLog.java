/*
 * Singleton message supplier saying the SDK is disabled, so nothing is written to the user cache.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserCacheDisabledLog extends Lambda implements Function0 {
    public static final UserCacheDisabledLog INSTANCE = new UserCacheDisabledLog();

    public UserCacheDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "SDK is disabled. Not writing to user cache.";
    }
}
