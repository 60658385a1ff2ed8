/*
 * A stateless lambda returning a fixed message that a request was skipped for lack of a
 * rate-limiting token; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateLimitSkipLog extends Lambda implements Function0 {
    public static final RateLimitSkipLog INSTANCE = new RateLimitSkipLog();

    public RateLimitSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Skipping request sending due to lacking an endpoint request rate limiting token.";
    }
}
