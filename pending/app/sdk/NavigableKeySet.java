/*
 * Navigable set of the keys in a navigable map that belongs to a multimap. Lookups such as
 * ceiling, floor, higher and lower call the matching key method of the map. Descending, head, sub
 * and tail views each wrap the matching map view in a new NavigableKeySet that shares the same
 * multimap.
 */
package app.sdk;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends SortedKeySet implements NavigableSet {
    public final MapBasedMultimap multimap;

    public NavigableKeySet(MapBasedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.multimap = multimap;
    }

    @Override
    public final NavigableMap getMap() {
        // The map field inherited from SortedKeySet is cast to NavigableMap. This relies on the
        // constructor having been given a NavigableMap.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    public final Object ceiling(Object obj) {
        return getMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the descending view, so keys come back from largest to smallest.
        return ((KeySet) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = getMap().descendingMap();
        // The new set reads through to the descending view of the same map, not to a copy.
        return new NavigableKeySet(this.multimap, descendingMap);
    }

    @Override
    public final Object floor(Object obj) {
        return getMap().floorKey(obj);
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The single-argument form excludes the bound, so headSet(k) returns the keys strictly
        // below k.
        return headSet(obj, false);
    }

    @Override
    public final Object higher(Object obj) {
        return getMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return getMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // Returns null when the set is empty. Otherwise the smallest key is removed through the
        // iterator's remove, not directly on the map.
        KeySetIterator it = (KeySetIterator) iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            it.remove();
        }
        return next;
    }

    @Override
    public final Object pollLast() {
        // Uses the descending iterator so that its first element is the largest key, and removes
        // it the same way as pollFirst.
        Iterator it = descendingIterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            it.remove();
        }
        return next;
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        // The two-argument form is half-open, so subSet(a, b) includes a and excludes b.
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        // The single-argument form includes the bound, so tailSet(k) starts at k when k is
        // present.
        return tailSet(obj, true);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        NavigableMap headMap = getMap().headMap(obj, z);
        return new NavigableKeySet(this.multimap, headMap);
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap subMap = getMap().subMap(obj, z, obj2, z2);
        return new NavigableKeySet(this.multimap, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap tailMap = getMap().tailMap(obj, z);
        return new NavigableKeySet(this.multimap, tailMap);
    }
}
