/*
 * Lazily supplies the log line for a push token that could not be set, including the token text.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushTokenSetFailureLog extends Lambda implements Function0 {
    public final String pushToken;

    public PushTokenSetFailureLog(String pushToken) {
        super(0);
        this.pushToken = pushToken;
    }

    @Override
    public final Object invoke() {
        return "Failed to set the push token " + this.pushToken;
    }
}
