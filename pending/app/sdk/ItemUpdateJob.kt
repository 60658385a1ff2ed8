/*
 * Suspending wrapper that passes each given item to the store's update.
 */
package app.sdk

class ItemUpdateJob(
    private val store: ItemStore,
) {
    suspend operator fun invoke(item: ItemData) {
        store.update(item)
    }
}
