package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class PushMaxFieldsErrorLog extends LambdaBase implements Function0 {
    /**
     * No captured data, so the same instance is shared across all uses.
     */
    public static final PushMaxFieldsErrorLog INSTANCE = new PushMaxFieldsErrorLog();

    public PushMaxFieldsErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error getting required push max fields. Disabling push max.";
    }
}
