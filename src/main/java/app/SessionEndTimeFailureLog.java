/*
 * A stateless lambda returning a fixed message that setting a session's end time in its JSON data
 * failed; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionEndTimeFailureLog extends Lambda implements Function0 {
    public static final SessionEndTimeFailureLog INSTANCE = new SessionEndTimeFailureLog();

    public SessionEndTimeFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to set end time to now for session json data";
    }
}
