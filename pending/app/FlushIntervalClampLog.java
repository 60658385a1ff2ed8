/*
 * Lazily supplies the log text saying the flush interval was below the 1000 ms minimum and is
 * being raised to it. currentIntervalMs is read when invoke runs, not at construction.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;
import app.sdk.StringBuilderHelper;

public final class FlushIntervalClampLog extends LambdaBase implements Function0 {
    public final FlushSettings flushConfig;

    public FlushIntervalClampLog(FlushSettings flushSettings) {
        super(0);
        this.flushConfig = flushSettings;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Flush interval was too low (");
        return StringBuilderHelper.append(this.flushConfig.currentIntervalMs, "), moving to minimum of 1000 ms", sb);
    }
}
