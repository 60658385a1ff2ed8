package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class FeedRefreshLog extends LambdaBase implements Function0 {
    /**
     * Fixed message, so a single shared instance is used.
     */
    public static final FeedRefreshLog INSTANCE = new FeedRefreshLog();

    public FeedRefreshLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Requesting feed refresh in next sync";
    }
}
