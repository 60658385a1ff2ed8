package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for a blank country, which is not set.
 */
public final class InvalidCountryLog extends LambdaBase implements Function0 {
    public static final InvalidCountryLog INSTANCE = new InvalidCountryLog();

    public InvalidCountryLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Invalid country parameter: country is required to be non-blank. Not setting country.";
    }
}
