/*
 * Builds a log message reporting the in-app message duration set in milliseconds.
 */
package app;

import app.sdk.ArrayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InAppDurationLog extends Lambda implements Function0 {
    public final int durationMs;

    public InAppDurationLog(int durationMs) {
        super(0);
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        // The helper joins the number and the " milliseconds." ending onto the builder.
        return ArrayUtils.appendWithSuffix(new StringBuilder("Set in-app message duration to "), this.durationMs, " milliseconds.");
    }
}
