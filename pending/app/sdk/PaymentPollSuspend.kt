package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * The worker gets checkoutState and collector, so it may leave a pendingEvent behind that this
 * function closes.
 */
public suspend fun paymentPollSuspend(scope: CoroutineScope, repository: Refresher2, delayMillis: Long, collector: Accumulator, checkoutState: KeyPressNode) {
    val job = scope.launch(block = PaymentPollWorker(checkoutState, delayMillis, collector, null))
    // The release result picks the closing event: ChannelHolder when true, ForwardingWrapper when
    // false.
    val flag = repository.awaitRelease()
    if (!job.isActive) {
        // The worker already finished: close the pending event it left behind.
        val fromAddress = checkoutState.pendingEvent
        if (fromAddress != null) {
            val event: PageEvent = if (flag) ChannelHolder(fromAddress) else ForwardingWrapper(fromAddress)
            collector.emit(event)
        }
        checkoutState.pendingEvent = null
        return
    }
    // Cancel the worker and wait for it to finish before emitting these.
    job.cancelAndJoin()
    if (!flag) {
        checkoutState.pendingEvent = null
    } else {
        // When released, emit a new ItemEvent and then its ChannelHolder.
        val e = ItemEvent(delayMillis)
        collector.emit(e)
        collector.emit(ChannelHolder(e))
        checkoutState.pendingEvent = null
    }
}
