/*
 * Immutable pair of a wall-clock time in milliseconds and a monotonic System.nanoTime reading,
 * compared and hashed by both values.
 */
package app.sdk;

public final class EventTime {
    public final long nanoTime;
    public final long timestamp;

    public EventTime(long timestamp, long nanoTime) {
        this.timestamp = timestamp;
        this.nanoTime = nanoTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTime)) {
            return false;
        }
        EventTime eventTime = (EventTime) obj;
        return this.timestamp == eventTime.timestamp && this.nanoTime == eventTime.nanoTime;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the timestamp hash plus the nanoTime hash.
        return Long.hashCode(this.nanoTime) + Long.hashCode(this.timestamp) * 31;
    }

    @Override
    public final String toString() {
        return "Time(timestamp=" + this.timestamp + ", nanoTime=" + this.nanoTime + ")";
    }

    /**
     * Captures the current wall-clock time and nanoTime together; note that the two-argument
     * constructor takes timestamp first.
     */
    public EventTime() {
        this(System.currentTimeMillis(), System.nanoTime());
    }
}
