/*
 * Builds the log line for a custom event that failed to log, with the given message appended; a
 * null message shows as "null".
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomEventFailureLog extends Lambda implements Function0 {
    public final String message;

    @Override
    public final Object invoke() {
        return "Failed to log custom event: " + this.message;
    }

    public CustomEventFailureLog(String str) {
        super(0);
        this.message = str;
    }
}
