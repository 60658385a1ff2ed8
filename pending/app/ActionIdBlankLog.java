package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class ActionIdBlankLog extends LambdaBase implements Function0 {
    public static final ActionIdBlankLog INSTANCE = new ActionIdBlankLog();

    public ActionIdBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when an action ID is null or blank.
        return "Action ID cannot be null or blank.";
    }
}
