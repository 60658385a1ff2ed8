/*
 * Calls onPoll.doFrame with a count on each frame until it returns false; under FINISH_CURRENT the
 * count becomes resumeFpsInterval once job is inactive, otherwise it stays interval.
 */
package app.sdk

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PollingLoop(
    val mode: CancelMode,
    val job: Job,
    val interval: Int,
    val resumeFpsInterval: Int,
    val onPoll: FrameAnimator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            // Chosen again on every frame, so the switch takes effect on the first frame after job
            // stops.
            val count = when (mode) {
                // Once the job is no longer active, fall back to the alternate count.
                CancelMode.FINISH_CURRENT -> if (job.isActive) interval else resumeFpsInterval
                else -> interval
            }
            val keepGoing = withFrameNanos { frameTimeNanos -> onPoll.doFrame(count, frameTimeNanos) }
        } while (keepGoing)
    }
}
