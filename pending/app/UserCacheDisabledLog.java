package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier logged when the SDK is disabled and the user cache write is skipped.
 */
public final class UserCacheDisabledLog extends LambdaBase implements Function0 {
    public static final UserCacheDisabledLog INSTANCE = new UserCacheDisabledLog();

    public UserCacheDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "SDK is disabled. Not writing to user cache.";
    }
}
