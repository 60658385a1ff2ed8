/*
 * Collects key-value pairs in one flat array, with each key at 2i and its value at 2i+1, then
 * hands the array and the count to ImmutableArrayMap.create.
 */
package app.sdk;

import java.util.Arrays;

public final class MapBuilder {

    public Object[] data;
    public int size;
    public DuplicateEntry error;

    public MapBuilder(int expectedSize) {
        this.data = new Object[expectedSize * 2];
        this.size = 0;
    }

    public final ImmutableArrayMap build() {
        DuplicateEntry duplicateEntry = this.error;
        if (duplicateEntry != null) {
            throw duplicateEntry.toException();
        }
        ImmutableArrayMap map = ImmutableArrayMap.create(this.size, this.data, this);
        // The error is checked again after create, which is handed this builder, so an error
        // recorded during creation is also thrown.
        DuplicateEntry laterEntry = this.error;
        if (laterEntry != null) {
            throw laterEntry.toException();
        }
        return map;
    }

    public final void put(Object key, Object value) {
        int required = (this.size + 1) * 2;
        Object[] current = this.data;
        if (required > current.length) {
            // Growth happens before the null check. For example, expectedSize 2 gives length 4;
            // the third put needs 6 slots, so the array is enlarged.
            this.data = Arrays.copyOf(current, ArrayBuilder.newCapacity(current.length, required));
        }
        BoundsChecker.checkEntryNotNull(key, value);
        Object[] entries = this.data;
        int count = this.size;
        int index = count * 2;
        entries[index] = key;
        entries[index + 1] = value;
        this.size = count + 1;
    }
}
