/*
 * Copies, under the given lock, the set stored for a class key and returns the copy. When no set
 * is stored, a new empty set is returned and the map is not touched.
 */
package app;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

public final class ConcurrentSetUtils {

    public static final HashSet drainClassSet(ConcurrentHashMap map, Class type, ReentrantLock lock) {
        lock.lock();
        HashSet snapshot;
        try {
            CopyOnWriteArraySet current = (CopyOnWriteArraySet) map.get(type);
            // This early return still passes through the finally block, which releases the lock.
            if (current == null) {
                return new HashSet<>();
            }

            // The copy is taken while the lock is held, so later changes to the stored set do not
            // show in the result.
            snapshot = new HashSet<>(current);
            ArrayList removed = new ArrayList<>();
            // Nothing is collected for removal here, so the stored set stays as it was.
            for (Object element : current) {}
            current.removeAll(CollectionsKt.toSet(removed));
            map.put(type, current);
        } finally {
            lock.unlock();
        }

        return snapshot;
    }
}
