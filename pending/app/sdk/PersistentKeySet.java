/*
 * Presents the keys of a LinkedEntryMap as a set. Iteration walks from head through the map, while
 * size and membership are answered by the map itself.
 */
package app.sdk;

import java.util.Iterator;

public final class PersistentKeySet extends SetBase implements ImmutableSetView {
    public static final PersistentKeySet EMPTY;
    public final Object head;
    public final Object tail;
    public final LinkedEntryMap map;

    public PersistentKeySet(Object head, Object tail, LinkedEntryMap map) {
        this.head = head;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new KeyChainIterator(this.head, this.map);
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    static {
        // The empty set uses ChainEnd for both ends together with the empty map, so its iterator
        // starts at the chain end.
        ChainEnd end = ChainEnd.INSTANCE;
        EMPTY = new PersistentKeySet(end, end, LinkedEntryMap.EMPTY);
    }
}
