/*
 * Records System.nanoTime when the class loads; elapsedNanos returns the nanoseconds passed since
 * then.
 */
package app.sdk;

public abstract class MonotonicClock2 implements ClockSource {
    public static final int zero;

    public static final long startNanos;

    static {
        zero = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
