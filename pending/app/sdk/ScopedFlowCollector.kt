/*
 * Builds a gesture configuration from the layout node's view configuration, then runs the
 * item-load handler in this scope.
 */
package app.sdk

suspend fun InputScope.ScopedFlowCollectFunction(state: StateHolder, callback: Callback) {
    val node = this as InputNode
    val config = GestureConfig(CoreUtils.requireLayoutNode(node).viewConfiguration)
    val handler = ItemLoadCollector(state, config, callback, null)
    FlowRunner.runInScope(this, handler)
    return
}
