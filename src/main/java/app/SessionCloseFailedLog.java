/*
 * Singleton message supplier for a failure to close a session.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionCloseFailedLog extends Lambda implements Function0 {
    public static final SessionCloseFailedLog INSTANCE = new SessionCloseFailedLog();

    public SessionCloseFailedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to close session.";
    }
}
