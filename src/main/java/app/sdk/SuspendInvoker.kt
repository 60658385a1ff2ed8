/*
 * Invokes the held suspend action with the held snapshot.
 */
package app.sdk

class SuspendInvoker(private val action: suspend (Snapshot) -> Unit, private val st: Snapshot) {
    suspend operator fun invoke() {
        action(st)
    }
}
