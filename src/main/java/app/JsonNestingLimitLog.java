/*
 * Fixed log message for JSON nested deeper than the limit of 50 levels. The shared INSTANCE holds
 * no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonNestingLimitLog extends Lambda implements Function0 {
    public static final JsonNestingLimitLog INSTANCE = new JsonNestingLimitLog();

    public JsonNestingLimitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "JSON Object nested too deep (limit 50). Returning null.";
    }
}
