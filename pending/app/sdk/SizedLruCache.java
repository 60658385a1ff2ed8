/*
 * String-keyed LRU cache whose capacity is counted in each entry's reported size, not in number of
 * entries.
 */
package app.sdk;

import android.util.LruCache;

public final class SizedLruCache extends LruCache<String, CacheEntry> {
    @Override
    public int sizeOf(String key, CacheEntry entry) {
        return entry.size;
    }

    public SizedLruCache(int maxSize) {
        super(maxSize);
    }
}
