package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Message for a re-eligibility id that could not be parsed.
 */
public final class ReeligibilityIdParseLog extends LambdaBase implements Function0 {
    public final String rawId;

    public ReeligibilityIdParseLog(String rawId) {
        super(0);
        this.rawId = rawId;
    }

    @Override
    public final Object invoke() {
        return "Exception trying to parse re-eligibility id: " + this.rawId;
    }
}
