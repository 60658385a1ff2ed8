/*
 * Adapts a ListState to SelectionAdapter by reporting the range of visible items widened by
 * prefetchDistance on both sides and clamped to the list bounds. clearSelection only triggers a
 * remeasure when a remeasurement proxy is present.
 */
package app.sdk;

import java.util.Collection;
import java.util.List;

/**
 * A {@link SelectionAdapter} that is backed by a {@link ListState}.
 */
public final class PageWindow implements SelectionAdapter {
        public final ListState state;
        public final int prefetchDistance;

        public PageWindow(ListState state, int prefetchDistance) {
            this.state = state;
            this.prefetchDistance = prefetchDistance;
        }

        @Override
        public final void clearSelection() {
            LayoutNodeImpl remeasurementProxy = (LayoutNodeImpl)state.remeasurement.getValue();
            if (remeasurementProxy != null) {
                remeasurementProxy.remeasure();
            }

        }

        @Override
        public final boolean hasSelection() {
            return !((Collection)state.layoutInfo().visibleItems).isEmpty();
        }

        @Override
        public final int getSelectedIndex() {
            // Start of the range, clamped at zero; firstVisibleIndex 3 with prefetchDistance 5
            // gives 0.
            return Math.max(0, state.firstVisibleIndex - prefetchDistance);
        }

        @Override
        public final int getSelectedCount() {
            // Last visible index plus prefetchDistance, clamped to the final item; last visible 8,
            // distance 5, itemCount 10 gives min(9, 13) = 9.
            return Math.min(state.itemCount() - 1, ((LoadedPage) CollectionJoiner.last((List) state.layoutInfo().visibleItems)).index + prefetchDistance);
        }

        @Override
        public final int getItemCount() {
            return state.itemCount();
        }
}
