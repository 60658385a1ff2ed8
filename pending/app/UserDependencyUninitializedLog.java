package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message used when the error is dropped because dependencies are not ready.
 */
public final class UserDependencyUninitializedLog extends LambdaBase implements Function0 {
    public static final UserDependencyUninitializedLog INSTANCE = new UserDependencyUninitializedLog();

    public UserDependencyUninitializedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "User dependency manager is uninitialized. Not publishing error.";
    }
}
