/*
 * Waits for one frame from the context's frame clock, then forwards each value of the repository's
 * state flow into flow through FlowCollector3 with argument 0, or does nothing when there is no
 * flow.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

class ConfigLoadTask(
    val repository: StateRepository,
    val flow: ObjectHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.frameClock(currentCoroutineContext()).withFrame(FrameCallback(Callbacks.FRAME_CALLBACK, 1))
        val p = repository.stateFlow()
        if (p != null) {
            // Collecting never completes.
            p.collect(FlowCollector3(flow, 0))
        }
    }
}
