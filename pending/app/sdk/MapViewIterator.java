/*
 * Iterates one of three views of a multimap whose keys map to value collections: its entries, its
 * keys, or the values under one key. kind picks the mode at construction, and every method
 * switches on it. Removals keep the multimap's shared totalSize in step. Removing an entry or key
 * subtracts that key's whole collection and clears it, while removing a single value subtracts
 * one. In value mode, lastReturned holds the collection captured at creation, and each read fails
 * once the owner's delegate is a different object.
 */
package app.sdk;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MapViewIterator implements Iterator {
    // 0: map entries, 1: keys, 2: values of a single key
    public final int kind;
    public final Object owner;
    public final Iterator delegate;
    public Object lastReturned;

    public MapViewIterator(ValueCollection values) {
        this.kind = 2;
        this.owner = values;
        Collection collection = values.delegate;
        this.lastReturned = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public void checkForComodification() {
        ValueCollection values = (ValueCollection) this.owner;
        // refreshIfEmpty runs first, then the owner's delegate is compared by identity with the
        // captured collection; any other collection means the iterator is stale.
        values.refreshIfEmpty();
        if (values.delegate != this.lastReturned) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                checkForComodification();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                this.lastReturned = (Collection) entry.getValue();
                return ((BackingMap) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                this.lastReturned = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // lastReturned is null before the first next and after each remove, so a second
                // remove without a next in between fails this check.
                ObservableUtils.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
                this.delegate.remove();
                MultimapBase multimap = ((BackingMap) this.owner).multimap;
                int size = ((Collection) this.lastReturned).size();
                // Example: removing a key that had 3 values lowers totalSize by 3, and clearing
                // the collection empties any view still holding it.
                multimap.totalSize -= size;
                ((Collection) this.lastReturned).clear();
                this.lastReturned = null;
                return;
            case 1:
                ObservableUtils.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
                // The value collection is read from the entry before delegate.remove, and its size
                // is taken before clear, since clearing first would subtract zero.
                Collection collection = (Collection) ((Map.Entry) this.lastReturned).getValue();
                this.delegate.remove();
                MultimapBase multimap2 = ((KeyView) this.owner).multimap;
                int size2 = collection.size();
                multimap2.totalSize -= size2;
                collection.clear();
                this.lastReturned = null;
                return;
            default:
                this.delegate.remove();
                ValueCollection values = (ValueCollection) this.owner;
                values.multimap.totalSize--;
                values.removeIfEmpty();
                return;
        }
    }

    public MapViewIterator(ValueCollection values, ListIterator listIterator) {
        this.kind = 2;
        this.owner = values;
        this.lastReturned = values.delegate;
        this.delegate = listIterator;
    }

    public MapViewIterator(KeyView keyView, Iterator it) {
        this.kind = 1;
        this.owner = keyView;
        this.delegate = it;
    }

    public MapViewIterator(BackingMap backingMap) {
        this.kind = 0;
        this.owner = backingMap;
        this.delegate = backingMap.submap.entrySet().iterator();
    }
}
