/*
 * Builds a log message for an exception thrown by a child job of a SerialCoroutineScope.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChildJobExceptionLog extends Lambda implements Function0 {
    public final Throwable throwable;

    public ChildJobExceptionLog(Throwable throwable) {
        super(0);
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        // A null throwable shows as "null".
        return "Child job of SerialCoroutineScope got exception: " + this.throwable;
    }
}
