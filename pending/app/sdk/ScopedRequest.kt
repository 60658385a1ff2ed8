/*
 * Holds a flow source and three callbacks, and on each run wraps the callbacks in a ScopedLauncher
 * tied to the given scope before passing it to collectFlow.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class ScopedRequest(private val flowSource: FlowSource,
    private val source: Function3<Any?, Any?, Any?, Any?>,private val transform: Function1<PackedSize, Unit>,private val listener: Refresher2){
    /**
     * Suspends until collectFlow returns. The launcher runs in the caller's scope.
     */
    suspend fun run(coroutineScope: CoroutineScope){
        // Each run builds a new launcher, so separate calls never share a scope; listener is
        // passed as the key.
        flowSource.collectFlow(
            ScopedLauncher(outerScope = coroutineScope,
                block = source,
                onResult = transform,
                key = listener
            )
        )
    }
}
