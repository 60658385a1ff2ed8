/*
 * Immutable value object holding a duration in nanoseconds, a target string and an EventTime made
 * at construction, with equality, hashing and text form built from all three.
 */
package app.sdk;

public final class AddLongTask extends SdkUtils {
    public final long durationNs;
    public final String target;
    public final EventTime eventTime;

    public AddLongTask(long j, String str) {
        // Every instance gets its own new EventTime, which getNavigator returns.
        EventTime eventTime = new EventTime();
        hH0.y(str, "target");
        this.durationNs = j;
        this.target = str;
        this.eventTime = eventTime;
    }

    @Override
    public final EventTime getNavigator() {
        return this.eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AddLongTask) {
            AddLongTask other = (AddLongTask) obj;
            // Fields are compared in the order duration, target, event time, and the first
            // mismatch gives false.
            return this.durationNs == other.durationNs ? hH0.n(this.target, other.target) ? hH0.n(this.eventTime, other.eventTime) : false : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The duration hash is multiplied by 31 and folded with the target, then the event-time
        // hash is added on top.
        return this.eventTime.hashCode() + HashUtils.combineString(Long.hashCode(this.durationNs) * 31, 31, this.target);
    }

    @Override
    public final String toString() {
        return "AddLongTask(durationNs=" + this.durationNs + ", target=" + this.target + ", eventTime=" + this.eventTime + ")";
    }
}
