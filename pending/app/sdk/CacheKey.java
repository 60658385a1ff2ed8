/*
 * Composite key of a lock source, an optional tag and an index, with value equality and hashing
 * over all three parts.
 */
package app.sdk;

public final class CacheKey extends BaseKey {
    public final MutexLock source;
    public final String tag;
    public final int index;

    public CacheKey(MutexLock mutexLock, String str, int i) {
        this.source = mutexLock;
        this.tag = str;
        this.index = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            return this.source.equals(cacheKey.source) && Checks.areEqual(this.tag, cacheKey.tag) && this.index == cacheKey.index;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        String str = this.tag;
        // The hash is built as ((source hash * 31) + tag hash, or 0 for a null tag) * 31 + hash of
        // index.
        return HashHelpers.hashOf(this.index) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
