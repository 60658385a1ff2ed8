/*
 * Collects the flow of source, which must be ValueSourceImpl, into target.
 */
package app.sdk

suspend fun runFlowForwarder(source: ValueSource, target: ItemList) {
    (source as ValueSourceImpl).flow.collect(ForwardingCollector(target, 1))
}
