/*
 * Adapts a SegmentBoundaries object to Android's SegmentFinder by forwarding each of the four
 * boundary queries to it unchanged, so every result, including what is returned when no boundary
 * exists, comes solely from that object.
 */
package app.sdk;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {
    public final SegmentBoundaries boundaries;

    public BoundarySegmentFinder(SegmentBoundaries paramBoundaries) {
        this.boundaries = paramBoundaries;
    }

    public final int nextEndBoundary(int paramInt) {
        return this.boundaries.nextEndBoundary(paramInt);
    }

    public final int nextStartBoundary(int paramInt) {
        return this.boundaries.nextStartBoundary(paramInt);
    }

    public final int previousEndBoundary(int paramInt) {
        return this.boundaries.previousEndBoundary(paramInt);
    }

    public final int previousStartBoundary(int paramInt) {
        return this.boundaries.previousStartBoundary(paramInt);
    }
}
