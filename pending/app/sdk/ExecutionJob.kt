/*
 * Emits one page of items for a key into the collector and records that the key's load has
 * started. The status check and update run under the registry mutex, so concurrent pages see a
 * consistent status. Emitting runs after the lock is released, so a long collection does not block
 * other keys.
 */
package app.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

class ExecutionJob(
    private val scope: PagedRepository,
    private val key: PageKey
) : suspend (FlowCollector<Any?>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, page: Int) {
        val registry = scope.loadRegistry
        val flow: Flow<Any?> = run {
            registry.mutex.withLock {
                val statuses = registry.cache.statuses
                // Nothing is emitted for a key that has already finished
                if (statuses.get(key) == LoadStatus.FINISHED) {
                    return@run flowOf<ListItem>()
                }
                // A key already in a LoadedStatus keeps that status, so a later page never resets
                // it back to STARTED.
                if (statuses.get(key) !is LoadedStatus) {
                    statuses.put(key, LoadStatus.STARTED)
                }
            }
            // Later pages skip the value that is already shown
            PagedFlow(scope.source.observe(key).drop(if (page == 0) 0 else 1), page, 1)
        }
        collector.emitAll(flow)
    }
}
