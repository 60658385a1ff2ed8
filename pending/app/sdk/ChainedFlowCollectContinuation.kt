package app.sdk

/**
 * Collects the state's flow, when both the state and its flow are present, with a
 * collector built from the given callbacks.
 */
suspend fun State?.chainedFlowCollectContinuation(
    transform: (Any?) -> Any?,
    onFinish: (Throwable?) -> Unit,
    onEmit: (Any?) -> Unit,
    listener: CollectListener,
) {
    // Nothing is collected when the state or its flow is null.
    this?.flow?.collect(SwitchingFlowCollector(transform, onFinish, onEmit, listener, 4))
}
