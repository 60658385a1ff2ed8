/*
 * Lets any FlowCollector receive this source by casting it to FlowCollector<Any?>.
 */
package app.sdk

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowSource.collectFlow(f: FlowCollector<*>) {
    @Suppress("UNCHECKED_CAST")
    collectTo(f as FlowCollector<Any?>)
}
