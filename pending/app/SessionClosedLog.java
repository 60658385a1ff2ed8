/*
 * Lazily supplies the log line reporting a closed session, reading the session's id when invoked.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class SessionClosedLog extends LambdaBase implements Function0 {
    public final Session2 session;

    public SessionClosedLog(Session2 session) {
        super(0);
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return "Closed session with id " + this.session.sessionId;
    }
}
