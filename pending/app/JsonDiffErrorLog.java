package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier shared through INSTANCE.
 */
public final class JsonDiffErrorLog extends LambdaBase implements Function0 {
    public static final JsonDiffErrorLog INSTANCE = new JsonDiffErrorLog();

    public JsonDiffErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Logged when building the diff fails and null is returned.
        return "Caught json exception while creating the diff. Returning null";
    }
}
