/*
 * Flattens a map from keys to value collections into KeyValueEntry pairs, going through all of one
 * key's values before moving on to the next map entry.
 */
package app.sdk;

import java.util.Map;
import java.util.Objects;

public final class MultimapEntryIterator extends ReadOnlyIterator {

    public final ReadOnlyIterator entryIterator;
    public Object currentKey;
    public ReadOnlyIterator valueIterator;

    public MultimapEntryIterator(SizedMap input) {
        entryIterator = input.backingMap.entrySet().readOnlyIterator();
        this.currentKey = null;
        // Starts on an empty iterator, so the first next call fetches the first map entry.
        this.valueIterator = ArrayBackedList.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return valueIterator.hasNext() || entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            currentKey = entry.getKey();
            valueIterator = ((ValueCollection) entry.getValue()).readOnlyIterator();
        }
        Object key = currentKey;
        // A null key throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object entry = valueIterator.next();
        return new KeyValueEntry(key, entry);
    }
}
