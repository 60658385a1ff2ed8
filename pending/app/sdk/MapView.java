/*
 * Set view over a HashMapBuilder, chosen by kind: 0 gives the entry set and any other value the
 * key set. Both views report the map's count, write clear, contains and remove straight through to
 * the map, and reject add. Iteration returns an EntryIterator for entries, or for keys a
 * KeyIterator given eight KeyNodeIterator slots.
 */
package app.sdk;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends MutableSetBase {
    public final int kind;
    public final HashMapBuilder map;

    public MapView(int kind, HashMapBuilder map) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int size() {
        // Both kinds report the same count, since the map holds one entry per key.
        switch (this.kind) {
            case 0:
                HashMapBuilder map = this.map;
                map.getClass();
                return map.count;
            default:
                HashMapBuilder map2 = this.map;
                map2.getClass();
                return map2.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Neither view supports adding; entries must be put into the map directly.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches when the stored value equals its value. A null value matches
                // only if the key is present, so a missing key and a key mapped to null are told
                // apart: with {a=null}, the entry (a,null) gives true and (b,null) gives false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry instanceof Map.Entry) {
                        Object obj3 = this.map.get(entry.getKey());
                        if (obj3 != null) {
                            return obj3.equals(entry.getValue());
                        }
                        if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // The key iterator is given eight fresh KeyNodeIterator instances, each built with
                // argument 1.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new KeyNodeIterator(1);
                }
                return new KeyIterator(this.map, nodeIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry instanceof Map.Entry) {
                        // Entry removal delegates to the map's key-and-value remove, passing both
                        // parts of the entry.
                        return this.map.remove(entry.getKey(), entry.getValue());
                    }
                }
                return false;
            default:
                // containsKey is checked first so that an absent key returns false without
                // touching the map, and true always means a key was removed.
                if (!this.map.containsKey(obj)) {
                    return false;
                }
                this.map.remove(obj);
                return true;
        }
    }
}
