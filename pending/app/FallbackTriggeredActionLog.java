/*
 * Builds the log line for running a fallback triggered action after a delay. The text uses the
 * action's id and the delay in milliseconds, and is built only when invoke is called.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;
import app.sdk.StringBuilderHelper;

public final class FallbackTriggeredActionLog extends LambdaBase implements Function0 {

    public final TriggeredAction event;

    public final long delay;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Performing fallback triggered action with id: <");
        // The stored action is cast to TriggeredActionWithId to reach its id, so any other
        // TriggeredAction type makes invoke throw ClassCastException.
        sb.append(((TriggeredActionWithId) this.event).id);
        sb.append("> with a delay: ");

        return StringBuilderHelper.appendWithSuffix(this.delay, " ms", sb);
    }

    public FallbackTriggeredActionLog(TriggeredAction triggeredAction, long j) {
        super(0);
        this.event = triggeredAction;
        this.delay = j;
    }

}
