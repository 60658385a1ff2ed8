/*
 * Supplies the fixed log message for a failure while logging a throwable, through one shared,
 * stateless INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogFailureLog extends Lambda implements Function0 {
    public static final ThrowableLogFailureLog INSTANCE = new ThrowableLogFailureLog();

    public ThrowableLogFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log throwable.";
    }
}
