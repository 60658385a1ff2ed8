/*
 * A mutable builder over the persistent hash trie. It starts from a snapshot's root and size,
 * edits the trie in place through TrieNode's mutable operations, and build() turns the result back
 * into an immutable PersistentHashMap. put and removeNode clear replacedValue, pass the builder
 * itself into the trie call and return whatever the field holds afterwards. Size changes go
 * through setSize, which also advances modCount. get, containsKey and remove(key) reach the trie
 * only for PersistentKey keys; any other key reads as absent.
 */
package app.sdk

import java.util.AbstractMap

class PersistentHashMap2(
   snapshot: PersistentHashMap) : AbstractMap<Any?, Any?>() {

    var replacedValue: Any? = null
    var modCount = 0
    /**
     * Replaced with a fresh DefaultSpec whenever build() publishes a new snapshot.
     */
    var mutations = DefaultSpec(0x15)
    var root: TrieNode = snapshot.root
    var currentSize = snapshot.size
    var snapshot = snapshot

    /**
     * Returns the previous snapshot when root is still the same object, so repeated builds with no
     * edits give back the identical map. Otherwise it builds a new map from root and currentSize,
     * and that map becomes the snapshot.
     */
    fun build(): PersistentHashMap {
        val snapshot = if (root === this.snapshot.root) this.snapshot
        else {
            mutations = DefaultSpec(0x15)
            PersistentHashMap(root, currentSize)
        }

        this.snapshot = snapshot

        return snapshot
    }

    fun hasNode(key: Any?) = root.containsKey(key?.hashCode() ?: 0, 0, key)

    fun findNode(key: Any?) = root.get(key?.hashCode() ?: 0, 0, key)

    fun setSize(size: Int) {
        currentSize = size
        modCount++
    }

    override val size: Int get() = currentSize

    override val keys: MutableSet<Any?> get() = MapView(1, this) as MutableSet<Any?>

    override val values: MutableCollection<Any?> get() = ValuesView(this)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = MapView(0, this) as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    override fun clear() {
        root = TrieNode.EMPTY
        setSize(0)
    }

    override fun containsKey(key: Any?): Boolean = key is PersistentKey && hasNode(key)

    override fun containsValue(value: Any?): Boolean = value is PersistentValue && super.containsValue(value)

    override fun get(key: Any?): Any? = if (key !is PersistentKey) null else findNode(key)

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? =
        if (key !is PersistentKey) defaultValue else super.getOrDefault(key, defaultValue)

    override fun put(key: Any?, value: Any?): Any? {
        replacedValue = null
        root = root.mutablePut(key?.hashCode() ?: 0, key, value, 0, this)
        return replacedValue
    }

    /**
     * Merges trie to trie when the source is a persistent map or another builder, which is built
     * first. counter.count holds the number of keys found in both maps: 3 existing keys plus 4
     * incoming with 1 shared gives 4 + 3 - 1 = 6.
     */
    override fun putAll(from: Map<out Any?, Any?>) {
        val other: PersistentMapBase? =
            (from as? PersistentMapBase) ?: ((from as? PersistentHashMap2)?.build())
        if (other != null) {
            val counter = MutationCounter()
            counter.count = 0
            val old = currentSize
            val otherRoot = other.root as TrieNode
            root = root.mutablePutAll(otherRoot, 0, counter, this)
            val newSize = other.size + old - counter.count
            if (old != newSize) {
                setSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    fun removeNode(key: Any?): Any? {
        replacedValue = null
        root = root.mutableRemove(key?.hashCode() ?: 0, key, 0, this) ?: TrieNode.EMPTY
        return replacedValue
    }

    /**
     * Success is judged only by whether currentSize changed during the trie call. A null result
     * root becomes the empty node.
     */
    override fun remove(key: Any?, value: Any?): Boolean {
        val old = currentSize
        val newNode: TrieNode? = root.mutableRemoveEntry(key?.hashCode() ?: 0, key, value, 0, this)
        root = newNode ?: TrieNode.EMPTY
        return old != currentSize
    }

    override fun remove(key: Any?): Any? = if (key !is PersistentKey) null else removeNode(key)
}
