/*
 * Lazily builds a warning that a requested in-app message duration is below the 999 minimum and is
 * replaced by 5000 milliseconds. The captured int is inserted after "duration".
 */
package app;

import app.sdk.ArrayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DurationBelowMinLog extends Lambda implements Function0 {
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
