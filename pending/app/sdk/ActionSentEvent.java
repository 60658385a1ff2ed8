/*
 * Immutable record of one action sent from a view. It carries the view id, a frustration count and
 * an EventTime created at construction, and exposes that timestamp through getEventTime. Equality,
 * hashing and the string form all use the three fields.
 */
package app.sdk;

public final class ActionSentEvent extends SdkUtils {
    public final String viewId;
    public final int frustrationCount;
    public final EventTime eventTime;

    public ActionSentEvent(String viewId, int frustrationCount) {
        // The timestamp is captured here rather than passed in, so a caller cannot choose the
        // event time.
        EventTime eventTime = new EventTime();
        this.viewId = viewId;
        this.frustrationCount = frustrationCount;
        this.eventTime = eventTime;
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSentEvent)) {
            return false;
        }

        String otherViewId = ((ActionSentEvent) obj).viewId;

        if (!hH0.n(this.viewId, otherViewId) || this.frustrationCount != ((ActionSentEvent) obj).frustrationCount || !hH0.n(this.eventTime, ((ActionSentEvent) obj).eventTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The view id hash times 31 and the count go through Bits.mixHash with multiplier 31, and
        // the time hash is added; a null viewId makes this throw NullPointerException.
        return this.eventTime.hashCode() + Bits.mixHash(this.frustrationCount, this.viewId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSent(viewId=");
        sb.append(this.viewId);
        sb.append(", frustrationCount=");
        sb.append(this.frustrationCount);
        sb.append(", eventTime=");
        sb.append(this.eventTime);
        sb.append(')');
        return sb.toString();
    }
}
