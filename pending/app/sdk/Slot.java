/*
 * Holds a KeyPoint key, an int offset and a priority that can be reassigned later.
 */
package app.sdk;

public final class Slot {
    public final KeyPoint key;
    public final int offset;
    public Object priority;

    public Slot(KeyPoint key, int offset, Object priority) {
        this.key = key;
        this.offset = offset;
        this.priority = priority;
    }
}
