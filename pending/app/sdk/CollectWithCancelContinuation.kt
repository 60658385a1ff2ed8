package app.sdk

import java.util.concurrent.CancellationException

/**
 * Runs [ExecuteLoop] over [upstream]. On cancellation the node's tracker is told, and the
 * exception is rethrown only when this scope is no longer active.
 */
suspend fun TaskScope.CollectWithCancelContinuation(
    node: AbstractInteractionNode,
    upstream: FlowSource,
    adapter: InteractionAdapter,
    emitter: InteractionEmitter,
    conversionFunc: ConversionFunction,
    orElse: ConversionFunction,
    eq: EqualityCheck
) {
    try {
        FlowRunner.run(
            upstream,
            ExecuteLoop(
                orElse,
                FloatHolder(),
                node.interactionSource,
                adapter,
                eq,
                conversionFunc,
                emitter,
                null
            )
        )
    } catch (e: CancellationException) {
        // The tracker, if there is one, is told about the cancellation before it is decided
        // whether to rethrow.
        node.tracker?.send(InteractionCancelled)
        // A cancellation that does not come from this scope is swallowed so the caller goes on;
        // one from this scope is rethrown so the coroutine ends.
        if (!CoroutineChecks.isActive(this)) {
            throw e
        }
    }
}
