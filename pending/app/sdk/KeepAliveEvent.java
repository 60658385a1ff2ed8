/*
 * Keep-alive event whose timestamp is created once at construction; two events are equal only when
 * their timestamps are equal, and the hash code follows the same timestamp.
 */
package app.sdk;

public final class KeepAliveEvent extends SdkUtils {

    public final EventTime eventTime;

    public KeepAliveEvent() {
        super();
        this.eventTime = new EventTime();
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepAliveEvent)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.eventTime, ((KeepAliveEvent) obj).eventTime);
    }

    @Override
    public final int hashCode() {
        return this.eventTime.hashCode();
    }

    @Override
    public final String toString() {
        return "KeepAlive(eventTime=" + this.eventTime + ")";
    }
}
