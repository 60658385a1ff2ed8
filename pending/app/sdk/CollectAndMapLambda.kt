/*
 * Collects the source's swap items into a FlowAdapter bound to this renderer and scope.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

private suspend fun <T, R> Renderer<T, R>.collectAndMap(consumer: CoroutineScope) {
    (source as SwapItemSource).items.collect(FlowAdapter(this, consumer))
}
