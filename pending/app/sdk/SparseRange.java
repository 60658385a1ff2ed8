/*
 * Immutable record of an index range from start to end, with a SparseIntArray and a count;
 * construction checks that 0 <= start <= end.
 */
package app.sdk;

import android.util.SparseIntArray;

public final class SparseRange {
    public final int count;
    public final int end;
    public final SparseIntArray indexMap;
    public final int start;

    public SparseRange(int startIndex, int endIndex, SparseIntArray indexMap, int count) {
        // An empty range, where start equals end, passes; a negative start, or an end before
        // start, is rejected by Conditions.check.
        Conditions.check(startIndex >= 0 && endIndex >= startIndex);
        this.start = startIndex;
        this.end = endIndex;
        this.indexMap = indexMap;
        this.count = count;
    }
}
