/*
 * Adapter that reports a range around the owner's current items. The start is the viewport's
 * visible count minus offset, floored at 0. The end is the last item's index plus offset, capped
 * at itemCount - 1.
 */
package app.sdk;

import java.util.Collection;
import java.util.List;

public final class PagingBounds implements SelectionAdapter {
    public final int offset;
    public final CounterRepository owner;

    @Override
    public final void clearSelection() {
        LayoutNodeImpl layoutNodeImpl = this.owner.node;
        if (layoutNodeImpl != null) {
            // Invalidates the owner's node if one is attached; with no node it does nothing.
            layoutNodeImpl.invalidate();
        }
    }

    @Override
    public final boolean hasSelection() {
        return !((Collection) this.owner.getState().items).isEmpty();
    }

    public PagingBounds(CounterRepository counterRepository, int i) {
        this.owner = counterRepository;
        this.offset = i;
    }

    @Override
    public final int getSelectedIndex() {
        // For example, a visible count of 5 and an offset of 2 give 3; a count below the offset
        // gives 0.
        return Math.max(0, this.owner.scrollState.viewport.getVisibleCount() - this.offset);
    }

    @Override
    public final int getSelectedCount() {
        // The items list must be non-empty, since the last item is read. For example, last index
        // 9, offset 2 and 11 items give min(10, 11) = 10.
        return Math.min(getItemCount() - 1, ((ItemInfo) CollectionJoiner.last((List) this.owner.getState().items)).index + this.offset);
    }

    @Override
    public final int getItemCount() {
        return this.owner.getState().itemCount;
    }
}
