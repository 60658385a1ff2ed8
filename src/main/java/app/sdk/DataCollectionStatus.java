/*
 * Immutable value pairing the performance and crashlytics data collection states with a session
 * sampling rate. It is compared, hashed and printed using all three fields.
 */
package app.sdk;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
    public final DataCollectionState performance;

    public final DataCollectionState crashlytics;

    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus that = (DataCollectionStatus) other;
        // Both states are compared by reference rather than with equals.
        if (this.performance != that.performance) {
            return false;
        }
        if (this.crashlytics != that.crashlytics) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below.
        return Double.compare(this.sessionSamplingRate, that.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        // Both states must be non-null. The result is (performance hash * 31 + crashlytics hash) *
        // 31 + the rate's hash.
        int result = this.performance.hashCode() * 31;
        int result2 = (this.crashlytics.hashCode() + result) * 31;
        return Double.hashCode(this.sessionSamplingRate) + result2;
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance
                + ", crashlytics=" + this.crashlytics
                + ", sessionSamplingRate=" + this.sessionSamplingRate
                + ")";
    }
}
