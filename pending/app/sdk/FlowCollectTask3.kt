/*
 * Turns reads of source into a flow through StateReader and collects it, passing each emission to
 * StateUpdateBlock, which holds the three ValueState targets.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask3(
    val source: FlagController,
    val first: ValueState,
    val second: ValueState,
    val third: ValueState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = FlowSources.fromState(StateReader(source, 5))
        ComposeViewUtils.collectFlow(flow, StateUpdateBlock(first, second, third, null))
    }
}
