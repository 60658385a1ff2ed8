package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class BrazePropertiesKeyNullLog extends LambdaBase implements Function0 {
    public static final BrazePropertiesKeyNullLog INSTANCE = new BrazePropertiesKeyNullLog();

    public BrazePropertiesKeyNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when a property key is null or only whitespace, in which case the property is
        // skipped.
        return "The BrazeProperties key cannot be null or contain only whitespaces. Not adding property.";
    }
}
