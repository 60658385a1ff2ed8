/*
 * Builds a log message saying the country could not be set to the given value.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountrySetFailedLog extends Lambda implements Function0 {
    public final String country;

    public CountrySetFailedLog(String country) {
        super(0);
        this.country = country;
    }

    @Override
    public final Object invoke() {
        return "Failed to set country to: " + this.country;
    }
}
