package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class ClearConfigLog extends LambdaBase implements Function0 {
    /**
     * Stateless message, so one shared instance is enough.
     */
    public static final ClearConfigLog INSTANCE = new ClearConfigLog();

    public ClearConfigLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Clearing config values";
    }
}
