/*
 * A stateless lambda returning a fixed message that a content card refresh request failed; one
 * shared INSTANCE serves all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentCardRefreshFailureLog extends Lambda implements Function0 {
    public static final ContentCardRefreshFailureLog INSTANCE = new ContentCardRefreshFailureLog();

    public ContentCardRefreshFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to request a content card refresh.";
    }
}
