/*
 * Supplies the fixed log message for an exception while the dispatch manager shuts down, which is
 * logged without stopping. The stateless INSTANCE is shared.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchShutdownErrorLog extends Lambda implements Function0 {
    public static final DispatchShutdownErrorLog INSTANCE = new DispatchShutdownErrorLog();

    public DispatchShutdownErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Exception while shutting down dispatch manager. Continuing.";
    }
}
