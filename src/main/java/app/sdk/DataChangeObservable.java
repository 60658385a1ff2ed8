/*
 * Broadcasts adapter data-change events to every registered AdapterDataObserver. It walks the
 * observer list from last to first, so an observer that unregisters itself during its callback
 * does not shift the ones still to be called. Each registered observer must be an
 * AdapterDataObserver, or the cast throws.
 */
package app.sdk;

import android.database.Observable;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

public final class DataChangeObservable extends Observable {
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) this.mObservers.get(i)).onChanged();
        }
    }

    /**
     * A move always covers one item: observers receive from i, to i2 and a count of 1.
     */
    public final void notifyItemMoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeMoved(i, i2, 1);
        }
    }

    public final void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeChanged(i, i2, obj);
        }
    }

    /**
     * i and i2 are passed through as the start position and the item count.
     */
    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeInserted(i, i2);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((AdapterDataObserver) this.mObservers.get(size)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyStateRestorationPolicyChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) this.mObservers.get(i)).onStateRestorationPolicyChanged();
        }
    }
}
