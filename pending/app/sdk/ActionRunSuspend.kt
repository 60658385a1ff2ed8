/*
 * Collects the flow source with a block built around the given list state.
 */
package app.sdk

public suspend fun actionRunSuspend(source: FlowSource, state: ListState) {
    val block = ListStateBlock(state, null)
    FlowOps.collectWith(source, block);
}
