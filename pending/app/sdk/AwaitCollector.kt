/*
 * Opens the observer state's handle, stores a new registration for that state and handle, then
 * suspends; cancellation hands scope and owner to an ObserverCallback.
 */
package app.sdk

import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitCollector(private val owner: StateObserver) {
    // Registers with the observer state and then suspends until cancelled.
    suspend fun collect(scope: ObserverScope): Nothing {
        suspendCancellableCoroutine<Nothing> { continuation ->
            val state = owner.state
            val handle = state.handle
            handle.open()
            val registration = ObserverRegistration(state, handle)
            state.registration.set(registration)
            // Nothing here resumes the continuation, so only cancellation ends the call.
            continuation.invokeOnCancellation(ObserverCallback(3, scope, owner))
        }
    }
}
