/*
 * Steps through session signals, resetting the started flag and applying recorded registry changes
 * after each one.
 */
package app.sdk

internal class SessionRunner(
    private val host: SessionHost
) {
    suspend fun run() {
        try {
            val step = SessionStep(host)

            // Each signal clears the flag and applies recorded changes, if any
            while (step.hasNext()) {
                step.next()
                Flags.started.set(false)
                // Only the check for changes runs under the lock; applying them happens outside
                // it.
                val shouldNotify = synchronized(RegistryLock.lock) {
                    RegistryLock.currentState.get().changes?.isNotEmpty() == true
                }
                if (shouldNotify) RegistryLock.applyChanges()
            }
        } catch (t: Throwable) {
            // Rethrows the failure after cancelling the host with it, so the final cancel with
            // null runs only when the loop completes normally.
            try {
                throw t
            } finally {
                host.cancelConsumed(t)
            }
        }
        host.cancel(null)
    }
}
