/*
 * Collects a snapshot flow built from the source into a collector bound to the producer scope,
 * source and item.
 */
package app.sdk

import androidx.compose.runtime.snapshotFlow

class CollectJob(
    private val source: SourceState,
    private val item: ItemState
) : suspend (StateProducerScope) -> Unit {

    override suspend fun invoke(scope: StateProducerScope) {
        snapshotFlow(SourceSnapshot(source, 0)).collect(SnapshotCollector(scope, source, item, 1))
    }
}
