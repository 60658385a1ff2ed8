package app.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of a flow; kind 7 (the settings user flow) maps a user to whether one is signed
 * in (a non-null, non-empty value).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    // Any non-null value whose toString() is non-empty counts as signed in. Every
                    // other kind passes the value through unchanged.
                    7 -> value != null && value.toString().isNotEmpty()
                    else -> value
                }
            )
        }
    }
}
