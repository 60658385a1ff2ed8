/*
 * Describes size elements starting at startIndex in a source collection. It rejects a negative
 * start, and a size of zero or less, so every slice holds at least one index.
 */
package app.sdk;

public final class IndexSlice {
    public final int startIndex;
    public final int size;
    public final SourceCollection source;
    public IndexSlice(int startIndex, int size, SourceCollection source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            throw new IllegalArgumentException(ArrayUtils.concat(startIndex, "startIndex should be >= 0, but was ").toString());
        }
        if (size <= 0) {
            throw new IllegalArgumentException(ArrayUtils.concat(size, "size should be >0, but was ").toString());
        }
    }
}
