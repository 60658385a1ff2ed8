package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier with the same text as ErrorLogFailed, reused through INSTANCE.
 */
public final class ErrorLogFailedSecondary extends LambdaBase implements Function0 {
    public static final ErrorLogFailedSecondary INSTANCE = new ErrorLogFailedSecondary();

    public ErrorLogFailedSecondary() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log error.";
    }
}
