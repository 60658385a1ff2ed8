/*
 * Immutable upload settings: a frequency, a batch limit per upload job, and period lengths
 * computed once from the frequency in the constructor. Bits.requireValid checks the frequency
 * before use. Equality and hashing look only at frequency and maxBatchesPerUploadJob, because the
 * millisecond fields follow from the frequency.
 */
package app.sdk;

public final class DataUploadConfig {
    public final int frequency;
    public final int maxBatchesPerUploadJob;
    public final long periodMillis;
    public final long tenPeriodsMillis;

    public final long fivePeriodsMillis;

    public DataUploadConfig(int i, int i2) {
        Bits.requireValid(i, "frequency");
        this.frequency = i;
        this.maxBatchesPerUploadJob = i2;
        // The two spans below are plain multiples of this value; for example, a 60000 ms period
        // gives 600000 and 300000.
        this.periodMillis = HashCombiner.periodMillis(i);
        this.tenPeriodsMillis = 10 * this.periodMillis;
        this.fivePeriodsMillis = 5 * this.periodMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataUploadConfig)) {
            return false;
        }
        DataUploadConfig dataUploadConfig = (DataUploadConfig) other;
        if (this.frequency != dataUploadConfig.frequency || this.maxBatchesPerUploadJob != dataUploadConfig.maxBatchesPerUploadJob) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // It combines the same two fields that equals compares, with multiplier 31, so equal
        // configs hash equally.
        return Integer.hashCode(this.maxBatchesPerUploadJob) + (ArrayUtils.ordinalOf(this.frequency) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataUploadConfiguration(frequency=");
        sb.append(HashCombiner.frequencyName(this.frequency));
        sb.append(", maxBatchesPerUploadJob=");
        return ArrayUtils.appendIntThen(sb, this.maxBatchesPerUploadJob, ")");
    }
}
