/*
 * Tracking event that carries one OrderCompletionTrackingData, with equality, hash and text all
 * derived from that single field, so two events with equal data compare equal and hash alike.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class TrackOrderCompletion extends TrackingBase {
    public final OrderCompletionTrackingData orderCompleteTrackingData;

    public TrackOrderCompletion(OrderCompletionTrackingData orderCompleteTrackingData) {
        this.orderCompleteTrackingData = orderCompleteTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TrackOrderCompletion) && Intrinsics.areEqual(this.orderCompleteTrackingData, ((TrackOrderCompletion) obj).orderCompleteTrackingData);
    }

    @Override
    public final int hashCode() {
        // hashCode calls the tracking data directly, so it needs a non-null value, unlike equals.
        return this.orderCompleteTrackingData.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackOrderCompletion(orderCompleteTrackingData=" + this.orderCompleteTrackingData + ")";
    }
}
