package app.sdk

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

suspend fun runSingleFlightJob(
    scope: CoroutineScope,
    function: (CoroutineScope) -> Any?,
    slot: AtomicReference<FlightHolder?>,
    inner: suspend (Any?) -> Any?
): Any? {

        val next = FlightHolder(
            lifecycleJob = scope.coroutineContext.job,
            job = function(scope)
        )
        // The swap publishes the new holder before the old job is cancelled, so a concurrent
        // caller sees the newest holder.
        val prev = slot.getAndSet(next)

        // The previous holder's job is cancelled and awaited before [inner] runs.
        prev?.let { it.lifecycleJob.cancelAndJoin() }

        try {
            // Cancelling the old lifecycle job may be this caller's own scope job if both share
            // one scope.
            return inner(next.job)
        } finally {
            // Clear the slot only while it still holds `next`; a newer holder that
            // replaced it is left in place.
            while (true) {
                val cur = slot.get()
                // Identity comparison matters here: another holder that replaced next, even an
                // equal one, is left in place.
                if (cur !== next) break
                if (slot.compareAndSet(next, null)) break
            }
        }
    }
