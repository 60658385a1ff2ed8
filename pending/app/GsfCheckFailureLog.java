package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class GsfCheckFailureLog extends LambdaBase implements Function0 {
    /**
     * Fixed message with no data, so all callers share this instance.
     */
    public static final GsfCheckFailureLog INSTANCE = new GsfCheckFailureLog();

    public GsfCheckFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Unexpected exception while checking for com.google.android.gsf";
    }
}
