/*
 * Read-only view of the values in a PersistentHashMap: size and membership read the map directly,
 * and iteration walks the map's trie from its root.
 */
package app.sdk;

import java.util.Iterator;

public final class ValueCollection extends BaseCollection {
    public final PersistentHashMap map;

    public ValueCollection(PersistentHashMap persistentHashMapOfImpl) {
        map = persistentHashMapOfImpl;
    }


    @Override
    public int getSize() {
        PersistentHashMap persistentHashMap = map;
        return persistentHashMap.size;
    }

    @Override
    public boolean contains(Object element) {
        PersistentHashMap persistentHashMap = map;
        return persistentHashMap.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        TrieNode trieNode = map.root;
        // Preallocates a fixed path of eight cursors, each built with the argument 2, and hands
        // that path with the root to TrieIterator.
        int maxDepth = 8;
        TrieCursor[] path = new TrieCursor[maxDepth];
        for (int i = 0; i < maxDepth; i++) {
            path[i] = new TrieCursorImpl(2);
        }
        return new TrieIterator(trieNode, path);
    }
}
