/*
 * Builds a log message saying a trigger action may be displayed again, with the seconds since it
 * last triggered and its minimum interval.
 */
package app;

import com.braze.support.DateTimeUtils;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class TriggerReeligibleLog extends LambdaBase implements Function0 {
    public final long lastTriggeredSeconds;
    public final ReeligibilityPolicy rule;

    /**
     * The rule is taken as a ReeligibilityConfig and stored under the wider policy type; invoke
     * casts it back.
     */
    public TriggerReeligibleLog(long lastTriggeredSeconds, ReeligibilityConfig rule) {
        super(0);
        this.lastTriggeredSeconds = lastTriggeredSeconds;
        this.rule = rule;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Trigger action is re-eligible for display since ");
        // Elapsed time is computed when the message is built; e.g. now 1000 and last trigger 940
        // give 60.
        builder.append(DateTimeUtils.nowInSeconds() - this.lastTriggeredSeconds);
        builder.append(" seconds have passed since the last time it was triggered (minimum interval: ");
        int interval = ((ReeligibilityConfig) this.rule).minimumTimeSinceTriggered;
        Object shownInterval;
        // A minimum interval of zero or less is shown as "null", e.g. "(minimum interval: null)."
        if (interval > 0) {
            shownInterval = Integer.valueOf(interval);
        } else {
            shownInterval = null;
        }

        builder.append(shownInterval);
        builder.append(").");
        return builder.toString();
    }
}
