/*
 * Suspends on the host's scheduler for the given milliseconds, then returns Unit.
 */
package app.sdk

suspend fun delayedCallCoroutine(host: ComposeView2, delayMillis: Long): Any? {
    host.scheduler.awaitDelay(delayMillis)
    return Unit
}
