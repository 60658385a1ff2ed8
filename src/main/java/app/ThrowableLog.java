/*
 * Builds a log message for a throwable that could not be logged.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLog extends Lambda implements Function0 {
    public final Throwable throwable;

    public ThrowableLog(Throwable throwable) {
        super(0);
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        return "Failed to log throwable: " + this.throwable;
    }
}
