/*
 * Abstract list base whose edit operations (plus, insert, removeAt, replaceAt, filter) return a
 * PersistentListBase instead of void, with subclasses supplying them and builder(). appendAll goes
 * through the builder, while contains, containsAll, both iterators and subList are derived from
 * indexOf, listIterator(int) and SubList.
 */
package app.sdk;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends AbstractListBase implements List, Collection, MappedMarker {
    public abstract PersistentListBase plus(Object obj);

    public abstract PersistentListBuilder builder();

    public abstract PersistentListBase insert(int index, Object obj);

    public abstract PersistentListBase filter(ListPredicate predicate);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase replaceAt(int index, Object obj);
    
    /**
     * Adds the whole collection through a single builder and one build() call rather than repeated
     * plus() calls.
     */
    public PersistentListBase appendAll(Collection collection) {
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable elements = (Iterable) collection;
        // An empty collection is trivially contained, so true is returned without any lookups.
        if ((elements instanceof Collection) && ((Collection) elements).isEmpty()) {
            return true;
        }
        // Each element costs one indexOf lookup, and the first missing one returns false.
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Both iterator forms start listIterator(int) at index 0, which subclasses must provide.
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }
}
