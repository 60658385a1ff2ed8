/*
 * Describes one keyed entry of a disk cache, with one stored length per value slot. It builds that
 * slot's committed and temporary file names in the cache directory from the key and the slot
 * index.
 */
package app.sdk;

import java.io.File;

public final class DiskCacheEntry {

    public final DiskCache cache;

    public final String key;

    public final long[] lengths;

    public boolean dirty;

    public CacheEditor currentEditor;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
    }

    public final File cleanFile(int i) {
        // For key "a" and index 1 this gives "a.1", and dirtyFile gives "a.1.tmp".
        return new File(this.cache.directory, this.key + "." + i);
    }

    public final File dirtyFile(int i) {
        return new File(this.cache.directory, this.key + "." + i + ".tmp");
    }

    /**
     * Each length is preceded by a space, so lengths {3, 10} become " 3 10".
     */
    public final String lengthsToString() {
        StringBuilder sb = new StringBuilder();
        for (long j : lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
