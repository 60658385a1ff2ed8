package app.sdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits replay cache load commands based on the number of subscriptions and the [SharingConfig].
 */
internal class ReplayCacheCollector(
    private val sharingConfig: SharingConfig,
) {
    suspend operator fun invoke(collector: FlowCollector<LoadCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(LoadCommand.START)
        } else {
            delay(sharingConfig.startDelay)
            // A stopTimeout of zero or less skips the plain STOP and resets the replay cache right
            // after startDelay.
            if (sharingConfig.stopTimeout > 0) {
                collector.emit(LoadCommand.STOP)
                delay(sharingConfig.stopTimeout)
            }
            collector.emit(LoadCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
