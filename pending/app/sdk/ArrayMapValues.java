/*
 * Presents the values of an index-based map held in source as a Collection view. Reads, removals
 * and clear go straight to source, so changes show through both objects. Lookups use a(obj) for an
 * index (negative when absent), j(i) for the value at an index, h(i) to remove at an index, and c
 * for the count. Adding is never supported.
 */
package app.sdk;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValues implements Collection<Object> {
    public final Cg source;

    public ArrayMapValues(Cg source) {
        this.source = source;
    }

    /**
     * Adding throws UnsupportedOperationException, so values can reach source only through the map
     * itself.
     */
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.source.clear();
    }

    public final boolean contains(Object obj) {
        // Any non-negative index from a counts as found.
        return this.source.a(obj) >= 0;
    }

    /**
     * The check stops at the first missing element, and an empty collection gives true.
     */
    public final boolean containsAll(Collection<? extends Object> collection) {
        Iterator<? extends Object> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return new yg(this.source, 1);
    }

    public final boolean remove(Object obj) {
        WP1 map = this.source;
        // Only the single entry at the index a returns is removed, so an equal value elsewhere
        // stays.
        int index = map.a(obj);
        if (index < 0) {
            return false;
        }
        map.h(index);
        return true;
    }

    public final boolean removeAll(Collection<? extends Object> collection) {
        WP1 map = this.source;
        int size = map.c;
        boolean changed = false;
        for (int i = 0; i < size; i++) {
            if (collection.contains(map.j(i))) {
                map.h(i);
                // Removing at i is followed by stepping i back and shrinking size, so the same
                // slot is checked again. For example, with size 3 and a match at 0, i goes to -1
                // and then 0, and size becomes 2.
                i--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean retainAll(Collection<? extends Object> collection) {
        WP1 map = this.source;
        int size = map.c;
        boolean changed = false;
        for (int i = 0; i < size; i++) {
            // This mirrors removeAll with the test inverted.
            if (!collection.contains(map.j(i))) {
                map.h(i);
                i--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    public final int size() {
        return this.source.c;
    }

    public final Object[] toArray() {
        WP1 map = this.source;
        int size = map.c;
        Object[] values = new Object[size];
        for (int i = 0; i < size; i++) {
            values[i] = map.j(i);
        }
        return values;
    }

    public final <T> T[] toArray(T[] array) {
        WP1 map = this.source;
        int size = map.c;
        // A too-small array is replaced by a new one of the same component type and the exact
        // size.
        if (array.length < size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T) map.j(i);
        }
        // Per the Collection.toArray contract, a larger array gets null just after the last value.
        // With length 5 and size 3, slot 3 becomes null and slot 4 is left untouched.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
