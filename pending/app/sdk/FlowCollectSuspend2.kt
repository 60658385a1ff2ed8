package app.sdk

/**
 * Collects the flow built from the owner's state producer into the owner's collector.
 */
internal suspend fun FlowCollectSuspend2(owner: FlowOwner) {
    // The same owner and tag feed both the producer and the collector.
    val flow = ComposeViewUtils.wrapFlow(FlowSources.fromLambda(FlowOwnerProducer(owner, 1)))
    val collector = FlowOwnerCollector(owner, 1)
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(collector)
}
