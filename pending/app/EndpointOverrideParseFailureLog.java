package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a stored endpoint override that could not be parsed.
 */
public final class EndpointOverrideParseFailureLog extends LambdaBase implements Function0 {
    public static final EndpointOverrideParseFailureLog INSTANCE = new EndpointOverrideParseFailureLog();

    public EndpointOverrideParseFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to parse endpoint override from storage";
    }
}
