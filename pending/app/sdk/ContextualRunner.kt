/*
 * Runs the host's block with a collector built from host.target and the caller's coroutine
 * context, then calls host.onDone.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class ContextualRunner(val host: StateHolder5) {

    suspend fun run(scope: CoroutineScope) {
        val collector = ContextCollector(host.target, scope.coroutineContext)
        host.block(collector)
        host.onDone()
    }
}
