/*
 * Fixed log message for missing required push max fields, after which push max is disabled. The
 * shared INSTANCE holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushMaxFieldsErrorLog extends Lambda implements Function0 {
    public static final PushMaxFieldsErrorLog INSTANCE = new PushMaxFieldsErrorLog();

    public PushMaxFieldsErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error getting required push max fields. Disabling push max.";
    }
}
