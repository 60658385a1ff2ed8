/*
 * Shows one request at a time through observable state and suspends each caller until whoever
 * holds the PendingRequest resumes its continuation.
 */
package app.sdk

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGuard {

    val mutex = Mutex()
    val resultState = mutableStateOf<PendingRequest?>(null)

    // One request at a time; it stays published until its continuation is resumed
    suspend fun runSerialized(
        title: String,
        message: String,
        options: RequestOptions
    ): Any? {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    resultState.value = PendingRequest(title, message, options, continuation)
                }
            } finally {
                // The request is cleared on resume, exception or cancellation, before the mutex is
                // released to the next waiting caller.
                resultState.value = null
            }
        }
    }
}
