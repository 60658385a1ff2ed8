package app.sdk

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block once with a wrapper pairing the produced transaction state with the scope's coroutine
 * context.
 */
suspend fun scopedInvokeCoroutine(
    scope: CoroutineScope,
    block: suspend (CoroutineStateWrapper) -> Any?,
    transactionState: ProducedState
) {
    block.invoke(
        CoroutineStateWrapper(
            transactionState,
            scope.coroutineContext,
        ),
    )
}
