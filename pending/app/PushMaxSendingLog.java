package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message emitted when Push Max data is sent.
 */
public final class PushMaxSendingLog extends LambdaBase implements Function0 {
    public static final PushMaxSendingLog INSTANCE = new PushMaxSendingLog();

    public PushMaxSendingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Sending Push Max data";
    }
}
