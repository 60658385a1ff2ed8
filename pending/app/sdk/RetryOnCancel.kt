package app.sdk

import java.util.concurrent.CancellationException

fun retryOnCancel(
    scope: RetryScope,
    block: suspend CacheScope.() -> Unit
): suspend CacheScope.() -> Unit = {
    while (scope.isActive()) {
        try {
            block()
            // Runs after each normal completion of the block and after each swallowed cancellation
            // before the loop checks the scope again.
            awaitSettled()
        } catch (e: CancellationException) {
            // Only a cancellation of the outer scope ends the loop.
            if (!scope.isActive()) {
                throw e
            }
            awaitSettled()
        }
    }
}
