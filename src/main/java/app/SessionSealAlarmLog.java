/*
 * Builds a log message for a session seal alarm created with a delay in milliseconds.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sdk.StringBuilderHelper;

public final class SessionSealAlarmLog extends Lambda implements Function0 {
    public final long delayMs;

    public SessionSealAlarmLog(long delayMs) {
        super(0);
        this.delayMs = delayMs;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Creating a session seal alarm with a delay of ");
        // The helper appends the delay and the " ms" ending to the builder and returns the text.
        return StringBuilderHelper.appendWithSuffix(this.delayMs, " ms", builder);
    }
}
