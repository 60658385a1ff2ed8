/*
 * Fixed log message for clearing config values. It holds no state, so the shared INSTANCE can be
 * reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearConfigLog extends Lambda implements Function0 {
    public static final ClearConfigLog INSTANCE = new ClearConfigLog();

    public ClearConfigLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Clearing config values";
    }
}
