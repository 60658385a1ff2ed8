/*
 * Accumulates byte and elapsed totals under the object's lock, and record() ignores input while
 * enabled is false.
 */
package app.sdk;

public final class UsageMeter {
    public boolean enabled;
    public long bytes;
    public long elapsed;

    public final synchronized long getBytes() {
        return this.bytes;
    }

    public final synchronized void record(long bytes, long elapsed) {
        if (this.enabled) {
            this.bytes += bytes;
            this.elapsed += elapsed;
        }
    }
}
