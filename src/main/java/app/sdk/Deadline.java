/*
 * Returns the nanoseconds left until a deadline, clamped at zero once it has passed.
 */
package app.sdk;

public final class Deadline {
    public long deadlineNanos;

    public final long remainingNanos() {
        return Math.max(0, this.deadlineNanos - System.nanoTime());
    }
}
