/*
 * Runs the target's suspending execute call and returns Unit once it finishes.
 */
package app.sdk

suspend fun suspendCallCoroutine(target: SuspendTarget): Any {
    target.execute()
    return Unit
}
