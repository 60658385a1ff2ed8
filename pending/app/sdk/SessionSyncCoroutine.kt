/*
 * Builds a set of handlers around one new EventTimeline and this node. It then runs a cancellable
 * collection of the producer with them inside ScopeRunner.runScoped.
 */
package app.sdk

internal class `SessionSyncCoroutine`(
    val `this$0`: AbstractInteractionNode
) {
    suspend fun `fetchSessionState`(producer: FlowProducer) {
        // This timeline is shared by the callback, function and action below, so they act on one
        // timeline.
        val e = EventTimeline(0)
        val n = SwitchCallback(2, `this$0`, e)
        val eI = SwitchFunction(20, e, `this$0`)
        val eC = NodeEventHandler(`this$0`, 0)
        val eCV = NodeEventHandler(`this$0`, 1)
        val eCT = SwitchAction(6, e, `this$0`)

        ScopeRunner.runScoped(
            CollectWithCancelContinuation(
                `this$0`,
                producer,
                n,
                eI,
                eC,
                eCV,
                eCT,
                null
            )
        )
    }
}
