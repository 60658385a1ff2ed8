/*
 * Lazily builds a log line saying that a duplicate error was not logged, using the captured
 * throwable's string form.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuplicateErrorLog extends Lambda implements Function0 {
    public final Throwable throwable;

    public DuplicateErrorLog(Throwable th) {
        super(0);
        this.throwable = th;
    }

    @Override
    public final Object invoke() {
        return "Not logging duplicate error: " + this.throwable;
    }
}
