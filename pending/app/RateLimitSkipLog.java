package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message used when no rate-limit token is available for a request.
 */
public final class RateLimitSkipLog extends LambdaBase implements Function0 {
    public static final RateLimitSkipLog INSTANCE = new RateLimitSkipLog();

    public RateLimitSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Skipping request sending due to lacking an endpoint request rate limiting token.";
    }
}
