/*
 * Releasable whose subclasses supply withTimeout, which returns another Releasable for a task and
 * time unit.
 */
package app.sdk;

import java.util.concurrent.TimeUnit;

public abstract class TimedOperation implements Releasable {
    public abstract Releasable withTimeout(TimedTask task, TimeUnit unit);
}
