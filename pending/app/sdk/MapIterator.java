/*
 * Walks a BuilderMap by slot index and yields entry objects, keys or values by $type (0, 1, or any
 * other value). Each next checks for comodification against the mod count taken at construction.
 * It returns the slot at index, records that slot as lastIndex, advances index and calls initNext
 * before returning.
 */
package app.sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends BaseMapIterator implements Iterator<Object>, MappedMarker {
    public final int $type;

    public MapIterator(BuilderMap map, int i) {
        super(0);
        this.$type = i;
        RuntimeChecks.requireParam(map, "map");
        this.map = map;
        // lastIndex -1 means nothing has been returned yet; expectedModCount captures the map's
        // modCount for checkForComodification.
        lastIndex = -1;
        expectedModCount = map.modCount;
        // The constructor calls initNext once, just as each next call does after it advances.
        initNext();
    }

    @Override
    public Object next() {
        switch (this.$type) {
            case 0:
                checkForComodification();
                int i = this.index;
                BuilderMap builderMap = (BuilderMap) this.map;
                // Once index reaches the map's length, next throws NoSuchElementException, as the
                // Iterator contract requires.
                if (i < builderMap.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // The entry object holds the map and slot i.
                    MapEntryRef entry = new MapEntryRef(builderMap, i);
                    initNext();
                    return entry;
                }
                throw new NoSuchElementException();
            case 1:
                checkForComodification();
                int i2 = this.index;
                BuilderMap keyMap = (BuilderMap) this.map;
                if (i2 < keyMap.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    Object key = keyMap.keys[i2];
                    initNext();
                    return key;
                }
                throw new NoSuchElementException();
            default:
                checkForComodification();
                int i3 = this.index;
                BuilderMap valueMap = (BuilderMap) this.map;
                if (i3 < valueMap.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] values = valueMap.values;
                    // values may be null in a BuilderMap, so it is checked before reading. The
                    // read uses lastIndex, which equals i3 here.
                    RuntimeChecks.checkNotNull(values);
                    Object value = values[this.lastIndex];
                    initNext();
                    return value;
                }
                throw new NoSuchElementException();
        }
    }
}
