/*
 * Runs one guarded call by acquiring the action, running a scoped block built from this object,
 * then releasing the action in a finally block.
 */
package app.sdk

import app.sdk.k0

class MutexGuardedCall(
    val lock: CallTarget,
    val guard: LockGuard,
    val action: ActionBlock,
    val attempts: Int
) : GuardedCall {
    override suspend fun execute(): GuardedResult {
        // Acquired outside the try, so a failed acquire skips the release.
        action.acquire()
        try {
            return CallUtils.runScoped(k0(this, 14)) as GuardedResult
        } finally {
            // released on success and on failure alike
            (action as MutexUnlocker).release()
        }
    }
}
