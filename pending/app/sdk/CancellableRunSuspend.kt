/*
 * Runs the block in a scope for the host; on success the host is completed with null, and any
 * Throwable fails it instead.
 */
package app.sdk

public suspend fun cancellableRunSuspend(host: SessionHost, block: suspend (Any?) -> Unit) {
    try {
        val args = SessionBlock(host, block, null)
        ScopeRunner.runInScope(args)
        host.complete(null)
    } catch (e: Throwable) {
        host.fail(e, false)
    }
}
