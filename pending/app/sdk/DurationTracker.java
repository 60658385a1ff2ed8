package app.sdk;

public final class DurationTracker {
    public final ObjectToLongMap primaryMap;
    public final ObjectToLongMap secondaryMap;
    public long primaryTime;
    public long secondaryTime;

    public DurationTracker() {
        int i = DefaultValues.initialValue;
        this.primaryMap = new ObjectToLongMap(6);
        this.secondaryMap = new ObjectToLongMap(6);
    }

    // Weighted blend: a quarter of the first value plus three quarters of the second.
    public static final long blend(DurationTracker durationTracker, long j, long j2) {
        durationTracker.getClass();
        // Worked example: j = 100, j2 = 200 gives 3 * 50 + 25 = 175. Each term is truncated
        // separately. A j2 of 0 returns j unchanged.
        if (j2 != 0) {
            long j3 = 4;
            j = ((j3 - 1) * (j2 / j3)) + (j / j3);
        }
        return j;
    }
}
