/*
 * Segment in a linked chain, identified by id and linked to prev. It holds SLOTS_PER_SEGMENT
 * atomically updated slots, and getSlotCount reports that same fixed number.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SegmentConstants.SLOTS_PER_SEGMENT);

    @Override
    public final int getSlotCount() {
        return SegmentConstants.SLOTS_PER_SEGMENT;
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final void releaseSlot(int index, SemaphoreToken context) {
        // The slot is marked EMPTY before onSlotReleased runs, and the context argument is not
        // used.
        this.slots.set(index, SegmentConstants.EMPTY);
        onSlotReleased();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
