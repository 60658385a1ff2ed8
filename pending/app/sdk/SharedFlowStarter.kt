/*
 * Builds the block that copies upstream into the shared flow. The eager policy collects at once,
 * the lazy one first waits on the subscription count, and any other policy drives collection
 * through its commands.
 */
package app.sdk

fun sharingBlock(
    started: SharingPolicy,
    upstream: FlowSource<Any?>,
    flow: BufferedSharedFlow<Any?>,
    key: Any?
): suspend CoroutineScope2.() -> Unit = {
    if (started === SharingPolicies.eager) {
        upstream.collect(flow)
    } else if (started !== SharingPolicies.lazy) {
        started.commands(flow.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest(SharingCommandHandler(upstream, flow, key, null))
    } else {
        // Waits on the subscription count before collecting upstream.
        flow.subscriptionCount.first(PositiveCountCheck(2, null))
        upstream.collect(flow)
    }
}
