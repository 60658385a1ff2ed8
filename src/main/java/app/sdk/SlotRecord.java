/*
 * Holds a payload and three ints (size, tag and count), all fixed at construction.
 */
package app.sdk;

public final class SlotRecord {
    public final Object payload;
    public final int size;
    public final int tag;
    public final int count;

    public SlotRecord(int size, int tag, int count, Object payload) {
        this.payload = payload;
        this.tag = tag;
        this.count = count;
        this.size = size;
    }
}
