/*
 * Lazily supplies a log line with the settings' current flush interval, read when invoke runs, for
 * example "currentIntervalMs: 5000".
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class FlushIntervalLog extends LambdaBase implements Function0 {
    public final FlushSettings flushConfig;

    public FlushIntervalLog(FlushSettings flushSettings) {
        super(0);
        this.flushConfig = flushSettings;
    }

    @Override
    public final Object invoke() {
        return "currentIntervalMs: " + this.flushConfig.currentIntervalMs;
    }
}
