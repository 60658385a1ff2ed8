/*
 * Lazily supplies the log line for a matched trigger rejected because its minimum display interval
 * has not passed. It states the interval, the next viable display time and the action's display
 * time in that order.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TriggerIntervalNotMetLog extends Lambda implements Function0 {
    public final long actionDisplayTime;
    public final long minimumIntervalMs;
    public final long nextViableDisplayTime;

    /**
     * The argument order is interval, then next viable time, then action time. For example, 60000,
     * 1500, 1200 yields "...of 60000 not met... Next viable display time: 1500. Action display
     * time: 1200".
     */
    public TriggerIntervalNotMetLog(long minimumIntervalMs, long nextViableDisplayTime, long actionDisplayTime) {
        super(0);
        this.minimumIntervalMs = minimumIntervalMs;
        this.nextViableDisplayTime = nextViableDisplayTime;
        this.actionDisplayTime = actionDisplayTime;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Minimum time interval requirement and triggered action override time interval requirement of ");
        sb.append(minimumIntervalMs);
        sb.append(" not met for matched trigger. Returning null. Next viable display time: ");
        sb.append(nextViableDisplayTime);
        sb.append(". Action display time: ");
        sb.append(actionDisplayTime);
        return sb.toString();
    }
}
