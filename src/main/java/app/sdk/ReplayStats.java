/*
 * Immutable holder of three optional replay counts, any of which may be null, with value equality
 * over all three.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayStats {
    public final Long recordsCount;
    public final Long segmentsCount;
    public final Long segmentsTotalRawSize;

    public ReplayStats(Long recordsCount, Long segmentsCount, Long segmentsTotalRawSize) {
        this.recordsCount = recordsCount;
        this.segmentsCount = segmentsCount;
        this.segmentsTotalRawSize = segmentsTotalRawSize;
    }

    /**
     * Fields are compared null-safely, so two nulls match and a null never equals a number.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplayStats)) return false;
        ReplayStats replayStats = (ReplayStats) other;
        return Intrinsics.areEqual(this.recordsCount, replayStats.recordsCount)
                && Intrinsics.areEqual(this.segmentsCount, replayStats.segmentsCount)
                && Intrinsics.areEqual(this.segmentsTotalRawSize, replayStats.segmentsTotalRawSize);
    }

    /**
     * A null field adds 0 and each step multiplies by 31: for (1, null, 2), 1 * 31 = 31, then (31
     * + 0) * 31 = 961, plus 2 gives 963.
     */
    @Override
    public final int hashCode() {
        Long l = this.recordsCount;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.segmentsCount;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.segmentsTotalRawSize;
        return hashCode2 + (l3 != null ? l3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null counts print as null.
        return "ReplayStats(recordsCount=" + this.recordsCount + ", segmentsCount=" + this.segmentsCount + ", segmentsTotalRawSize=" + this.segmentsTotalRawSize + ")";
    }
}
