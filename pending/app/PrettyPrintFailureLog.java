package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class PrettyPrintFailureLog extends LambdaBase implements Function0 {
    /**
     * Stateless, so this single instance is reused for every log.
     */
    public static final PrettyPrintFailureLog INSTANCE = new PrettyPrintFailureLog();

    public PrettyPrintFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Caught Throwable while generating pretty printed json. Returning blank string.";
    }
}
