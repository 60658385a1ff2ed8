/*
 * Builds a log line with a new sleep duration and the inputs around it: the default duration, max,
 * min, scale factor and a random value between intervals.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class SleepDurationLog extends LambdaBase implements Function0 {
    public final int defaultSleepMs;
    public final int randomValue;
    /**
     * Supplies the duration, max, min and scale factor shown in the message.
     */
    public final SleepPolicy sleepConfig;

    public SleepDurationLog(SleepPolicy sleepConfig, int defaultSleepMs, int randomValue) {
        super(0);
        this.sleepConfig = sleepConfig;
        this.defaultSleepMs = defaultSleepMs;
        this.randomValue = randomValue;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("New sleep duration: ");
        // These four values are read from sleepConfig when invoked; the default and random value
        // are fixed at construction.
        builder.append(this.sleepConfig.sleepDurationMs);
        builder.append(" ms. Default sleep duration: ");
        builder.append(this.defaultSleepMs);
        builder.append(" ms. Max sleep: ");
        builder.append(this.sleepConfig.maxSleepMs);
        builder.append(" ms. Min sleep: ");
        builder.append(this.sleepConfig.minSleepMs);
        builder.append(" ms. Scale factor: ");
        builder.append(this.sleepConfig.scaleFactor);
        builder.append(" randomValueBetweenSleepIntervals: ");
        builder.append(this.randomValue);
        return builder.toString();
    }
}
