/*
 * Runs the given source through runCollector with a block bound to the owner.
 */
package app.sdk

class FlowTransformer(private val owner: FlowTransformerOwner) {
    suspend operator fun invoke(source: FlowSource) {
        runCollector(source, FlowCollectorBlock(owner, null))
    }
}
