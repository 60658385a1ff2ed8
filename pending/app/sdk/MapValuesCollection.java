/*
 * A live view of the values of one of two map types, chosen by kind at construction. Kind 0 wraps
 * an AbstractMapBase and mostly relies on the AbstractCollection defaults, which are built on
 * iterator and size. Kind 1 wraps a BackingMap and asks it directly. Changes made through the
 * view, such as clear or remove, act on the map itself. For kind 1, removals first try the
 * iterator-based default, and fall back to removing map keys if that throws
 * UnsupportedOperationException.
 */
package app.sdk;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    public final AbstractMap map;
    /**
     * 0 means the map is an AbstractMapBase and any other value means a BackingMap; every method
     * casts map according to this value.
     */
    public final int kind;

    public MapValuesCollection(AbstractMapBase abstractMap) {
        this.kind = 0;
        super();
        this.map = abstractMap;
    }

    public MapValuesCollection(BackingMap backingMap) {
        this.kind = 1;
        super();
        this.map = backingMap;
    }

    @Override
    public final void clear() {
        switch (this.kind){
            case 0 ->  ((AbstractMapBase) this.map).clear();
            default -> ((BackingMap) this.map).clear();
        }
    }


    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return super.contains(obj);
            default:
                return ((BackingMap) this.map).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind){
            case 0 -> {
                return super.isEmpty();
            }
            default -> {
                return ((BackingMap) this.map).isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind){
            case 0 -> {
                AbstractMapBase abstractMapBasec = (AbstractMapBase) this.map;
                Map map = abstractMapBasec.delegateOrNull();
                // A non-null delegate supplies its own values iterator; otherwise MapIterator2
                // walks the map itself in mode 2.
                return map != null ? map.values().iterator() : new MapIterator2(abstractMapBasec, 2);
            }
            default -> {
                return new EntryValuesIterator(((BackingMap) this.map).entrySet().iterator(), 1);
            }
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return super.remove(obj);
            default:
                // The default removes through the iterator, so an iterator that cannot remove
                // throws before anything has changed.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    BackingMap abstractMap = (BackingMap) this.map;
                    Iterator it = abstractMap.entrySet().iterator();
                    // Only the first entry whose value matches is removed. For {a=1, b=1},
                    // remove(1) drops one key and returns true; a value found in no entry returns
                    // false.
                    while (true) {
                        if (!it.hasNext()) {
                            return false;
                        }
                        Map.Entry next = (Map.Entry) it.next();
                        if (ArrayCopier.nullSafeEquals(obj, next.getValue())) {
                            abstractMap.remove(next.getKey());
                            return true;
                        }
                    }
                }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return super.removeAll(collection);
            default:
                try {
                    // getClass makes a null collection throw NullPointerException here, before it
                    // reaches either path.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are collected first and removed after the loop, so the entry set is not
                    // changed while it is being iterated.
                    HashSet hashSet = new HashSet();
                    BackingMap abstractMap = (BackingMap) this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) abstractMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return abstractMap.keySet().removeAll(hashSet);
                }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return super.retainAll(collection);
            default:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Collects the keys whose values are in collection and keeps only those keys.
                    // Retaining [2] from {a=1, b=2} leaves {b=2}, and the result is true if any
                    // key was removed.
                    HashSet hashSet = new HashSet();
                    BackingMap abstractMap = (BackingMap) this.map;
                    for (Map.Entry entry : (Set<Map.Entry>) abstractMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return abstractMap.keySet().retainAll(hashSet);
                }
        }
    }

    @Override
    public final int size() {
        switch (this.kind){
            case 0 -> {
                return ((AbstractMapBase) this.map).size();
            }
            default -> {
                // Kind 1 counts the BackingMap's delegate rather than the map itself.
                return ((BackingMap) this.map).delegate.size();
            }
        }
    }
}
