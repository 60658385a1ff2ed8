package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message used when an empty zip URL means no local URL is created.
 */
public final class RemoteZipUrlEmptyLog extends LambdaBase implements Function0 {
    public static final RemoteZipUrlEmptyLog INSTANCE = new RemoteZipUrlEmptyLog();

    public RemoteZipUrlEmptyLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Remote zip url is empty. No local URL will be created.";
    }
}
