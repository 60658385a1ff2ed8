/*
 * Keeps the list an adapter shows and applies each newly submitted list to it. Resubmitting the
 * same list only runs the callback, a null list removes everything, and a first list inserts
 * everything. Any other pair of lists is handed to a DiffRunnable on the primary executor of
 * config. A generation counter is bumped on every submit and passed along with that diff.
 */
package app.sdk;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class AsyncListDiffer {
    public static final AsyncConfig DEFAULT_CONFIG = new AsyncConfig(0);
    public List currentList;
    /**
     * Incremented on every submitList call, including calls that return early, and passed to
     * DiffRunnable as its generation.
     */
    public int maxScheduledGeneration;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * An empty list while currentList is null, otherwise an unmodifiable view of currentList.
     */
    public List readOnlyList = Collections.emptyList();
    public final CompositeAdapter adapterCallback;
    public final DispatchHolder config;
    public final AsyncConfig defaultConfig;

    public AsyncListDiffer(CompositeAdapter adapterCallback, DispatchHolder config) {
        this.adapterCallback = adapterCallback;
        this.config = config;
        this.defaultConfig = DEFAULT_CONFIG;
    }

    /**
     * Visits each listener entry but only calls getClass on it, so no listener method is invoked
     * here; the callback then runs when it is non-null.
     */
    public final void dispatchListeners(ViewRunnable viewRunnable) {
        for (Object item : this.listeners) {
            ListenerEntry entry = (ListenerEntry) item;
            entry.listener.getClass();
        }
        if (viewRunnable != null) {
            viewRunnable.run();
        }
    }

    public final void submitList(List list, final ViewRunnable viewRunnable) {
        int generation = ++this.maxScheduledGeneration;
        List list2 = this.currentList;
        // Comparison is by reference: the same list object again skips all notification and only
        // runs the callback.
        if (list == list2) {
            if (viewRunnable != null) {
                viewRunnable.run();
                return;
            }
            return;
        }
        if (list == null) {
            // list2 cannot be null here, since both null would have matched the identity check
            // above; an old size of 5 gives notifyRemoved(0, 5).
            int size3 = list2.size();
            this.currentList = null;
            this.readOnlyList = Collections.emptyList();
            this.adapterCallback.notifyRemoved(0, size3);
            dispatchListeners(viewRunnable);
            return;
        }
        if (list2 == null) {
            this.currentList = list;
            this.readOnlyList = Collections.unmodifiableList(list);
            this.adapterCallback.notifyInserted(0, list.size());
            dispatchListeners(viewRunnable);
            return;
        }
        ((ExecutorService) this.config.primary).execute(new DiffRunnable(this, list2, list, generation, viewRunnable));
    }
}
