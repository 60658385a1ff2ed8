/*
 * Builds the log line for a queued event's state change, showing the current state, the target
 * state, the time and the event's description at that time.
 */
package app;

import app.sdk.LambdaBase;
import app.sdk.Function0;

public final class StateTransitionLog extends LambdaBase implements Function0 {

    public final QueuedEvent event;

    public final QueuedEventState toStatus;

    public final long timestamp;

    public StateTransitionLog(QueuedEvent queuedEvent, QueuedEventState queuedEventState, long j) {
        super(0);
        this.event = queuedEvent;
        this.toStatus = queuedEventState;
        this.timestamp = j;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Moving from ");
        // The source state is read from the event when invoke runs, so if the state changes before
        // then, the message shows the newer state.
        sb.append(this.event.state);
        sb.append(" -> ");
        sb.append(this.toStatus);
        sb.append(" with time ");
        sb.append(this.timestamp);
        sb.append(" for \n");

        return sb.append(this.event.describe(this.timestamp)).toString();
    }
}
