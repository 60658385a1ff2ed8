package app.sdk

import kotlinx.coroutines.flow.FlowCollector

// Drops values while the shared counter is below the limit, then forwards the rest downstream.
class LimitedFlowCollector(
    val counter: IntCounter,
    val limit: Int,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * The counter is read and written without synchronization, so collectors sharing it must not
     * emit concurrently.
     */
    override suspend fun emit(value: Any?) {
        val current = counter.value
        if (current < limit) {
            counter.value = current + 1
        } else {
            downstream.emit(value)
        }
    }
}
