/*
 * Lazily builds a log line saying that a triggered action has already fired once and is no longer
 * eligible.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class TriggeredActionIneligibleLog extends LambdaBase implements Function0 {
    public final TriggeredAction triggeredAction;

    public TriggeredActionIneligibleLog(TriggeredAction triggeredAction) {
        super(0);
        this.triggeredAction = triggeredAction;
    }

    @Override
    public final Object invoke() {
        // The action is cast to TriggeredActionWithId to read its id, so any other TriggeredAction
        // type throws ClassCastException here.
        return LogMessageBuilder.build(new StringBuilder("Triggered action id "), ((TriggeredActionWithId) this.triggeredAction).id, " no longer eligible due to having been triggered in the past and is only eligible once.");
    }
}
