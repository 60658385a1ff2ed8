/*
 * Runs action through runInScope while holding mutex. The finally block releases the lock even
 * when the action throws.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class MutexGuardedAction(val mutex: MutableFlow, val action: suspend CoroutineScope.() -> Unit) {

    suspend fun run() {
        mutex.lock(null)
        try {
            Collections2.runInScope(GuardedBlock(action, null))
        } finally {
            mutex.unlock(null)
        }
    }
}
