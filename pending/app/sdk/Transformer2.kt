/*
 * Loads every feed item, starts the source's task, then emits the items in load order.
 */
package app.sdk

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<FeedItem>.emitIndexedPairs(source: ListingFeed) {
    val list = (source.loader as ItemLoader).loadItems()
    (source.task as StartableTask).start()
    for (item in list) {
        emit(item)
    }
}
