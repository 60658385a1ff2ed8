/*
 * Presents a list whose size is the stored items plus placeholderStart leading and placeholderEnd
 * trailing slots that read as null. get sorts an index into one of those three regions and throws
 * for any index outside all of them.
 */
package app.sdk;

import java.util.ArrayList;

public final class ItemSnapshotList extends ListBase {
    public final ArrayList items;
    public final int placeholderEnd;
    public final int placeholderStart;

    public ItemSnapshotList(ArrayList items, int placeholderStart, int placeholderEnd) {
        this.placeholderStart = placeholderStart;
        this.placeholderEnd = placeholderEnd;
        this.items = items;
    }

    @Override
    public final int getSize() {
        return this.items.size() + this.placeholderStart + this.placeholderEnd;
    }

    @Override
    public final Object get( int index) {
        int start = this.placeholderStart;
        if (index >= 0 && index < start) {
            return null;
        }
        ArrayList arrayList = this.items;
        int size = arrayList.size() + start;
        if (start <= index && index < size) {
            return arrayList.get(index - start);
        }
        if (size <= index && index < getSize()) {
            return null;
        }
        StringBuilder message = StringBuilderHelper.startMessage(index, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
        message.append(getSize());
        throw new IndexOutOfBoundsException(message.toString());
    }
}
