/*
 * Shows only the elements of an underlying sorted set that pass a filter, while keeping that set's
 * order. first and last search the underlying set for the lowest and highest passing elements.
 * headSet, subSet and tailSet take the matching range of the underlying set and wrap it again with
 * the same predicate, so each range is also filtered.
 */
package app.sdk;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator it = this.unfiltered.iterator();
        // Both getClass calls throw NullPointerException early if the iterator or the predicate is
        // null.
        it.getClass();
        ElementFilter filter = this.predicate;
        filter.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (filter.apply(next)) {
                return next;
            }
        }
        // Reached when the set is empty or no element passes the filter.
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // walk down from the end until an element passes the filter
        while (true) {
            // Each pass narrows to the elements below the last candidate. For {1, 2, 3, 4} with an
            // odd-only filter, 4 fails, headSet(4) is {1, 2, 3}, and 3 is returned. Once nothing
            // passes, last() on the empty set throws NoSuchElementException.
            Object candidate = sortedSet.last();
            if (this.predicate.apply(candidate)) {
                return candidate;
            }
            sortedSet = sortedSet.headSet(candidate);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }

    public FilteredSortedSet(Set set, ElementFilter filter) {
        super(set, filter);
    }
}
