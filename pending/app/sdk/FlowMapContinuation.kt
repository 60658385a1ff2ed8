package app.sdk

// Collects the holder's source flow with a collector that shares a fresh value reference,
// the scope, the holder and the action.
suspend fun FlowMapHolder.FlowMapContinuation(
    scope: WorkScope,
    action: FlowAction,
) {
    // A fresh reference per call, so separate collections never share it.
    val discarder = ValueRef()
    source.collect(SwitchingFlowCollector(discarder, scope, this, action, 0))
}
