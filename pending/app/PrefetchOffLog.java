/*
 * Lazily supplies the log line saying asset pre-fetching is off for a triggered action, naming its
 * id. The cast to TriggeredActionWithId happens inside invoke, so any other type fails only when
 * the message is built.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class PrefetchOffLog extends LambdaBase implements Function0 {
    public final TriggeredAction triggeredAction;

    public PrefetchOffLog(TriggeredAction triggeredAction) {
        super(0);
        this.triggeredAction = triggeredAction;
    }

    @Override
    public final Object invoke() {
        return LogMessageBuilder.build(new StringBuilder("Pre-fetch off for triggered action "), ((TriggeredActionWithId) this.triggeredAction).id, ". Not pre-fetching assets.");
    }
}
