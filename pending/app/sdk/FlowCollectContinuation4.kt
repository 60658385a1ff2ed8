package app.sdk

// Collects the flow, if there is one, handing each value to the action.
suspend fun FlowCollectContinuation4(flow: SourceFlow?, action: (Any?) -> Unit) {
    // Nothing is collected when the flow is null, and the call returns at once.
    flow?.collect(ActionCollector(DefaultCollectorConfig, { value -> action(value) }))
}
