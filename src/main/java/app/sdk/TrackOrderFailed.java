/*
 * A tracking event for a failed order carrying one TrackingData, with equality, hash and text form
 * based only on that data.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class TrackOrderFailed extends TrackingBase {
    public final TrackingData orderFailedTrackingData;

    public TrackOrderFailed(TrackingData trackingData) {
        this.orderFailedTrackingData = trackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackOrderFailed)) {
            return false;
        }
        // areEqual delegates to TrackingData.equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.orderFailedTrackingData, ((TrackOrderFailed) obj).orderFailedTrackingData);
    }

    /**
     * hashCode needs orderFailedTrackingData to be non-null.
     */
    @Override
    public final int hashCode() {
        return this.orderFailedTrackingData.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackOrderFailed(orderFailedTrackingData=" + this.orderFailedTrackingData + ")";
    }
}
