/*
 * Wraps the flow source in a Refresher2, bundles the scope, the four functions and that wrapper
 * into a CollectBlock, and hands the source and block to FlowRunner.run.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.flowCollectContinuation(
    flowSource: FlowSource,
    suspendAction: Function3<*, *, *, *>,
    transformFn: Function1<*, *>,
    collectFn: Function1<*, *>,
    errorFn: Function1<*, *>,
) {
    val log = Refresher2(flowSource)

    val block = CollectBlock(
        this,
        suspendAction,
        transformFn,
        collectFn,
        errorFn,
        log,
        null
    )

    FlowRunner.run(flowSource, block)
}
