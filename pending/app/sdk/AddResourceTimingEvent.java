/*
 * Immutable event that pairs a key with a ResourceTiming and stamps itself with a new EventTime
 * when it is built. equals, hashCode and toString all cover the same three fields.
 */
package app.sdk;

public final class AddResourceTimingEvent extends SdkUtils {
    public final EventTime eventTime;
    public final String key;
    public final ResourceTiming timing;

    public AddResourceTimingEvent(String key, ResourceTiming timing) {
        this.key = key;
        this.timing = timing;
        // The time is taken at construction, so the event records when this object was created.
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
        if (!(obj instanceof AddResourceTimingEvent)) {
            return false;
        }
        AddResourceTimingEvent other = (AddResourceTimingEvent) obj;
        // Intrinsics.areEqual compares field by field, so two events built at different moments
        // differ unless their EventTime values are equal.
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.timing, other.timing) && Intrinsics.areEqual(this.eventTime, other.eventTime);
    }

    @Override
    public final int hashCode() {
        // This works out to (key * 31 + timing) * 31 + eventTime, using each field's hashCode. For
        // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.eventTime.hashCode() + ((this.timing.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.key;
        ResourceTiming resourceTiming = this.timing;
        EventTime time = this.eventTime;
        return "AddResourceTiming(key=" + str + ", timing=" + resourceTiming + ", eventTime=" + time + ")";
    }
}
