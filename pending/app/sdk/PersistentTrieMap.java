/*
 * Immutable map backed by a hash trie: a root node plus a cached entry count. Lookups and inserts
 * start at depth 0 with the key's hash, and a null key hashes to 0.
 */
package app.sdk;

public class PersistentTrieMap extends BaseTrieMap {
    public static final PersistentTrieMap EMPTY = new PersistentTrieMap(MapTrieNode.EMPTY, 0);
    public final MapTrieNode node;
    public final int size;

    public PersistentTrieMap(MapTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    // Returns this map when the trie is unchanged, else a new map over the updated trie
    public final PersistentTrieMap plus(Object key, StoredValue value) {
        int hash = key != null ? key.hashCode() : 0;
        TrieUpdate update = node.put(hash, key, value, 0);
        // A null update is the unchanged case, so the caller gets the same instance back and can
        // detect no-ops by identity.
        if (update == null) {
            return this;
        }
        // The size is adjusted by the update's sizeDelta instead of being recounted.
        return new PersistentTrieMap((MapTrieNode) update.node, size + update.sizeDelta);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return node.containsKey(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return node.get(hash, 0, key);
    }
}
