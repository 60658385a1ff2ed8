/*
 * Supplies the fixed log message for a data flush requested by the session close flush timer,
 * through one shared, stateless INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionFlushRequestLog extends Lambda implements Function0 {
    public static final SessionFlushRequestLog INSTANCE = new SessionFlushRequestLog();

    public SessionFlushRequestLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Requesting data flush on internal session close flush timer.";
    }
}
