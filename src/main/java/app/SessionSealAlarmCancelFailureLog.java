/*
 * A stateless lambda returning a fixed message that cancelling the session seal alarm failed; one
 * shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionSealAlarmCancelFailureLog extends Lambda implements Function0 {
    public static final SessionSealAlarmCancelFailureLog INSTANCE = new SessionSealAlarmCancelFailureLog();

    public SessionSealAlarmCancelFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to cancel session seal alarm";
    }
}
