/*
 * Makes a start flow from an owner callable, maps it through Mapper2 around an owner Collector,
 * then collects into FlowCollector1.
 */
package app.sdk

class FlowCollector2(private val owner: FlowOwner) {
    suspend fun collectOwner() {
        val startFlow = FlowFactory.fromBlock(Callable1(owner, 11))
        val repeatFlow = Collector(owner, null)
        ComposeViewUtils.mapFlow(
            otherFlow = startFlow,
            operator = Mapper2(repeatFlow, null, 2),
        ).collect(FlowCollector1(owner, 0))
    }
}
