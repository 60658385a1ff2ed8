/*
 * A fixed-capacity stack of pooled objects. Push and release store at index size, and acquire
 * takes from the top, so the most recently returned instance is handed out first. Adds beyond
 * maxSize are dropped, and acquire gives null when the pool is empty.
 */
package app.sdk

open class ObjectPool2(maxSize: Int = 256) : ObjectPool<Any> {

    var size = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    val pool = arrayOfNulls<Any>(maxSize)

    open fun push(entry: PoolEntry?) {
        if (size < pool.size) {
            pool[size++] = entry
        }
    }

    public override fun acquire(): Any? =
        if (size > 0) {
            val index = size - 1
            (pool[index] as Any).also {
                // Clearing the slot removes the pool's reference to the object it hands out.
                pool[index] = null
                size--
            }
        } else {
            null
        }

    public override fun release(instance: Any): Boolean {
        // This identity scan makes release take O(size) time, and it throws IllegalStateException
        // if the instance is already pooled.
        for (i in 0 until size) {
            check(pool[i] !== instance) { "Already in the pool!" }
        }
        return if (size < pool.size) {
            pool[size++] = instance
            true
        } else {
            false
        }
    }
}
