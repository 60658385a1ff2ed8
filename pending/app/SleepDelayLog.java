/*
 * Lazily builds a debug line showing the previous sleep delay from the shared SleepDelayState. The
 * delay is read when the message is invoked.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class SleepDelayLog extends LambdaBase implements Function0 {
    public final SleepDelayState sleepDelayState;

    public SleepDelayLog(SleepDelayState sleepDelayState) {
        super(0);
        this.sleepDelayState = sleepDelayState;
    }

    @Override
    public final Object invoke() {
        return "Computing new sleep delay. Previous sleep delay: " + this.sleepDelayState.sleepDelay;
    }
}
