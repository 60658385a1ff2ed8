/*
 * A stateless lambda returning a fixed message that a blank country was rejected and not set; one
 * shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidCountryLog extends Lambda implements Function0 {
    public static final InvalidCountryLog INSTANCE = new InvalidCountryLog();

    public InvalidCountryLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Invalid country parameter: country is required to be non-blank. Not setting country.";
    }
}
