package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless message supplier, so one shared instance serves every call.
 */
public final class NoStoredSessionLog extends LambdaBase implements Function0 {
    public static final NoStoredSessionLog INSTANCE = new NoStoredSessionLog();

    public NoStoredSessionLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No stored open session in storage.";
    }
}
