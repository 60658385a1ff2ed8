package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier for a failed error log; reused through INSTANCE.
 */
public final class ErrorLogFailed extends LambdaBase implements Function0 {
    public static final ErrorLogFailed INSTANCE = new ErrorLogFailed();

    public ErrorLogFailed() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log error.";
    }
}
