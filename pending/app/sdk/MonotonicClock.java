/*
 * Exposes one nanosecond clock reading, marked with the ClockReading annotation.
 */
package app.sdk;

public interface MonotonicClock {
    @ClockReading
    public long nowNanos();
}
