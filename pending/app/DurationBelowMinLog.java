package app;

import app.sdk.ArrayUtils;
import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message for an in-app duration below the minimum. The minimum and default values are
 * fixed in the text.
 */
public final class DurationBelowMinLog extends LambdaBase implements Function0 {
    public final int duration;

    public DurationBelowMinLog(int minDuration) {
        super(0);
        this.duration = minDuration;
    }

    @Override
    public final Object invoke() {
        return ArrayUtils.build(new StringBuilder("Requested in-app message duration "), this.duration, " is lower than the minimum of 999. Defaulting to 5000 milliseconds.");
    }
}
