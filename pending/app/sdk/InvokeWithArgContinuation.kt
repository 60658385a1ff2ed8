/*
 * Passes the collector and value straight to the receiver StoreHolder's action.
 */
package app.sdk

import kotlinx.coroutines.flow.FlowCollector

suspend fun StoreHolder.invokeWithArgContinuation(flowCollector: FlowCollector<*>, value: Any?) {
    action(flowCollector, value)
}
