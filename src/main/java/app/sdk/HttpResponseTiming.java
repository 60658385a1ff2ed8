/*
 * Holds a start and an end time with value equality. equals compares both longs, hashCode computes
 * 31 times the hash of startTime plus the hash of endTime, and toString prints both fields.
 */
package app.sdk;

public final class HttpResponseTiming {
    /**
     * Both fields are public and mutable, so changing one after the instance is stored in a
     * hash-based collection changes its hash.
     */
    public long endTime;
    public long startTime;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseTiming)) {
            return false;
        }
        HttpResponseTiming httpResponseTiming = (HttpResponseTiming) obj;
        return this.startTime == httpResponseTiming.startTime && this.endTime == httpResponseTiming.endTime;
    }

    public final int hashCode() {
        return Long.hashCode(this.endTime) + (Long.hashCode(this.startTime) * 31);
    }

    public final String toString() {
        return "HttpResponseTiming(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
