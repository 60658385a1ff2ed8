package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy banner line announcing that Braze is disabled.
 */
public final class BrazeDisabledLog extends LambdaBase implements Function0 {
    public static final BrazeDisabledLog INSTANCE = new BrazeDisabledLog();

    public BrazeDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "**          Braze functionality disabled          **";
    }
}
