/*
 * Collects the transaction list into a FlowCollector3 that wraps the given sink.
 */
package app.sdk

internal suspend fun collectToCollector(
    flowback: TransactionList,
    collector: ValueSink,
) {
    flowback.collect(FlowCollector3(collector, 6))
}
