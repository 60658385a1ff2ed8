package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy divider line used to frame banner output.
 */
public final class DividerLog extends LambdaBase implements Function0 {
    public static final DividerLog INSTANCE = new DividerLog();

    public DividerLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "******************************************************************";
    }
}
