/*
 * Clears the storage obtained from the cache holder's provider.
 */
package app.sdk

suspend fun StorageCleaner(cache: CacheHolder) {
    val operation = cache.provider.storage()
    operation.clear()
    return
}
