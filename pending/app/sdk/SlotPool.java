/*
 * Creates a fixed array of PoolSlot objects, one per position, all built from the same thread
 * factory. timestamp starts at zero.
 */
package app.sdk;

public final class SlotPool {
    public final int size;
    public final PoolSlot[] slots;
    public long timestamp;

    public SlotPool(int size, NamedThreadFactory namedThreadFactory) {
        this.size = size;
        // A negative size throws NegativeArraySizeException before any slot is built.
        this.slots = new PoolSlot[size];
        for (int i = 0; i < size; i++) {
            this.slots[i] = new PoolSlot(namedThreadFactory);
        }
    }
}
