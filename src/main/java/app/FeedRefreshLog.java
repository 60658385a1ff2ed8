/*
 * Fixed log message saying a feed refresh will be requested in the next sync. The shared INSTANCE
 * holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedRefreshLog extends Lambda implements Function0 {
    public static final FeedRefreshLog INSTANCE = new FeedRefreshLog();

    public FeedRefreshLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Requesting feed refresh in next sync";
    }
}
