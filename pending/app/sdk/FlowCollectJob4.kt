/*
 * Collects the source state as a flow, forwarding each value to collector through
 * ForwardingCollector.
 */
package app.sdk

internal suspend fun FlowCollectJob4(source: Refresher, collector: Collector) {
    FlowUtils.toFlow(source.state).collect(ForwardingCollector(collector, 13))
}
