/*
 * Waits for the holder's state to finish awaiting, then writes the new value into it.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class StateUpdateJob(
    private val target: StateHolder,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.state.await()
        target.state.value = value
    }
}
