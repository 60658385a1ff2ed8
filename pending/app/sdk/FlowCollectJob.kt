/*
 * Builds a FlowCollectorSetup from flow, the holder's sink context and dispatcher, and a
 * FlowCollectAction wrapping holder and collector, then hands it to runScoped.
 */
package app.sdk

/** Runs the collection setup for [flow] in its own scope. */
class FlowCollectJob(
    private val holder: FlowJobState,
    private val flow: FlowStore,
    private val collector: AnswersListCollector
){
    suspend operator fun invoke() {
        val context = holder.sinkContext
        val dispatcher = holder.dispatcher
        runScoped(
            FlowCollectorSetup(
                flow, context,
                FlowCollectAction(
                    holder,
                    collector
                ),
                dispatcher
            )
        )
    }
}
