package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a failed content card refresh request.
 */
public final class ContentCardRefreshFailureLog extends LambdaBase implements Function0 {
    public static final ContentCardRefreshFailureLog INSTANCE = new ContentCardRefreshFailureLog();

    public ContentCardRefreshFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to request a content card refresh.";
    }
}
