/*
 * Timeout that ignores every setting and never fires; the only thing it rejects is a null unit
 * passed to timeout.
 */
package app.sdk;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout
extends IoTimeout {
    @Override
    public IoTimeout timeout(long l, TimeUnit timeUnit) {
        RuntimeChecks.requireParam(timeUnit, "unit");
        return this;
    }

    @Override
    public IoTimeout deadlineNanoTime(long l) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
