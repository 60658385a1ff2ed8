/*
 * Schedules a CompositeAdapter batch and returns the ScheduledFuture that tracks it.
 */
package app.sdk;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture schedule(CompositeAdapter batch);
}
