/*
 * Builds the log line for moving a queued event to pending retry, showing its retry count and its
 * description at the given timestamp.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class PendingRetryLog extends LambdaBase implements Function0 {

    public final QueuedEvent event;

    public final long timestamp;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Moving to pending retry.");
        sb.append("Updated retry count: ");
        sb.append(this.event.retryCount);
        sb.append(" for: \n");

        return sb.append(this.event.describe(this.timestamp)).toString();
    }

    /**
     * The timestamp is passed first but is used only when invoke asks the event to describe
     * itself.
     */
    public PendingRetryLog(long j, QueuedEvent queuedEvent) {
        super(0);
        this.event = queuedEvent;
        this.timestamp = j;
    }

}
