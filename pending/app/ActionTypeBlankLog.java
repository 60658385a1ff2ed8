package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class ActionTypeBlankLog extends LambdaBase implements Function0 {
    public static final ActionTypeBlankLog INSTANCE = new ActionTypeBlankLog();

    public ActionTypeBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when the action type is null or blank.
        return "Action Type cannot be null or blank.";
    }

}
