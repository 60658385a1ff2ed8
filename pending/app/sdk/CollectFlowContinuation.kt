package app.sdk

/**
 * Collects the owner's flow into a [FlowAdapter] that forwards values to [lambda].
 */
suspend fun TaskScope.CollectFlowContinuation(
    owner: FlowOwner,
    lambda: ValueHandler
) {
    (owner as FlowOwnerImpl).flow.collect(
        FlowAdapter(
            8,
            lambda,
            this
        )
    )
}
